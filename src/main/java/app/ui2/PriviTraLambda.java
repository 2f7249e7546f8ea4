/*
 * Supplies composable content in two forms, chosen by the constructor. Variant 0 fills a top-bar
 * row with an icon button and a menu built from a passkey entry. Variant 1 fills a card column
 * with a button that shows or hides the emergency kit and, when the kit is shown, a row with the
 * kit text and a retry icon. The fields mean different things in each variant: source is a
 * PasskeyEntry in variant 0 and a kit String in variant 1. Both forms skip their work when the
 * composer says they may.
 */
package app.ui2;

public final class PriviTraLambda implements u6.Action4 {
    public final int variant;
    public final boolean hidden;
    public final u6.Action0 onClick;
    public final u6.Action0 onShowKit;
    /**
     * Typed as Object because it holds either a PasskeyEntry or a String. invoke casts it
     * according to variant, so an instance built by one constructor must never be read as the
     * other variant.
     */
    public final Object source;
    public final u6.Action0 onRetry;

    /**
     * Sets variant 0. The passkey entry passed here becomes source and is read for its favorite
     * flag.
     */
    public PriviTraLambda(u6.Action0 action0, boolean z, app.vault.PasskeyEntry passkeyEntry, u6.Action0 action02, u6.Action0 action03) {
        this.variant = 0;
        this.onClick = action0;
        this.hidden = z;
        this.source = passkeyEntry;
        this.onShowKit = action02;
        this.onRetry = action03;
    }

    /**
     * Sets variant 1. The argument order differs from the other constructor: the kit string comes
     * first and the boolean comes last.
     */
    public PriviTraLambda(String str, u6.Action0 action0, u6.Action0 action02, u6.Action0 action03, boolean z) {
        this.variant = 1;
        this.hidden = z;
        this.onClick = action0;
        this.onShowKit = action02;
        this.source = str;
        this.onRetry = action03;
    }

    @Override // u6.Action4
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                f0.RowArea row = (f0.RowArea) obj;
                state.UiComposer oVar = (state.UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                v6.Checks.checkParameter(row, "$this$PriviTraTopBar");
                // The body is skipped only when bit 0 of the flags is clear, bit 4 is set and the
                // composer reports it can skip. For example, 16 & 17 = 16 may skip, while 17 & 17
                // = 17 always composes.
                if ((intValue & 17) == 16 && oVar.isSkipping()) {
                    oVar.skipGroup();
                } else {
                    // The negated flag goes to both the icon button and the menu, in the same
                    // position in each call.
                    boolean z = !this.hidden;
                    app.collections.ComposableLambda icon = ComposableLambdaCache2.lambdaInstance;
                    r0.IconButtons.iconButton(this.onClick, null, z, null, icon, oVar, 196608, 26);
                    // The entry's favorite flag is the first argument to buildMenuItems, ahead of
                    // the three callbacks.
                    boolean active = ((app.vault.PasskeyEntry) this.source).favorite;
                    app.text.VaultUtilsKt.moreMenu(VaultComponents.buildMenuItems(active, this.onShowKit, this.onClick, this.onRetry, null), z, null, oVar, 0);
                }
                return f6.UnitResult.VALUE;
            }
            default: {
                f0.ColumnArea column = (f0.ColumnArea) obj;
                state.UiComposer composer = (state.UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                v6.Checks.checkParameter(column, "$this$PriviTraCard");
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipGroup();
                } else {
                    boolean hidden = this.hidden;
                    // One flag chooses both the label and the callback. When it is true, the
                    // button reads "Hide emergency kit", calls onClick, and the kit row below is
                    // drawn. When it is false, the button reads "Show emergency kit" and calls
                    // onShowKit.
                    app.ui.ActionButton.labelledButton(hidden ? "Hide emergency kit" : "Show emergency kit", hidden ? this.onClick : this.onShowKit, null, false, null, composer, 0, 28);
                    if (hidden) {
                        String kit = (String) this.source;
                        // A null, empty or whitespace-only kit draws only the button, with no text
                        // row.
                        if (kit != null && !app.text.StringChecks.isBlank(kit)) {
                            g1.VerticalAlignment centerVertically = g1.Alignments.centerVertically;
                            g1.EmptyModifier modifier = g1.EmptyModifier.INSTANCE;
                            g1.UiModifier padded = androidx.compose.foundation.layout.b_2.i(modifier, 0.0f, 8, 0.0f, 0.0f, 13);
                            String text = (String) this.source;
                            // The measure policy, key hash, local map and materialized modifier
                            // are all gathered before the node is opened, because the setters
                            // below apply them to that node.
                            f0.RowPolicy policy = f0.RowPolicies.rowPolicy(f0.Arrangements.start, centerVertically, composer, 48);
                            int keyHash = composer.keyHash;
                            state.LocalMap localMap = composer.localMap();
                            g1.UiModifier materialized = g1.Modifiers.materialize(padded, composer);
                            // emits the row layout node inline
                            f2.NodeConstructor constructor = f2.NodeSetters.constructor;
                            // This must pair with endNode at the end of the block. On the first
                            // composition the node is created; on later passes the existing node
                            // is reused.
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.reuseNode();
                            }
                            state.ComposeHelpers.set(policy, composer, f2.NodeSetters.setMeasurePolicy);
                            state.ComposeHelpers.set(localMap, composer, f2.NodeSetters.setLocalMap);
                            f2.NodeSetter setKeyHash = f2.NodeSetters.setCompositeKeyHash;
                            // The key hash is written only when the node is new or the remembered
                            // value differs, so an unchanged hash causes no update.
                            if (composer.inserting || !v6.Checks.areEqual(composer.rememberedValue(), keyHash)) {
                                app.alerts.Helpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                            }
                            state.ComposeHelpers.set(materialized, composer, f2.NodeSetters.setModifier);
                            // Only the text receives the weighted modifier; the retry icon button
                            // keeps its own size.
                            g1.UiModifier weighted = f0.RowArea.weighted(modifier);
                            o2.TextLook style = ((r0.TypeStyles) composer.consume(r0.TypeLocals.styles)).bodyStyle;
                            r0.TextViews.text(text, weighted, 0L, 0L, null, font.Weights.emphasis, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65468);
                            app.collections.ComposableLambda icon = ComposableLambdaCache.lambdaInstance;
                            // The third argument is false here, while variant 0 passes the negated
                            // flag in that position.
                            r0.IconButtons.iconButton(this.onRetry, null, false, null, icon, composer, 196608, 30);
                            // Closes the node opened by startNode above, so both text and icon are
                            // children of this row.
                            composer.endNode(true);
                        }
                    }
                }
                return f6.UnitResult.VALUE;
            }
        }
    }
}
