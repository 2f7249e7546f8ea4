package lazy;

/** LazyItemScope: a name of g0.c_2. */
public interface LazyItemScope extends androidx.compose.foundation.lazy.LazyItemScope {
}
