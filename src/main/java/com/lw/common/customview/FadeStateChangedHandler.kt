/*
 * Swaps StateLayout state views with alpha animations that last `duration` ms (300 by default).
 * The outgoing view fades to transparent and is detached only when its animation ends. The
 * incoming view is attached at once and fades in from 0, so the two overlap during the swap.
 */
package com.lw.common.customview

import android.view.View
import android.view.ViewGroup
import com.drake.statelayout.StateChangedHandler
import com.drake.statelayout.StateLayout
import com.drake.statelayout.Status

/**
 * StateLayout 切换状态时淡入淡出
 */
class FadeStateChangedHandler(private val duration: Long = 300) : StateChangedHandler {

    override fun onRemove(container: StateLayout, state: View, status: Status, tag: Any?) {
        state.animate().alpha(0f).setDuration(duration).withEndAction {
            // The view is removed only if it is still this container's child, so a view moved
            // elsewhere meanwhile stays there. Alpha is reset so that a reused view starts opaque.
            if (state.parent == container) container.removeView(state)
            state.alpha = 1f
        }.start()
    }

    override fun onAdd(container: StateLayout, state: View, status: Status, tag: Any?) {
        if (state.parent != container) {
            (state.parent as? ViewGroup)?.removeView(state)
            container.addView(state)
        }
        state.visibility = View.VISIBLE
        state.alpha = 0f
        state.animate().alpha(1f).setDuration(duration).start()
    }
}
