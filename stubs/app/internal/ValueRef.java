// kotlin.jvm.internal.Ref.ObjectRef (value = element; the int is the R8 class id)
package app.internal;

public final class ValueRef {
    public Object value;

    public ValueRef(int id) {
    }
}
