package app.ui2;

import app.vault2.UiState;
import functions.Action1;
import functions.Action2;
import kotlin.Unit;

/**
 * The filter panel slot of the search list (SearchContent's TwoSlotLayout): the filter chips of
 * VaultComponents.FilterChips with the counts and flags SearchContent computed; a chosen filter goes to onFilter.
 */
public final class SearchFilterPanel implements u6.Function2 {
    public final UiState state;
    public final int favouritesCount;
    public final boolean showFavourites;
    public final int otpCount;
    public final boolean showOtp;
    public final boolean showBreached;
    public final boolean showWeak;
    public final boolean showReused;
    public final Action1 onFilter;

    public SearchFilterPanel(UiState state, int favouritesCount, boolean showFavourites, int otpCount, boolean showOtp,
            boolean showBreached, boolean showWeak, boolean showReused, Action1 onFilter) {
        this.state = state;
        this.favouritesCount = favouritesCount;
        this.showFavourites = showFavourites;
        this.otpCount = otpCount;
        this.showOtp = showOtp;
        this.showBreached = showBreached;
        this.showWeak = showWeak;
        this.showReused = showReused;
        this.onFilter = onFilter;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        u0.o_2 composer = (u0.o_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            Action1 onFilter = this.onFilter;
            VaultComponents.FilterChips(state, favouritesCount, showFavourites, otpCount, showOtp, showBreached,
                    showWeak, showReused, onFilter::invoke, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
