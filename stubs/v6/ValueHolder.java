// kotlin.jvm.internal.Ref.ObjectRef (value = element)
package v6;

public final class ValueHolder {
    public Object value;
}
