package app.ui2;

import app.vault2.UiState;

/** Restart lambda of VaultComponents.FilterChips: calls it again with the same values and updateChangedFlags(changed | 1). */
public final class FilterChipsLambda implements u6.e_2 {
    public final UiState state;
    public final int passkeyCount;
    public final boolean isPasskeyAllowed;
    public final int otpCount;
    public final boolean isOtpAllowed;
    public final boolean showBreaches;
    public final boolean showWeak;
    public final boolean showReused;
    public final u6.c_2 onFilter;
    public final int changed;

    public FilterChipsLambda(UiState state, int passkeyCount, boolean isPasskeyAllowed, int otpCount, boolean isOtpAllowed,
            boolean showBreaches, boolean showWeak, boolean showReused, u6.c_2 onFilter, int changed) {
        this.state = state;
        this.passkeyCount = passkeyCount;
        this.isPasskeyAllowed = isPasskeyAllowed;
        this.otpCount = otpCount;
        this.isOtpAllowed = isOtpAllowed;
        this.showBreaches = showBreaches;
        this.showWeak = showWeak;
        this.showReused = showReused;
        this.onFilter = onFilter;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object ignored) {
        VaultComponents.FilterChips(state, passkeyCount, isPasskeyAllowed, otpCount, isOtpAllowed, showBreaches, showWeak,
                showReused, onFilter, (u0.o_2) composer, u0.d_2.U(changed | 1));
        return f6.p_2.a;
    }
}
