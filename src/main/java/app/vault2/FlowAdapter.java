/*
 * Relays a MutableStateFlow through an ItemsFlowMapper. Each collect wraps the downstream
 * collector in a mapper built in mode 0 when $r8$classId is 0 and in mode 1 for any other id, then
 * collects the upstream into it.
 */
package app.vault2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowAdapter implements Flow {
    public final int $r8$classId;
    public final Flow upstream;

    public FlowAdapter(kotlinx.coroutines.flow.MutableStateFlow flow, int i) {
        this.$r8$classId = i;
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.$r8$classId) {
            case 0: {
                ItemsFlowMapper mapper = new ItemsFlowMapper(flowCollector, 0);
                Object collected = this.upstream.collect(mapper, continuation);
                // The suspend marker is passed back unchanged so the caller suspends; any other
                // result means collection ended, and Unit is returned.
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
            }
            default: {
                ItemsFlowMapper mapper = new ItemsFlowMapper(flowCollector, 1);
                Object collected = this.upstream.collect(mapper, continuation);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
            }
        }
    }
}
