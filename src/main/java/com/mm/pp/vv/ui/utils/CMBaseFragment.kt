package com.mm.pp.vv.ui.utils

import android.app.Fragment
import android.content.Context

/**
 * The app's base fragment, on the platform's Fragment.
 */
open class CMBaseFragment : Fragment() {

    /** The Context this fragment is attached to; throws when it is not attached. */
    fun requireContext(): Context =
        context ?: throw IllegalStateException("Fragment $this not attached to a context.")
}
