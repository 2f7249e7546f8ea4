package functions;

// kotlin.jvm.functions.Function2 (implemented by suspend lambdas): a name over functions.Action2, so a suspend lambda
// made under this name passes where the code casts it to Action2 (app.autofill.MainActivityContent's effect).
public interface Callback2<P1, P2, R> extends Action2 {
}
