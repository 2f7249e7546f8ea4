// kotlin.jvm.functions.Function0
package u6;

public interface Action0 extends functions.Function0 {
}
