// kotlin.jvm.internal.PropertyReference1Impl
package v6;

public class k_2 extends kotlin.jvm.internal.PropertyReference1Impl {
    public k_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
