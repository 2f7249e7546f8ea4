package lazy;

/** LazyListScope: a name of g0.ListScope. */
public interface ListScope extends androidx.compose.foundation.lazy.LazyListScope {
}
