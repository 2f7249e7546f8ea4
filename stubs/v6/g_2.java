// kotlin.jvm.internal.FunctionReferenceImpl with the real equality; not the real class, whose raw Function
// supertype clashes with the Function<Object> of the function-type names that its subclasses implement.
// The 7th argument of the R8 form is dropped. The bound receiver keeps its R8 field name e, read by subclasses.
package v6;

import java.util.Objects;

public abstract class g_2 implements app.runtime.Holder {
    protected final Object e;
    /** The same receiver under the name CallbackRouter reads. */
    protected final Object receiver;
    private final int arity;
    private final Class owner;
    private final String name;
    private final String signature;
    private final int flags;

    public g_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused) {
        this.arity = arity;
        this.e = receiver;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    public g_2(int arity, Class owner, String name, String signature, int flags) {
        this(arity, null, owner, name, signature, flags, 0);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof g_2)) return false;
        g_2 ref = (g_2) other;
        return name.equals(ref.name) && signature.equals(ref.signature) && flags == ref.flags && arity == ref.arity
                && Objects.equals(e, ref.e) && Objects.equals(owner, ref.owner);
    }

    @Override
    public int hashCode() {
        return ((owner == null ? 0 : owner.hashCode()) * 31 + name.hashCode()) * 31 + signature.hashCode();
    }
}
