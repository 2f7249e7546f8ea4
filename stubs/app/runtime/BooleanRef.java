// kotlin.jvm.internal.Ref.BooleanRef (value = element)
package app.runtime;

public final class BooleanRef {
    public boolean value;
}
