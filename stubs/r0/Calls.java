package r0;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

/** Calls a real material3 function by its JVM name (mangled for value-class parameters), masks unchanged. */
public final class Calls {
    private static final ConcurrentHashMap<String, Method> found = new ConcurrentHashMap<>();

    public static Object call(Class<?> owner, String name, Object... args) {
        return on(owner, null, name, args);
    }

    /** The same on an object (the INSTANCE of a defaults holder). */
    public static Object on(Object target, String name, Object... args) {
        return on(target.getClass(), target, name, args);
    }

    private static Object on(Class<?> owner, Object target, String name, Object[] args) {
        // A direct call picks overloads by static types; here the first fitting getMethods entry
        // is cached by owner, name, argument count and first argument class.
        Method m = found.computeIfAbsent(owner.getName() + '.' + name + '/' + args.length + '/' + (args.length > 0 && args[0] != null ? args[0].getClass().getName() : ""), k -> find(owner, name, args));
        try {
            return m.invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            // Checked exceptions come out wrapped; a direct call throws them as is.
            throw new IllegalStateException(t);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Method find(Class<?> owner, String name, Object[] args) {
        for (Method m : owner.getMethods()) {
            Class<?>[] p = m.getParameterTypes();
            if (!m.getName().equals(name) || p.length != args.length) continue;
            boolean fits = true;
            for (int i = 0; i < p.length && fits; i++) fits = args[i] == null ? !p[i].isPrimitive() : box(p[i]).isInstance(args[i]);
            if (fits) return m;
        }
        throw new IllegalArgumentException(owner.getName() + '.' + name);
    }

    private static Class<?> box(Class<?> c) {
        if (!c.isPrimitive()) return c;
        if (c == int.class) return Integer.class;
        if (c == long.class) return Long.class;
        if (c == float.class) return Float.class;
        if (c == boolean.class) return Boolean.class;
        return c == double.class ? Double.class : Object.class;
    }
}
