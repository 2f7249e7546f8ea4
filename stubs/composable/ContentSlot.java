package composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

/**
 * ComposableLambdaImpl (constructor (key, block, tracked)): a real ComposableLambdaImpl whose block hands the
 * composer to the Java block as the adaptor (u0.o_2.of); f/e/j = invoke with 2/3/4 arguments. The other names
 * (c1.a_2, app.collections.ComposableLambda ... content.ComposableBlock) are subclasses in one chain.
 */
public class ContentSlot implements u6.e_2, u6.f_2, u6.g_2, u6.Function2, u6.Function3, Function5<Object, Object, Object, Object, Object, Object> {
    public final ComposableLambdaImpl real;
    public Object block;

    /**
     * Takes tracked last, while ComposableLambdaImpl's own constructor takes it before the block.
     */
    public ContentSlot(int key, Object block, boolean tracked) {
        this.block = block;
        real = new ComposableLambdaImpl(key, tracked, new Body(block));
    }

    public void update(Object block) {
        if (block != this.block) {
            this.block = block;
            real.update(new Body(block));
        }
    }

    public Object invoke(Object a, Object b) {
        return ((Function2) real).invoke(a, b);
    }

    public Object invoke(Object a, Object b, Object c) {
        return ((Function3) real).invoke(a, b, c);
    }

    public Object invoke(Object a, Object b, Object c, Object d) {
        return ((Function4) real).invoke(a, b, c, d);
    }

    public Object invoke(Object a, Object b, Object c, Object d, Object e) {
        return ((Function5) real).invoke(a, b, c, d, e);
    }

    public Object e(Object a, Object b, Object c) {
        return invoke(a, b, c);
    }

    public Object f(Object a, Object b) {
        return invoke(a, b);
    }

    public Object j(Object a, Object b, Object c, Object d) {
        return invoke(a, b, c, d);
    }

    static final class Body implements Function2, Function3, Function4, Function5, kotlin.jvm.internal.FunctionBase {
        final Object b;

        // The runtime checks a block's arity (TypeIntrinsics) before calling it: that of the Java block.
        public int getArity() {
            return b instanceof kotlin.jvm.internal.FunctionBase ? ((kotlin.jvm.internal.FunctionBase) b).getArity()
                    : b instanceof Function5 ? 5 : b instanceof Function4 ? 4 : b instanceof Function3 ? 3 : 2;
        }

        Body(Object b) {
            this.b = b;
        }

        public Object invoke(Object c, Object ch) {
            return ((Function2) b).invoke(u0.o_2.of((Composer) c), ch);
        }

        /**
         * ComposableLambdaImpl hands its block the first argument as is. Here, calls with three to
         * five arguments pass that first argument through bridge.Foundation.scope before the block
         * sees it.
         */
        public Object invoke(Object p, Object c, Object ch) {
            return ((Function3) b).invoke(bridge.Foundation.scope(p), u0.o_2.of((Composer) c), ch);
        }

        public Object invoke(Object p, Object q, Object c, Object ch) {
            return ((Function4) b).invoke(bridge.Foundation.scope(p), q, u0.o_2.of((Composer) c), ch);
        }

        public Object invoke(Object p, Object q, Object r, Object c, Object ch) {
            return ((Function5) b).invoke(bridge.Foundation.scope(p), q, r, u0.o_2.of((Composer) c), ch);
        }
    }
}
