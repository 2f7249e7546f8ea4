/*
 * Renders one row of a lazy list of deleted vault items. invoke receives the item scope, the row
 * index, the composer and change flags, takes the element at that index from the shared list, and
 * shows it as a deleted-item card with a divider under it. The kind field decides how the element
 * is read: passkey entries for 0, login entries for 1, typed items for any other value. Each
 * branch builds a title and a subtitle ending in "· Deleted" and remembers two click callbacks
 * bound to the element. It then hands them to FileScreensKt.deletedItemCard, along with the same
 * enabled flag for every row.
 */
package app.ui2;

import java.util.List;

public final class PasskeyItemContent extends jvm.Lambda implements functions.Function4 {
    public final int kind;
    /**
     * The element type depends on kind: PasskeyEntry for 0, LoginEntry for 1, TypedItem otherwise;
     * an element of another type makes the cast in invoke throw ClassCastException.
     */
    public final List passkeys;
    public final boolean enabled;
    public final functions.Function1 onFirstAction;
    public final functions.Function1 onSecondAction;
    /**
     * Only its dividerColor is read, for the divider drawn under each card.
     */
    public final material.Palette theme;

    public PasskeyItemContent(List list, boolean enabled, functions.Function1 onFirstAction, functions.Function1 onSecondAction, material.Palette theme, int kind) {
        // The arity 4 matches invoke's four arguments: scope, index, composer and change flags.
        super(4);
        this.kind = kind;
        this.passkeys = list;
        this.enabled = enabled;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                lazy.LazyItemScope scope = (lazy.LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                runtime.ComposerImpl composer = (runtime.ComposerImpl) obj3;
                int dirty = ((Number) obj4).intValue();
                // Fills in change bits the caller left undecided: the scope adds 2 when unchanged
                // and 4 when changed, the index adds 16 or 32; bits the caller already set are
                // kept.
                if ((dirty & 6) == 0) {
                    dirty |= composer.changed(scope) ? 4 : 2;
                }
                if ((dirty & 48) == 0) {
                    dirty |= composer.changedInt(index) ? 32 : 16;
                }
                // The row is skipped only while the composer is skipping and the masked bits equal
                // 146, that is 2 and 16 (both unchanged) plus 128, with the bit of value 1 clear.
                // Example: incoming flags 0 with nothing changed give 2 | 16 = 18, and 18 & 147 =
                // 18, so the body still runs; the same case with the caller's 128 set gives 146
                // and the row is skipped.
                if ((dirty & 147) != 146 || !composer.getSkipping()) {
                    // List.get throws IndexOutOfBoundsException if the index is outside the list.
                    app.vault.PasskeyEntry passkey = (app.vault.PasskeyEntry) this.passkeys.get(index);
                    // This group is closed by the end call after the divider, so anything added
                    // between them must keep start and end calls paired.
                    composer.startReplaceGroup(-127003907);
                    String id = passkey.id;
                    // Falls back to the display name when userName is null or empty; userName ""
                    // with userDisplayName "user1" gives "user1".
                    String username = common.Texts.isNullOrEmpty(passkey.userName) ? passkey.userDisplayName : passkey.userName;
                    String title = app.vault2.VaultTextKt.getDisplayName(passkey);
                    // An empty username gives "Passkey · Deleted"; username "user1" gives "Passkey
                    // for user1 · Deleted".
                    String subtitle = common.Texts.isNullOrEmpty(username) ? "Passkey · Deleted" : "Passkey for " + username + " · Deleted";
                    lambdas.ComposableLambda icon = PasskeySingletons.passkeyIcon;
                    composer.startReplaceGroup(-1805198431);
                    functions.Function1 onFirst = this.onFirstAction;
                    // The non-short-circuit | makes both changed calls run on every pass; each one
                    // reads and records a slot, so skipping the second would shift the slots read
                    // after it.
                    boolean firstInvalid = composer.changed(onFirst) | composer.changed(passkey);
                    Object firstRemembered = composer.rememberedValue();
                    // A new callback is built on first composition (slot still EMPTY) or when the
                    // handler or the passkey changed; otherwise the remembered one is reused, so
                    // the card gets the same lambda instance.
                    if (firstInvalid || firstRemembered == state.Composer.EMPTY) {
                        // The last argument 0 marks the first of the two bound callbacks; the
                        // second one below uses 1.
                        firstRemembered = new TextCallbackLambda((functions.Action1) onFirst::invoke, passkey, 0);
                        composer.updateRememberedValue(firstRemembered);
                    }
                    functions.Function0 firstAction = (functions.Function0) firstRemembered;
                    composer.end(false);
                    composer.startReplaceGroup(-1805196136);
                    functions.Function1 onSecond = this.onSecondAction;
                    boolean secondInvalid = composer.changed(onSecond) | composer.changed(passkey);
                    Object secondRemembered = composer.rememberedValue();
                    if (secondInvalid || secondRemembered == state.Composer.EMPTY) {
                        secondRemembered = new TextCallbackLambda((functions.Action1) onSecond::invoke, passkey, 1);
                        composer.updateRememberedValue(secondRemembered);
                    }
                    functions.Function0 secondAction = (functions.Function0) secondRemembered;
                    composer.end(false);
                    // Both remembered callbacks are passed as method references, so the card calls
                    // them without knowing which item they are bound to.
                    FileScreensKt.deletedItemCard(id, title, subtitle, icon, this.enabled, (u6.a_2) firstAction::invoke, (u6.a_2) secondAction::invoke, composer, 3072);
                    material.Widgets.HorizontalDivider(null, 0.0f, this.theme.dividerColor, composer, 0);
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return stdlib.Unit.INSTANCE;
            }
            case 1: {
                lazy.LazyItemScope scope = (lazy.LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                runtime.ComposerImpl composer = (runtime.ComposerImpl) obj3;
                int dirty = ((Number) obj4).intValue();
                if ((dirty & 6) == 0) {
                    dirty |= composer.changed(scope) ? 4 : 2;
                }
                if ((dirty & 48) == 0) {
                    dirty |= composer.changedInt(index) ? 32 : 16;
                }
                if ((dirty & 147) != 146 || !composer.getSkipping()) {
                    // Same flow as kind 0, but for login entries, whose icon is built from the
                    // entry itself.
                    app.vault.LoginEntry entry = (app.vault.LoginEntry) this.passkeys.get(index);
                    composer.startReplaceGroup(-128304202);
                    String id = entry.id;
                    String username = entry.username;
                    String title = entry.displayTitle();
                    // Username "user1" gives "user1 · Deleted"; a null or empty username leaves
                    // just "Deleted".
                    String subtitle = common.Texts.isNullOrEmpty(username) ? "Deleted" : username.concat(" · Deleted");
                    // The icon lambda is remembered under a fixed key and built from EntryActions
                    // around this entry.
                    lambdas.ComposableLambda icon = app.collections.ComposableLambdas.rememberComposableLambda(-1782527100, new EntryActions(entry, 0), composer);
                    composer.startReplaceGroup(-1805242792);
                    functions.Function1 onFirst = this.onFirstAction;
                    // changedInstance compares the entry by reference, whereas kind 0 compares the
                    // passkey with changed.
                    boolean firstInvalid = composer.changed(onFirst) | composer.changedInstance(entry);
                    Object firstRemembered = composer.rememberedValue();
                    if (firstInvalid || firstRemembered == state.Composer.EMPTY) {
                        firstRemembered = new SettingsClickAction(onFirst, entry, 0);
                        composer.updateRememberedValue(firstRemembered);
                    }
                    functions.Function0 firstAction = (functions.Function0) firstRemembered;
                    composer.end(false);
                    composer.startReplaceGroup(-1805240778);
                    functions.Function1 onSecond = this.onSecondAction;
                    boolean secondInvalid = composer.changed(onSecond) | composer.changedInstance(entry);
                    Object secondRemembered = composer.rememberedValue();
                    if (secondInvalid || secondRemembered == state.Composer.EMPTY) {
                        secondRemembered = new SettingsClickAction(onSecond, entry, 1);
                        composer.updateRememberedValue(secondRemembered);
                    }
                    functions.Function0 secondAction = (functions.Function0) secondRemembered;
                    composer.end(false);
                    FileScreensKt.deletedItemCard(id, title, subtitle, icon, this.enabled, (u6.a_2) firstAction::invoke, (u6.a_2) secondAction::invoke, composer, 3072);
                    material.Widgets.HorizontalDivider(null, 0.0f, this.theme.dividerColor, composer, 0);
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return stdlib.Unit.INSTANCE;
            }
            default: {
                lazy.LazyItemScope scope = (lazy.LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                runtime.ComposerImpl composer = (runtime.ComposerImpl) obj3;
                int dirty = ((Number) obj4).intValue();
                if ((dirty & 6) == 0) {
                    dirty |= composer.changed(scope) ? 4 : 2;
                }
                if ((dirty & 48) == 0) {
                    dirty |= composer.changedInt(index) ? 32 : 16;
                }
                if ((dirty & 147) != 146 || !composer.getSkipping()) {
                    // Branch for any other kind value: typed items, whose subtitle names their
                    // kind label.
                    app.vault.TypedItem item = (app.vault.TypedItem) this.passkeys.get(index);
                    composer.startReplaceGroup(-127632463);
                    String id = item.id;
                    String title = item.displayTitle();
                    // A kind label "Card" gives "Card · Deleted"; unlike the other branches there
                    // is no empty-value fallback.
                    String subtitle = item.kind.label.concat(" · Deleted");
                    // The icon is built from FavoriteButtonLambda around the item and remembered
                    // under its own fixed key.
                    lambdas.ComposableLambda icon = app.collections.ComposableLambdas.rememberComposableLambda(-560653763, new FavoriteButtonLambda(item, 0), composer);
                    composer.startReplaceGroup(-1805223013);
                    functions.Function1 onFirst = this.onFirstAction;
                    boolean firstInvalid = composer.changed(onFirst) | composer.changedInstance(item);
                    Object firstRemembered = composer.rememberedValue();
                    if (firstInvalid || firstRemembered == state.Composer.EMPTY) {
                        firstRemembered = new TextCallbackAction((functions.Action1) onFirst::invoke, item, 0);
                        composer.updateRememberedValue(firstRemembered);
                    }
                    functions.Function0 firstAction = (functions.Function0) firstRemembered;
                    composer.end(false);
                    composer.startReplaceGroup(-1805220907);
                    functions.Function1 onSecond = this.onSecondAction;
                    boolean secondInvalid = composer.changed(onSecond) | composer.changedInstance(item);
                    Object secondRemembered = composer.rememberedValue();
                    if (secondInvalid || secondRemembered == state.Composer.EMPTY) {
                        secondRemembered = new TextCallbackAction((functions.Action1) onSecond::invoke, item, 1);
                        composer.updateRememberedValue(secondRemembered);
                    }
                    functions.Function0 secondAction = (functions.Function0) secondRemembered;
                    composer.end(false);
                    FileScreensKt.deletedItemCard(id, title, subtitle, icon, this.enabled, (u6.a_2) firstAction::invoke, (u6.a_2) secondAction::invoke, composer, 3072);
                    material.Widgets.HorizontalDivider(null, 0.0f, this.theme.dividerColor, composer, 0);
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return stdlib.Unit.INSTANCE;
            }
        }
    }
}
