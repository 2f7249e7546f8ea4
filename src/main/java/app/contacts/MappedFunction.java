/*
 * Adapts a stored function to a one-argument call whose behavior depends on mode. Mode 0 is set
 * only by the Action2 constructor: it passes the entry value and the result value of a
 * ReturnedInfo to the two-argument function and returns Unit. Mode 1 passes the argument as a
 * long. Mode 2 runs an import and merges its delta into the shared ImportState. Any other mode
 * divides the number by 1,000,000 before passing it on.
 */
package app.contacts;

public final class MappedFunction
        extends app.runtime.FunctionBase
        implements u6.Function1 {
    public final app.runtime.FunctionBase source;
    public final int mode;

    public MappedFunction(app.functions.Action1 function, int mode) {
        super(1);
        this.mode = mode;
        // Every mode stores the function the same way; only invoke depends on the mode.
        switch (mode) {
            default: {
                source = (app.runtime.FunctionBase) function;
                break;
            }
            case 2: {
                source = (app.runtime.FunctionBase) function;
                break;
            }
            case 3: {
                source = (app.runtime.FunctionBase) function;
            }
        }
    }


    public MappedFunction(app.functions.Action2 function) {
        super(1);
        this.mode = 0;
        PlanKind kind = SyncPlan.DEFAULT;
        this.source = (app.runtime.FunctionBase) function;
    }

    @Override
    public final Object invoke(Object o) {
        switch (mode) {
            case 0: {
                // info.result must be a CsvParseException, or the cast fails.
                ReturnedInfo info = (ReturnedInfo) o;

                app.runtime.FunctionBase function = this.source;

                Object value = info.entry.getValue();

                PlanKind kind = SyncPlan.DEFAULT;

                ((app.functions.Action2) function).apply(value, ((CsvParseException) info.result).value);
                return app.base.Unit.INSTANCE;

            }
            case 1: {
                long longValue = ((Number) o).longValue();
                return ((app.functions.Action1) this.source).apply(longValue);
            }
            case 2: {
                app.imports.ImportRequest request = (app.imports.ImportRequest) o;
                app.imports.ImportResult result = (app.imports.ImportResult) ((app.functions.Action1) this.source).apply(request);
                // Reading, merging and writing the shared state all happen under ImportState.lock,
                // so concurrent imports cannot drop each other's deltas.
                synchronized (app.imports.ImportState.lock) {
                    app.imports.ImportState.state = app.imports.ImportState.state.merge(result.delta());
                }
                return result;
            }
            default: {
                long longValue = ((Number) o).longValue();
                // Integer division truncates, so 2,500,000 becomes 2.
                return (Object) ((app.functions.Action1) this.source).apply(Long.valueOf(longValue / 1000000L));
            }
        }
    }
}
