// A small stand-in for StateLayout (com.drake.statelayout), written from this app's calls:
// moves state views in and out of a StateLayout. The defaults add/remove them at once;
// an implementation may animate (e.g. fade) and must end with the same effect.
package com.drake.statelayout;

import android.view.View;
import android.view.ViewGroup;

public interface StateChangedHandler {

    /** Takes the view of the state being left out of the container. */
    default void onRemove(StateLayout container, View state, Status status, Object tag) {
        if (state.getParent() == container) container.removeView(state);
    }

    /** Puts the view of the state being entered into the container. */
    default void onAdd(StateLayout container, View state, Status status, Object tag) {
        if (state.getParent() != container) {
            if (state.getParent() instanceof ViewGroup) ((ViewGroup) state.getParent()).removeView(state);
            container.addView(state);
        }
        state.setVisibility(View.VISIBLE);
    }

    /** The handler used when none is configured. */
    StateChangedHandler DEFAULT = new StateChangedHandler() { };
}
