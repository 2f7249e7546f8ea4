package h7;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

// the suspend (T) -> Boolean predicate of kotlinx.coroutines.flow dropWhile
public interface a0_2 extends Function2<Object, Continuation<? super Boolean>, Object> {
}
