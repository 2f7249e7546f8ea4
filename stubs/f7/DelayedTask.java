package f7;

// the Runnable HandlerContext.scheduleResumeAfterDelay posts
public interface DelayedTask extends Runnable {
}
