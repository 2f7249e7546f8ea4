/*
 * Adapts FileUploadJob.showProgressNotification to a one-argument function: the force flag, job
 * and parameters are bound at construction, and each invoke passes the progress number through and
 * returns Unit.
 */
package app.sync;

import android.app.job.JobParameters;
import f6.Unit;
import io.privitra.android.sync.FileUploadJob;
import u6.Function1;
import v6.g_2;
import v6.h_2;

/** Reference to the job's progress callback; receives the progress value. */
public final class UploadJobShowFunction extends g_2 implements Function1 {
    public final boolean force;
    public final FileUploadJob job;
    public final JobParameters params;
    public UploadJobShowFunction(boolean force, FileUploadJob job, JobParameters params) { super(1, h_2.class, "show", "onStartJob$show(ZLio/privitra/android/sync/FileUploadJob;Landroid/app/job/JobParameters;I)V", 0); this.force = force; this.job = job; this.params = params; }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number; intValue narrows it, so 42.9 arrives as 42, and anything
        // else throws ClassCastException.
        final int intValue = ((Number) obj).intValue();
        FileUploadJob job = this.job;
        JobParameters params = this.params;
        FileUploadJob.showProgressNotification(force, job, params, intValue);
        return Unit.INSTANCE;
    }
}
