package l6;

// kotlin.coroutines.intrinsics.CoroutineSingletons (see a_2)
public final class CoroutineSingletons extends a_2 {
}
