// kotlin.jvm.internal.Ref.ObjectRef (value = element)
package refs;

public final class Holder {
    public Object value;
}
