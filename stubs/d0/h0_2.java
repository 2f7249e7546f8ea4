package d0;

import kotlin.coroutines.Continuation;

/** The continuation-typed scope of a drag (R8 name): f = run block in it. */
public interface h0_2 extends Continuation {
    Object f(Object block, Continuation continuation);
}
