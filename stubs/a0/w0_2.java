package a0;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.saveable.SaverScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Saver (R8-merged lambda class; kind 4 = Saver(save, restore)): a real Saver. The save lambda gets the scope as
 * d1.c_2 (the name the Java save lambdas cast it to).
 */
public class w0_2 implements Saver<Object, Object> {
    private final Saver<Object, Object> real;

    public w0_2(Object save, int kind, Object restore) {
        this(SaverKt.Saver((scope, value) -> ((Function2) save).invoke(d1.c_2.of(scope), value), (Function1) restore));
    }

    public w0_2(Saver real) {
        this.real = real;
    }

    public Object save(SaverScope scope, Object value) {
        return real.save(scope, value);
    }

    public Object restore(Object value) {
        return real.restore(value);
    }
}
