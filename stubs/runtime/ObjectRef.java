// kotlin.jvm.internal.Ref.ObjectRef (the int is the R8 class id)
package runtime;

public final class ObjectRef {
    public Object element;

    public ObjectRef(int id) {
    }
}
