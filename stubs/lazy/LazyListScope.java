package lazy;

/** LazyListScope: a name of g0.ListScope. */
public interface LazyListScope extends androidx.compose.foundation.lazy.LazyListScope {
}
