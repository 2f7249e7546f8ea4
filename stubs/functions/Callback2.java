package functions;

// kotlin.jvm.functions.Function2 (implemented by suspend lambdas)
public interface Callback2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
