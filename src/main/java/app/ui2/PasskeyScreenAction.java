/*
 * Stores every argument of one SettingsScreen call in final fields and, when invoked with a
 * composer, repeats that call with the same values and a fresh change flag. The constructor only
 * assigns references, so objects passed in stay shared with the caller, and invoke is the only
 * reader of the fields. The composer comes in as the first argument; the second is unboxed as a
 * number, but its value is not used.
 */
package app.ui2;

/**
 * Deferred call that runs PasskeyEntryScreen (SettingsScreenKt.SettingsScreen, the settings
 * screen) again with the values captured here. Nothing is
 * checked or changed before forwarding.
 */
public final class PasskeyScreenAction implements u6.Function2 {
    /**
     * Passed first; the order of the fields in the call below must match SettingsScreen's
     * parameter order, since Java matches arguments by position and several neighbours share a
     * type, so a swap would still compile.
     */
    public final app.update.UpdateUiState layout;
    /**
     * Callback fields are declared with the functions types and cast to the kotlin.jvm.functions
     * interfaces at the call; a stored object that lacks the target interface fails there with
     * ClassCastException, not at construction.
     */
    public final functions.Function0 onConfirm;
    public final functions.Function0 onDismiss;
    public final functions.Function1 onTitleChange;
    public final functions.Function1 onTextChange;
    public final functions.Function0 onFirstAction;
    public final functions.Function0 onSecondAction;
    public final boolean isLoading;
    /**
     * count and maxLength are adjacent ints, so swapping them in the call would not be caught by
     * the compiler.
     */
    public final int count;
    public final int maxLength;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final String title;
    public final functions.Function0 onRename;
    public final functions.Function0 onDeletePasskey;
    public final functions.Function0 onCopy;
    public final boolean isSelected;
    public final String subtitle;
    /**
     * tint is an int between subtitle and content and is forwarded unchanged.
     */
    public final int tint;
    /**
     * A three-argument callback that is only cast and forwarded, never invoked here.
     */
    public final functions.Function3 content;
    public final RecoveryCodeUi colors;
    public final ImportUiState shape;
    public final functions.Function1 onSelect;
    public final functions.Function1 onLongPress;
    public final String label;
    public final functions.Function1 onSubmit;
    public final functions.Function0 onHelp;
    public final String placeholder;
    public final String hint;
    public final functions.Function0 onCloseClick;
    public final functions.Function0 onOpenClick;
    public final boolean isChecked;
    public final boolean isExpanded;
    public final int order;
    public final boolean isReadOnly;
    /**
     * The only long field; stored and forwarded as is, with no conversion.
     */
    public final long timestamp;
    public final String updatedAt;
    public final String createdAt;
    public final boolean isFavorite;
    public final int selectedIndex;
    public final String sectionTitle;
    public final String caption;
    public final functions.Function0 onShowMenu;
    public final functions.Function0 onHideMenu;
    public final functions.Function0 onMoreInfo;
    public final functions.Function1 onPageSwitch;
    public final functions.Function1 onScroll;
    public final functions.Function0 onRefresh;
    public final functions.Function0 onRetry;
    /**
     * Forwarded without a cast, like the other non-callback objects layout, colors, shape and
     * textStyle.
     */
    public final app.vault2.IdleLock uiState;
    public final functions.Function1 onStateChange;
    public final boolean showHeader;
    public final String description;
    public final functions.Function1 onAccept;
    public final functions.Function1 onReject;
    public final functions.Function1 onFilter;
    public final functions.Function1 onSort;
    /**
     * The only two-argument callback; cast to kotlin.jvm.functions.Function2 at the call.
     */
    public final functions.Function2 onKeyAction;
    public final boolean isMultiSelect;
    public final boolean isRequired;
    public final functions.Function1 onValidate;
    public final String errorText;
    public final boolean isError;
    /**
     * Forwarded without a cast as the last value argument before onNavigate.
     */
    public final Singleton textStyle;
    public final functions.Function1 onNavigate;

    /**
     * Parameters arrive in field order; each is stored as given, null included, since nothing here
     * checks them.
     */
    public PasskeyScreenAction(app.update.UpdateUiState layout, functions.Function0 onConfirm, functions.Function0 onDismiss,
            functions.Function1 onTitleChange, functions.Function1 onTextChange, functions.Function0 onFirstAction,
            functions.Function0 onSecondAction, boolean isLoading, int count, int maxLength, boolean isEnabled,
            boolean isVisible, String title, functions.Function0 onRename, functions.Function0 onDeletePasskey,
            functions.Function0 onCopy, boolean isSelected, String subtitle, int tint, functions.Function3 content,
            RecoveryCodeUi colors, ImportUiState shape, functions.Function1 onSelect, functions.Function1 onLongPress,
            String label, functions.Function1 onSubmit, functions.Function0 onHelp, String placeholder, String hint,
            functions.Function0 onCloseClick, functions.Function0 onOpenClick, boolean isChecked, boolean isExpanded,
            int order, boolean isReadOnly, long timestamp, String updatedAt, String createdAt, boolean isFavorite,
            int selectedIndex, String sectionTitle, String caption, functions.Function0 onShowMenu,
            functions.Function0 onHideMenu, functions.Function0 onMoreInfo, functions.Function1 onPageSwitch,
            functions.Function1 onScroll, functions.Function0 onRefresh, functions.Function0 onRetry,
            app.vault2.IdleLock uiState, functions.Function1 onStateChange, boolean showHeader, String description,
            functions.Function1 onAccept, functions.Function1 onReject, functions.Function1 onFilter,
            functions.Function1 onSort, functions.Function2 onKeyAction, boolean isMultiSelect, boolean isRequired,
            functions.Function1 onValidate, String errorText, boolean isError, Singleton textStyle,
            functions.Function1 onNavigate, int flags) {
        this.layout = layout;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onTitleChange = onTitleChange;
        this.onTextChange = onTextChange;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.isLoading = isLoading;
        this.count = count;
        this.maxLength = maxLength;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.title = title;
        this.onRename = onRename;
        this.onDeletePasskey = onDeletePasskey;
        this.onCopy = onCopy;
        this.isSelected = isSelected;
        this.subtitle = subtitle;
        this.tint = tint;
        this.content = content;
        this.colors = colors;
        this.shape = shape;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
        this.label = label;
        this.onSubmit = onSubmit;
        this.onHelp = onHelp;
        this.placeholder = placeholder;
        this.hint = hint;
        this.onCloseClick = onCloseClick;
        this.onOpenClick = onOpenClick;
        this.isChecked = isChecked;
        this.isExpanded = isExpanded;
        this.order = order;
        this.isReadOnly = isReadOnly;
        this.timestamp = timestamp;
        this.updatedAt = updatedAt;
        this.createdAt = createdAt;
        this.isFavorite = isFavorite;
        this.selectedIndex = selectedIndex;
        this.sectionTitle = sectionTitle;
        this.caption = caption;
        this.onShowMenu = onShowMenu;
        this.onHideMenu = onHideMenu;
        this.onMoreInfo = onMoreInfo;
        this.onPageSwitch = onPageSwitch;
        this.onScroll = onScroll;
        this.onRefresh = onRefresh;
        this.onRetry = onRetry;
        this.uiState = uiState;
        this.onStateChange = onStateChange;
        this.showHeader = showHeader;
        this.description = description;
        this.onAccept = onAccept;
        this.onReject = onReject;
        this.onFilter = onFilter;
        this.onSort = onSort;
        this.onKeyAction = onKeyAction;
        this.isMultiSelect = isMultiSelect;
        this.isRequired = isRequired;
        this.onValidate = onValidate;
        this.errorText = errorText;
        this.isError = isError;
        this.textStyle = textStyle;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A composer of another class makes this cast throw ClassCastException before
        // SettingsScreen runs.
        runtime.ComposerImpl composer = (runtime.ComposerImpl) obj;
        ((Number) obj2).intValue();
        // Passes 1, not the caller's flags, through updateChangedFlags; in the skip tests the
        // other lambdas in this package use, a set bit of value 1 stops the body from being
        // skipped.
        int changedFlags = runtime.ChangedFlags.updateChangedFlags(1);
        // Arguments follow the field order exactly, with the composer and the computed flags last.
        SettingsScreenKt.SettingsScreen(layout, (kotlin.jvm.functions.Function0) onConfirm, (kotlin.jvm.functions.Function0) onDismiss, (kotlin.jvm.functions.Function1) onTitleChange, (kotlin.jvm.functions.Function1) onTextChange, (kotlin.jvm.functions.Function0) onFirstAction,
                (kotlin.jvm.functions.Function0) onSecondAction, isLoading, count, maxLength, isEnabled, isVisible, title, (kotlin.jvm.functions.Function0) onRename, (kotlin.jvm.functions.Function0) onDeletePasskey,
                (kotlin.jvm.functions.Function0) onCopy, isSelected, subtitle, tint, (kotlin.jvm.functions.Function3) content, colors, shape, (kotlin.jvm.functions.Function1) onSelect, (kotlin.jvm.functions.Function1) onLongPress, label, (kotlin.jvm.functions.Function1) onSubmit,
                (kotlin.jvm.functions.Function0) onHelp, placeholder, hint, (kotlin.jvm.functions.Function0) onCloseClick, (kotlin.jvm.functions.Function0) onOpenClick, isChecked, isExpanded, order, isReadOnly,
                timestamp, updatedAt, createdAt, isFavorite, selectedIndex, sectionTitle, caption, (kotlin.jvm.functions.Function0) onShowMenu,
                (kotlin.jvm.functions.Function0) onHideMenu, (kotlin.jvm.functions.Function0) onMoreInfo, (kotlin.jvm.functions.Function1) onPageSwitch, (kotlin.jvm.functions.Function1) onScroll, (kotlin.jvm.functions.Function0) onRefresh, (kotlin.jvm.functions.Function0) onRetry, uiState, (kotlin.jvm.functions.Function1) onStateChange,
                showHeader, description, (kotlin.jvm.functions.Function1) onAccept, (kotlin.jvm.functions.Function1) onReject, (kotlin.jvm.functions.Function1) onFilter, (kotlin.jvm.functions.Function1) onSort, (kotlin.jvm.functions.Function2) onKeyAction, isMultiSelect,
                isRequired, (kotlin.jvm.functions.Function1) onValidate, errorText, isError, textStyle, (kotlin.jvm.functions.Function1) onNavigate, composer, changedFlags);
        // Returns Unit once SettingsScreen returns; any exception thrown from it propagates to the
        // caller.
        return stdlib.Unit.INSTANCE;
    }
}
