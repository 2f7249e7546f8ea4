package coroutines;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

// kotlinx.coroutines.SupervisorJob(parent): a job that children's failures don't cancel
public final class MutationRequest extends JobImpl {
    public MutationRequest(Job parent) {
        super(parent);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
