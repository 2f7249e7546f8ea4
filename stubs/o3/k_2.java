// androidx.core.provider's callback executor.
package o3;

public interface k_2 extends java.util.concurrent.Executor {
}
