package v6;

/**
 * kotlin.jvm.internal.Intrinsics.Kotlin (R8 name): the owner class that references to local functions name
 * (FunctionReferenceImpl(arity, owner, name, signature, flags)); only its class literal is used.
 */
public final class h_2 {
    private h_2() {
    }
}
