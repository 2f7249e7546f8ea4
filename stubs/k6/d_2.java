package k6;

import kotlin.coroutines.ContinuationInterceptor;

// kotlin.coroutines.ContinuationInterceptor.Key (d)
public final class d_2 {
    public static final ContinuationInterceptor.Key d = ContinuationInterceptor.Key;
}
