package c0;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Calls a static composable of app.text.VaultUtilsKt by name and arity, for the restart lambdas a_2 and b_2. */
final class Restart {
    private Restart() {
    }

    static void call(String name, Object... args) {
        try {
            for (Method m : Class.forName("app.text.VaultUtilsKt").getMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                    m.invoke(null, args);
                    return;
                }
            }
            throw new NoSuchMethodException("app.text.VaultUtilsKt." + name);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            // A checked cause comes out wrapped in IllegalStateException, where a direct call
            // would throw it unwrapped.
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
