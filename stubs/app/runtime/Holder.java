// kotlin.jvm.internal.FunctionReference as a type (v6.g_2 implements it)
package app.runtime;

public interface Holder {
}
