// A small stand-in for StateLayout (com.drake.statelayout), written from this app's calls:
// the app-wide layouts and hooks every StateLayout falls back to.
package com.drake.statelayout

import android.view.View
import androidx.annotation.LayoutRes

object StateConfig {
    @JvmField var emptyLayout = View.NO_ID
    @JvmField var errorLayout = View.NO_ID
    @JvmField var loadingLayout = View.NO_ID
    @JvmField var stateChangedHandler: StateChangedHandler = StateChangedHandler.DEFAULT

    /** Runs each time a StateLayout shows its error view, with that view and the tag passed to showError(tag). */
    @JvmField var onError: ((View, Any?) -> Unit)? = null

    fun setEmptyLayout(@LayoutRes layout: Int) { emptyLayout = layout }

    fun setErrorLayout(@LayoutRes layout: Int) { errorLayout = layout }

    fun setLoadingLayout(@LayoutRes layout: Int) { loadingLayout = layout }

    fun setStateChangedHandler(handler: StateChangedHandler?) { stateChangedHandler = handler ?: StateChangedHandler.DEFAULT }

    fun onError(block: (View, Any?) -> Unit) { onError = block }
}
