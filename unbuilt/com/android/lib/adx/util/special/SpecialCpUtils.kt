package com.android.lib.adx.util.special

import android.view.ViewGroup

import com.android.view.back.ViewCallBack

import java.util.concurrent.atomic.AtomicBoolean

object SpecialCpUtils {
    // Type 32 loads the Gdt view, 33 the Ks view; other types do nothing. Errors are swallowed.
    fun specialCpWd(
        viewGroup: ViewGroup,
        type: Int,
        optIsLoading: AtomicBoolean,
        callBack: ViewCallBack?
    ) {
        runCatching {
            when (type) {
                32 -> {
                    GdtWdUtils().initGdtWd(viewGroup, optIsLoading, callBack)
                }

                33 -> {
                    KsWdUtils().initKsWd(viewGroup, optIsLoading, callBack)
                }

                else -> -1
            }
        }
    }
}
