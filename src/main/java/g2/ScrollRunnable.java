package g2;

import android.os.SystemClock;
import android.view.MotionEvent;

import app.scroll.EdgeScrollTouchListener;
import app.scroll.ScrollState;

/**
 * An R8-merged Runnable; kind 4 is the animation step of app.scroll.EdgeScrollTouchListener (androidx.core's
 * AutoScrollHelper.ScrollAnimationRunnable): while the listener is active it (re)starts the scroller after a new
 * start, stops when the scroller has finished or the list cannot scroll further, cancels the list's own touch once per
 * press, scrolls the list by the step's vertical delta and posts itself for the next frame.
 */
public final class ScrollRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public ScrollRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        EdgeScrollTouchListener listener = (EdgeScrollTouchListener) this.owner;
        if (!listener.active) {
            return;
        }
        if (listener.animating) {
            listener.animating = false;
            listener.state.start();
        }
        ScrollState state = listener.state;
        if (state.isFinished() || !listener.canScrollFurther()) {
            listener.active = false;
            return;
        }
        if (listener.touching) {
            listener.touching = false;
            long now = SystemClock.uptimeMillis();
            MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
            listener.hostView.onTouchEvent(cancel);
            cancel.recycle();
        }
        state.computeScrollDelta();
        listener.listView.scrollListBy(state.deltaY);
        listener.hostView.postOnAnimation(this);
    }
}
