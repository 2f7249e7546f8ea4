package app.scroll;

import android.view.animation.AnimationUtils;

/**
 * The ramped scroller of EdgeScrollTouchListener (androidx.core's AutoScrollHelper.ClampedScroller): the scroll speed
 * ramps up over duration ms after start(), and once stopped (lastTime set) ramps down over elapsed ms (at most
 * maxDuration). velocityX/velocityY are the target velocities in pixels per ms; computeScrollDelta turns the time since
 * the last call into deltaX/deltaY pixels.
 */
public final class ScrollState {
    public int duration;
    public int maxDuration;
    public float velocityX;
    public float velocityY;
    public long startTime;
    public long lastTime;
    public long deltaTime;
    public int elapsed;
    public float value;
    public int deltaX;
    public int deltaY;

    public final void start() {
        this.startTime = AnimationUtils.currentAnimationTimeMillis();
        this.lastTime = -1L;
        this.deltaTime = this.startTime;
        this.value = 0.5f;
        this.deltaX = 0;
        this.deltaY = 0;
    }

    public final boolean isFinished() {
        return this.lastTime > 0 && AnimationUtils.currentAnimationTimeMillis() > this.lastTime + this.elapsed;
    }

    /** 0 to 0.5 while ramping up, then from 1 - value up to 1 while ramping down. */
    public final float computeValue(long currentTime) {
        if (currentTime < this.startTime) {
            return 0.0f;
        }
        if (this.lastTime < 0 || currentTime < this.lastTime) {
            return Math.max(0.0f, Math.min(1.0f, (currentTime - this.startTime) / (float) this.duration)) * 0.5f;
        }
        return (1.0f - this.value) + this.value * Math.max(0.0f, Math.min(1.0f, (currentTime - this.lastTime) / (float) this.elapsed));
    }

    public final void computeScrollDelta() {
        if (this.deltaTime == 0L) {
            throw new RuntimeException("Cannot compute scroll delta before calling start()");
        }
        long currentTime = AnimationUtils.currentAnimationTimeMillis();
        float value = computeValue(currentTime);
        float scale = (-4.0f * value * value) + (4.0f * value);
        long sinceLast = currentTime - this.deltaTime;
        this.deltaTime = currentTime;
        this.deltaX = (int) (sinceLast * scale * this.velocityX);
        this.deltaY = (int) (sinceLast * scale * this.velocityY);
    }
}
