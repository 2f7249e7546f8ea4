/*
 * Keeps one recomposition's arguments in untyped slots, so a single class can restart three
 * different composables. When the Compose runtime calls f with a composer, it casts the slots back
 * to the types the branch chosen by kind expects, and passes the stored defaults only to
 * PasskeyBanner.
 */
package app.ui2;

import app.vault.TypedItem;

/**
 * Restart lambda of three VaultComponents parts, chosen by kind: 2 = DuplicateGroupRow (item, onOpen,
 * onDuplicate, onMore), 4 = InlineInput (isAdding, hint, onSubmit), any other = PasskeyBanner (cornerRadius,
 * defaults). Each calls the part again with updateChangedFlags(changed | 1).
 */
public final class VaultRowRestart implements u6.e_2 {
    public final int kind;
    public final Object first, second, third, fourth;
    public final int changed;
    public final int defaults;

    /**
     * The caller's kind decides the branch; with kind 2, f restarts DuplicateGroupRow. item goes
     * to first and onOpen, onDuplicate and onMore to second through fourth.
     */
    public VaultRowRestart(TypedItem item, u6.a_2 onOpen, u6.a_2 onDuplicate, u6.a_2 onMore, int changed, int kind) {
        this(kind, item, onOpen, onDuplicate, onMore, changed, 0);
    }

    /**
     * With kind 4, f restarts InlineInput. The boolean is boxed into first, and the unused fourth
     * slot stays null.
     */
    public VaultRowRestart(boolean isAdding, String hint, u6.e_2 onSubmit, int changed, int kind) {
        this(kind, isAdding, hint, onSubmit, null, changed, 0);
    }

    /**
     * kind is fixed at 0 here, so f takes the default branch; defaults is kept only for this form
     * and is 0 in the other two.
     */
    public VaultRowRestart(float cornerRadius, int changed, int defaults) {
        this(0, cornerRadius, null, null, null, changed, defaults);
    }

    private VaultRowRestart(int kind, Object first, Object second, Object third, Object fourth, int changed, int defaults) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object composer, Object ignored) {
        u0.o_2 c = (u0.o_2) composer;
        int flags = u0.d_2.U(changed | 1);
        // The flags are computed once before the switch, so every branch gets the same value
        // derived from changed.
        switch (kind) {
            case 2:
                VaultComponents.DuplicateGroupRow((TypedItem) first, (u6.a_2) second, (u6.a_2) third, (u6.a_2) fourth, c, flags);
                break;
            case 4:
                // The cast to Boolean unboxes the flag the second constructor boxed into first.
                VaultComponents.InlineInput((Boolean) first, (String) second, (u6.e_2) third, c, flags);
                break;
            default:
                VaultComponents.PasskeyBanner((Float) first, c, flags, defaults);
                break;
        }
        return f6.p_2.a;
    }
}
