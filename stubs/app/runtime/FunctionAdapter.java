// kotlin.jvm.internal.FunctionReferenceImpl (the 7th argument of the R8 form is dropped)
package app.runtime;

public abstract class FunctionAdapter extends v6.g_2 {
    public FunctionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused) {
        super(arity, receiver, owner, name, signature, flags, unused);
    }
}
