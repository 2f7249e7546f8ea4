// kotlin.jvm.internal.Ref.ObjectRef (R8-merged Ref class: the int is its class id; d = element)
package v6;

public final class t_2 {
    public Object d;

    public t_2(int id) {
    }
}
