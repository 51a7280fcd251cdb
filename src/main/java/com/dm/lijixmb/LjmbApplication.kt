/*
 * Hands the Application Context to AppCache and ChannelUtils at process start, before anything
 * reads them.
 */
package com.dm.lijixmb

import android.app.Application
import com.mm.pp.vv.ui.utils.AppCache
import com.mm.pp.vv.ui.utils.ChannelUtils

class LjmbApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        AppCache.init(this)
        ChannelUtils.init(this)
    }
}
