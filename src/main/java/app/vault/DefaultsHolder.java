/*
 * Holds one shared CBOR key ordering, built once at class load from two mapping lambdas.
 */
package app.vault;

import app.ui.MappingLambda;
import app.cbor.CborKeyOrder;
import app.scheduling.AlertScheduler;

public abstract class DefaultsHolder {

    public static final CborKeyOrder keyOrder;

    static {
        keyOrder = AlertScheduler.comparator(new MappingLambda(14), new MappingLambda(15));
    }
}
