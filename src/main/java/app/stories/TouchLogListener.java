/*
 * Logs touches on each nested category list; CategoryAdapter attaches one instance to every nested
 * RecyclerView it creates. RecyclerView passes later events to a listener's onTouchEvent only
 * after that listener's onInterceptTouchEvent has returned true. It keeps no state.
 */
package app.stories;

import android.util.Log;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Only logs intercepted touches. Since onInterceptTouchEvent always returns false, events stay with the nested list.
 */
public final class TouchLogListener implements RecyclerView.OnItemTouchListener {

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "rv");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(motionEvent, "e");
        throw new kotlin.NotImplementedError();
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        throw new kotlin.NotImplementedError();
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "rv");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(motionEvent, "e");
        StringBuilder sb;
        // getAction includes pointer-index bits for multi-touch events, so presses by a second
        // finger fall into the else branch and log their combined value.
        int action = motionEvent.getAction();
        if (action == 0) {
            sb = new StringBuilder();
            sb.append("onInterceptTouchEvent: ACTION_DOWN = ");
        } else if (action == 1) {
            sb = new StringBuilder();
            sb.append("onInterceptTouchEvent: ACTION_UP = ");
        } else if (action == 2) {
            sb = new StringBuilder();
            sb.append("onInterceptTouchEvent: ACTION_MOVE = ");
        } else if (action == 3) {
            sb = new StringBuilder();
            sb.append("onInterceptTouchEvent: ACTION_CANCEL = ");
        } else if (action != 8) {
            sb = new StringBuilder();
            sb.append("onInterceptTouchEvent: else = ");
        } else {
            sb = new StringBuilder();
            sb.append("onInterceptTouchEvent: ACTION_SCROLL = ");
        }
        sb.append(motionEvent.getAction());
        Log.d("TAG", sb.toString());
        return false;
    }
}
