/*
 * Static helpers that wrap single calls into newer Android job-scheduling and text-segmentation
 * APIs and return their results; none holds state.
 */
package app.input;

import android.app.Notification;

// Thin wrappers around newer platform APIs.
public abstract class TextPlatformHelper {

    public static void noOp() {}

    public static android.app.job.JobInfo.Builder setUserInitiated(android.app.job.JobInfo.Builder builder) {
        // Always marks the job user-initiated and returns the same builder for chaining.
        return builder.setUserInitiated(true);
    }

    public static android.text.GraphemeClusterSegmentFinder createGraphemeFinder(
            CharSequence text, android.text.TextPaint paint) {
        return new android.text.GraphemeClusterSegmentFinder(text, paint);
    }

    public static android.text.SegmentFinder castSegmentFinder(Object finder) {
        // Throws ClassCastException when finder is not a SegmentFinder.
        return (android.text.SegmentFinder) finder;
    }

    public static void showJobNotification(io.privitra.android.sync.FileUploadJob job,
                                           android.app.job.JobParameters params, Notification n) {
        // Uses a fixed notification id and asks the platform to remove the notification when the
        // job ends.
        job.setNotification(params, 437001, n,
                io.privitra.android.sync.FileUploadJob.JOB_END_NOTIFICATION_POLICY_REMOVE);
    }
}
