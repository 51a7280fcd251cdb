/*
 * Keeps the Context from init so isHwChannel can query the package manager later; calling it first
 * throws.
 */
package com.mm.pp.vv.ui.utils

import android.content.Context
import android.content.pm.PackageManager

/**
 * The app's channel, read from the manifest's meta-data "CHANNEL" on every call.
 */
object ChannelUtils {
    private lateinit var context: Context

    fun init(context: Context) {
        this.context = context
    }

    @JvmStatic
    fun isHwChannel(): Boolean {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // A missing meta-data bundle or key gives false, not an error.
        return info.metaData?.getString("CHANNEL") == "hw"
    }
}
