/*
 * Turns touches near the edges of a ListView into a scroll velocity for each axis. On press or
 * move it computes an x and a y velocity, stores them in a ScrollState, and, if the list can still
 * move vertically that way, starts a ScrollRunnable. The first start is delayed by the tap
 * timeout; later starts run at once. The flags active, animating and delayed record whether
 * scrolling has started. Release and cancel update the ScrollState through advanceScrollState.
 * onTouch always returns false, so the list still receives every event.
 */
package app.scroll;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;

import g2.ScrollRunnable;

import java.lang.reflect.Field;

import android.widget.ListView;

import credential.util.FieldHolder;

public final class EdgeScrollTouchListener implements View.OnTouchListener {
    public static final int tapTimeout = ViewConfiguration.getTapTimeout();
    public boolean animating;
    public boolean delayed;
    public boolean enabled;
    public final ListView hostView;
    public final ListView listView;
    public ScrollRunnable scrollRunnable;
    public final AccelerateInterpolator interpolator = new AccelerateInterpolator();
    public final float[] maxScroll = {Float.MAX_VALUE, Float.MAX_VALUE};
    public final float[] minVelocity = {0.0f, 0.0f};
    public final float[] maxVelocity = {Float.MAX_VALUE, Float.MAX_VALUE};
    public final int edgeMode = 1;
    public final float[] edgeRatio = {0.0f, 0.0f};
    public final float[] velocityFactor = {0.0f, 0.0f};
    public final int delayMillis = tapTimeout;
    public final ScrollState state = new ScrollState();
    public boolean active = false;
    public boolean touching = false;

    public EdgeScrollTouchListener(ListView view) {
        this.state.startTime = Long.MIN_VALUE;
        this.state.lastTime = -1L;
        this.state.deltaTime = 0L;
        this.hostView = view;
        Resources resources = Resources.getSystem();
        float density = resources.getDisplayMetrics().density;
        // Speeds are set in dp per second and converted to pixels per millisecond. For example, at
        // density 2, 1575 dp/s becomes 3150 px/s, which is 3.15 px/ms, and the minimum of 315 dp/s
        // becomes 0.63 px/ms.
        int maxVelocityPixels = (int) ((1575.0f * density) + 0.5f);
        float[] fArr = this.maxVelocity;
        fArr[0] = maxVelocityPixels / 1000.0f;
        fArr[1] = maxVelocityPixels / 1000.0f;
        int minVelocityPixels = (int) ((density * 315.0f) + 0.5f);
        float[] fArr2 = this.minVelocity;
        fArr2[0] = minVelocityPixels / 1000.0f;
        fArr2[1] = minVelocityPixels / 1000.0f;
        this.maxScroll[0] = Float.MAX_VALUE;
        this.maxScroll[1] = Float.MAX_VALUE;
        // The edge zone on each axis is 20% of the view's size, and velocityFactor scales the host
        // size into a base speed.
        this.edgeRatio[0] = 0.2f;
        this.edgeRatio[1] = 0.2f;
        this.velocityFactor[0] = 0.001f;
        this.velocityFactor[1] = 0.001f;
        this.state.duration = 500;
        this.state.maxDuration = 500;
        this.listView = view;
    }

    public static float clamp(float f, float f2, float f3) {
        return f > f3 ? f3 : f < f2 ? f2 : f;
    }

    /**
     * f is the distance from an edge and f2 the edge-zone size. The result falls linearly from 1
     * at the edge to 0 at the zone's inner boundary, for example 1 - 10/40 = 0.75. A point outside
     * the view counts as full strength only while scrolling is active.
     */
    public final float computeEdgeDistance(float f, float f2) {
        if (f2 == 0.0f) {
            return 0.0f;
        }
        int i = this.edgeMode;
        if (i == 0 || i == 1) {
            if (f < f2) {
                return f >= 0.0f ? 1.0f - (f / f2) : (this.active && this.edgeMode == 1) ? 1.0f : 0.0f;
            }
            return 0.0f;
        }
        return (i == 2 && f < 0.0f) ? f / (-f2) : 0.0f;
    }

    /**
     * The last argument indexes the per-axis arrays: onTouch passes 0 for x and 1 for y. Example
     * at density 2, with a height of 1000 and a touch at y=980: the zone is 200, the start
     * strength is 0 and the end strength is 1-20/200 = 0.9. AccelerateInterpolator squares this to
     * 0.81, and 0.81 * 1000 * 0.001 clamped to [0.63, 3.15] gives 0.81 px/ms, positive, so the
     * list scrolls down.
     */
    public final float computeScrollDelta(float f, float f2, float pos, int viewHeight) {
        float edgeSize = clamp(this.edgeRatio[viewHeight] * f2, 0.0f, this.maxScroll[viewHeight]);
        float distToStart = computeEdgeDistance(f, edgeSize);
        // The end strength minus the start strength gives a signed direction: negative scrolls
        // toward the start, positive toward the end.
        float distToEnd = computeEdgeDistance(f2 - f, edgeSize) - distToStart;
        float scrollDirection;
        if (distToEnd < 0.0f) {
            scrollDirection = clamp(-this.interpolator.getInterpolation(-distToEnd), -1.0f, 1.0f);
        } else {
            scrollDirection = distToEnd > 0.0f ? clamp(this.interpolator.getInterpolation(distToEnd), -1.0f, 1.0f) : 0.0f;
        }
        if (scrollDirection == 0.0f) {
            return 0.0f;
        }
        float factor = this.velocityFactor[viewHeight];
        float min = this.minVelocity[viewHeight];
        float max = this.maxVelocity[viewHeight];
        float scrollOffset = pos * factor;
        int direction = scrollDirection > 0.0f ? 1 : -1;
        float absVelocity = clamp(Math.abs(scrollDirection) * scrollOffset, min, max);
        return absVelocity * direction;
    }

    /**
     * While animating is set, it only clears active. Otherwise it records the time elapsed since
     * startTime, clamped to [0, maxDuration], along with the current value and time.
     */
    public final void advanceScrollState() {
        int i;
        if (this.animating) {
            this.active = false;
            return;
        }
        long currentTime = AnimationUtils.currentAnimationTimeMillis();
        ScrollState state = this.state;
        int timeSinceStart = (int) (currentTime - state.startTime);
        if (timeSinceStart > state.maxDuration) {
            i = state.maxDuration;
        } else {
            i = timeSinceStart < 0 ? 0 : timeSinceStart;
        }
        state.elapsed = i;
        state.value = state.computeValue(currentTime);
        state.lastTime = currentTime;
    }

    public final boolean canScrollFurther() {
        ScrollState state = this.state;
        float velocityY = (float) state.velocityY;
        // A zero velocityY gives 0/0, which is NaN, and NaN cast to int is 0, so no vertical
        // motion returns false.
        int scrollSignY = (int) (velocityY / Math.abs(velocityY));
        float absVelocityX = Math.abs((float) state.velocityX);
        if (scrollSignY != 0) {
            ListView listView = this.listView;
            int itemCount = listView.getCount();
            if (itemCount == 0) {
                return false;
            }
            int visibleCount = listView.getChildCount();
            int firstPos = listView.getFirstVisiblePosition();
            if (scrollSignY > 0) {
                // Moving down is possible while items remain below the last visible one, or while
                // the last child extends past the bottom edge.
                if (firstPos + visibleCount < itemCount || listView.getChildAt(visibleCount - 1).getBottom() > listView.getHeight()) {
                    return true;
                }
            } else if (scrollSignY < 0 && (firstPos > 0 || listView.getChildAt(0).getTop() < 0)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (!this.enabled) {
            return false;
        }
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                this.touching = true;
                this.delayed = false;
                // a press is then handled like a move
            case MotionEvent.ACTION_MOVE:
                float velocityX = computeScrollDelta(event.getX(), (float) view.getWidth(), (float) this.hostView.getWidth(), 0);
                float velocityY = computeScrollDelta(event.getY(), (float) view.getHeight(), (float) this.hostView.getHeight(), 1);
                ScrollState state = this.state;
                state.velocityX = velocityX;
                state.velocityY = velocityY;
                // Scrolling starts only once per activation and only if the list can move in the
                // computed vertical direction.
                if (!this.active && canScrollFurther()) {
                    if (this.scrollRunnable == null) {
                        this.scrollRunnable = new ScrollRunnable(4, this);
                    }
                    this.active = true;
                    this.animating = true;
                    // The first start waits the tap timeout, so a quick tap near the edge does not
                    // scroll. After delayed is set, later starts run immediately.
                    if (!this.delayed && this.delayMillis > 0) {
                        ScrollRunnable scrollRunnable = this.scrollRunnable;
                        View value = this.hostView;
                        Field field = FieldHolder.viewField;
                        value.postOnAnimationDelayed(scrollRunnable, this.delayMillis);
                    } else {
                        this.scrollRunnable.run();
                    }
                    this.delayed = true;
                }
                return false;
            case MotionEvent.ACTION_UP:
                advanceScrollState();
                return false;
            // Cancel updates the scroll state, then falls through to the default case and returns
            // false.
            case MotionEvent.ACTION_CANCEL:
                advanceScrollState();
            default:
                return false;
        }
    }
}
