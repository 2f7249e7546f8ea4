/*
 * Implements Scale with a constant factor of 1.0 and is shared through the single INSTANCE. The
 * three mapping methods pass this holder and their argument to SingletonLists helpers, and fold
 * applies the given action once.
 */
package app.ui;

import context.Merged;
import context.Source;
import context.Target;
import functions.Action2;
import helpers.SingletonLists;
import modifiers.Scale;

public final class UnitScaleHolder implements Scale {
    public static final UnitScaleHolder INSTANCE = new UnitScaleHolder();

    @Override
    public final Target mapIn(Source source) {
        return SingletonLists.delegateLeft(this, source);
    }

    @Override
    public final Merged mapOut(Merged merged) {
        return SingletonLists.delegateRight(this, merged);
    }

    @Override
    public final float scale() {
        return 1.0F;
    }

    @Override
    public final Merged mapEdge(Source source) {
        return SingletonLists.delegateBoth(this, source);
    }

    @Override
    public final Object fold(Object obj, Action2 action2) {
        // Folding visits only this element: action2 receives the initial value and this, and its
        // result is returned.
        return action2.invoke(obj, this);
    }
}
