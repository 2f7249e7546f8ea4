// R8 API outline on JobInfo.Builder: setMinimumLatency(delay).
package t;

import android.app.job.JobInfo;

public final class BiometricKeyHelper {
    public static JobInfo.Builder withDelay(JobInfo.Builder b, long delay) {
        return b.setMinimumLatency(delay);
    }
}
