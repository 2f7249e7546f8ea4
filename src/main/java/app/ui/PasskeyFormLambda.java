/*
 * Three composable bodies share one callback class, chosen by kind, and each takes a Composer and
 * an int flag. Every branch first checks whether the flag's low two bits equal 2 and composer.z()
 * returns true; if so, it only calls composer.N(). Kind 0 lays out a padded node holding a column
 * of content, provided with bounds, followed by a row that runs a trailing block. Kind 1 shows an
 * "Edit passkey" action button. All other kinds draw a padded box with an outlined field for a
 * passkey's rpId.
 */
package app.ui;

import app.ui2.CallbackDispatcher;
import app.ui2.PasskeyScaffoldContent;
import app.ui2.VaultScreensKt;
import app.vault.PasskeyEntry;
import app.vault.PasskeyLabels;
import app.alerts.StringFormat;
import app.collections.ComposableLambda;
import app.collections.ComposableLambdas;
import d2.ItemState;
import f0.Arrangement;
import f0.BoxLayout;
import f0.ColumnLayout;
import f0.ColumnPolicy;
import f0.RowLayout;
import f0.RowPolicy;
import f0.RowScopeInstance;
import f2.SemanticsAction;
import f2.SemanticsProperties;
import f2.SemanticsProperty;
import kotlin.Function;
import f6.Unit;
import g1.Alignment;
import g1.Alignments;
import g1.Modifier;
import g1.ModifierChain;
import g1.ModifierCompanion;
import g1.VerticalAlignment;
import r0.ColorScheme;
import r0.LocalColorScheme;
import state.Composer;
import state.ComposerEmpty;
import state.ComposerFunctions;
import state.CompositionContext;
import u6.Action0;
import u6.Action1;
import u6.Action2;
import u6.Action3;
import v6.Intrinsics;

public final class PasskeyFormLambda implements u6.Function2 {
	public final int kind;
	/**
	 * The type of first, second and third depends on kind. Kind 0 reads a Bounds, an Action3 and a
	 * ComposableLambda. Kind 1 reads three Action0 values. The other kinds read PasskeyLabels, an
	 * Action1 and a PasskeyEntry.
	 */
	public final Object first;
	public final Function second;
	/**
	 * Kind 0 keys its measure policy on this flag, and kind 1 passes it to PasskeyScaffoldContent.
	 * The other kinds pass its negation to OutlinedField.
	 */
	public final boolean flag;
	public final Object third;

	/**
	 * Always selects the default, field-drawing branch by fixing kind to 2.
	 */
	public PasskeyFormLambda(PasskeyLabels first, Action1 second, boolean flag, PasskeyEntry third) {
		this.kind = 2;
		this.first = first;
		this.second = second;
		this.flag = flag;
		this.third = third;
	}

	public PasskeyFormLambda(Object first, boolean flag, Function second, Function third, int kind) {
		this.kind = kind;
		this.first = first;
		this.flag = flag;
		this.second = second;
		this.third = third;
	}

	@Override
	public final Object f(Object receiver, Object argument) {
		switch (kind) {
			case 0:
				{
					Composer composer = (Composer) receiver;
					int flags = ((Number) argument).intValue();
					Bounds bounds = (Bounds) first;
					if ((flags & 3) == 2 && composer.z()) {
						composer.N();
					} else {
						Action3 block = (Action3) second;
						ComposableLambda content = (ComposableLambda) third;
						ModifierCompanion base = ModifierCompanion.a;
						Modifier modifier = androidx.compose.foundation.layout.b_2.f(base, 14, 12);
						// The S call and the p(false) below bracket a remembered
						// TwoColumnMeasurePolicy. It is rebuilt and stored with c0 when
						// composer.h(bounds) or composer.g(flag) returns true, or when the slot
						// still holds ComposerEmpty.a; otherwise the stored policy is reused.
						composer.S(-618289617);
						boolean boundsChanged = composer.h(bounds);
						boolean b = flag;
						boolean invalid = boundsChanged | composer.g(b);
						Object obj = composer.I();
						if (invalid || obj == ComposerEmpty.a) {
							obj = new TwoColumnMeasurePolicy(bounds, b);
							composer.c0(obj);
						}
						ItemState contentState = (ItemState) obj;
						composer.p(false);
						// Outer node: padded container using the two-column policy
						int compositeKeyHash = composer.P;
						CompositionContext compositionContext = composer.m();
						Modifier combinedModifier = ModifierChain.c(modifier, composer);
						SemanticsProperty materializeModifier = SemanticsProperties.b;
						// This node sequence repeats three times in this branch. It calls W, then
						// l with SemanticsProperties.b when composer.O is set or f0 otherwise,
						// then writes the policy, context, key and modifier through R. The key
						// goes through StringFormat.n only when O is set or the stored slot
						// differs from the hash.
						composer.W();
						if (composer.O) {
							composer.l(materializeModifier);
						} else {
							composer.f0();
						}
						SemanticsAction setMeasurePolicy = SemanticsProperties.f;
						ComposerFunctions.R(contentState, composer, setMeasurePolicy);
						SemanticsAction setCompositionContext = SemanticsProperties.e;
						ComposerFunctions.R(compositionContext, composer, setCompositionContext);
						SemanticsAction setKey = SemanticsProperties.g;
						if (composer.O || !Intrinsics.a(composer.I(), compositeKeyHash)) {
							StringFormat.n(compositeKeyHash, composer, compositeKeyHash, setKey);
						}
						SemanticsAction setModifier = SemanticsProperties.d;
						ComposerFunctions.R(combinedModifier, composer, setModifier);
						// Column holding the content with the bounds provided
						ColumnPolicy columnPolicy = ColumnLayout.a(Arrangement.c, Alignments.o, composer, 0);
						int columnKeyHash = composer.P;
						CompositionContext columnContext = composer.m();
						Modifier columnModifier = ModifierChain.c(base, composer);
						composer.W();
						if (composer.O) {
							composer.l(materializeModifier);
						} else {
							composer.f0();
						}
						ComposerFunctions.R(columnPolicy, composer, setMeasurePolicy);
						ComposerFunctions.R(columnContext, composer, setCompositionContext);
						if (composer.O || !Intrinsics.a(composer.I(), columnKeyHash)) {
							StringFormat.n(columnKeyHash, composer, columnKeyHash, setKey);
						}
						ComposerFunctions.R(columnModifier, composer, setModifier);
						// The content runs with UiComponents.LocalContentStyle given the same
						// bounds as the policy. Only the outer node carries the padded modifier;
						// the column and row use the bare companion.
						ComposerFunctions.a(UiComponents.LocalContentStyle.a(bounds), ComposableLambdas.b(-1056872527, new ComposableContent(content, 1), composer), composer, 56);
						// Each of the three W openings is paired with a p(true): this one follows
						// the column, and the two after the row follow the row and the outer node,
						// in that order.
						composer.p(true);
						// Row for the trailing block
						VerticalAlignment centerVertically = Alignments.n;
						RowPolicy rowPolicy = RowLayout.b(Arrangement.g(SearchDimens.b), centerVertically, composer, 54);
						int rowCompositeKeyHash = composer.P;
						CompositionContext rowCompositionContext = composer.m();
						Modifier rowModifier = ModifierChain.c(base, composer);
						composer.W();
						if (composer.O) {
							composer.l(materializeModifier);
						} else {
							composer.f0();
						}
						ComposerFunctions.R(rowPolicy, composer, setMeasurePolicy);
						ComposerFunctions.R(rowCompositionContext, composer, setCompositionContext);
						if (composer.O || !Intrinsics.a(composer.I(), rowCompositeKeyHash)) {
							StringFormat.n(rowCompositeKeyHash, composer, rowCompositeKeyHash, setKey);
						}
						ComposerFunctions.R(rowModifier, composer, setModifier);
						// The trailing block receives RowScopeInstance.a and the fixed flag 6.
						block.e(RowScopeInstance.a, composer, 6);
						composer.p(true);
						composer.p(true);
					}
					return Unit.a;
				}
			case 1:
				{
					Composer composer = (Composer) receiver;
					if ((((Number) argument).intValue() & 3) == 2 && composer.z()) {
						composer.N();
					} else {
						Action0 action = (Action0) first;
						Action0 secondAction = (Action0) second;
						Action0 thirdAction = (Action0) third;
						boolean b = flag;
						// Uses the same argument layout as DialogContentLambda's default branch:
						// title, click action, two booleans, an Action3 content lambda, the
						// composer and two ints. Here the content wraps flag and the other two
						// actions in PasskeyScaffoldContent.
						ActionButton.n("Edit passkey", action, true, true, ComposableLambdas.b(781012879, new PasskeyScaffoldContent(b, secondAction, thirdAction, 1), composer), composer, 28038, 0);
					}
					return Unit.a;
				}
			default:
				{
					Composer composer = (Composer) receiver;
					if ((((Number) argument).intValue() & 3) == 2 && composer.z()) {
						composer.N();
					} else {
						float padding = 14;
						Modifier modifier = androidx.compose.foundation.layout.b_2.g(ModifierCompanion.a, padding, 0.0F, 2);
						Alignment bias = Alignments.g;
						PasskeyLabels labels = (PasskeyLabels) first;
						Action1 onChange = (Action1) second;
						PasskeyEntry pass = (PasskeyEntry) third;
						ItemState measurePolicy = BoxLayout.e(bias, false);
						int compositeKeyHash = composer.P;
						CompositionContext compositionContext = composer.m();
						Modifier combinedModifier = ModifierChain.c(modifier, composer);
						SemanticsProperty materializeModifier = SemanticsProperties.b;
						composer.W();
						if (composer.O) {
							composer.l(materializeModifier);
						} else {
							composer.f0();
						}
						ComposerFunctions.R(measurePolicy, composer, SemanticsProperties.f);
						ComposerFunctions.R(compositionContext, composer, SemanticsProperties.e);
						SemanticsAction setKey = SemanticsProperties.g;
						if (composer.O || !Intrinsics.a(composer.I(), compositeKeyHash)) {
							StringFormat.n(compositeKeyHash, composer, compositeKeyHash, setKey);
						}
						ComposerFunctions.R(combinedModifier, composer, SemanticsProperties.d);
						String labelStr = labels.title;
						// Remembers a CallbackDispatcher around onChange. It is recreated only
						// when composer.f(onChange) returns true or the slot is empty, and
						// otherwise reused from the slot.
						composer.S(-2026166663);
						boolean b1 = composer.f(onChange);
						Object obj = composer.I();
						if (b1 || obj == ComposerEmpty.a) {
							obj = new CallbackDispatcher((u6.c_2) onChange, 18);
							composer.c0(obj);
						}
						Action1 block = (Action1) obj;
						composer.p(false);
						// The field shows labels.title as its label and pass.rpId as its value,
						// and receives !flag. Its h value comes from the object composer.k returns
						// for r0.l5_2.a.
						VaultScreensKt.OutlinedField(null, null, labelStr, (u6.c_2) block, !flag, null, pass.rpId, false, 0.0F, 0, null, ((r0.k5_2) composer.k(r0.l5_2.a)).h, false, composer, 6, 6050);
						composer.p(true);
					}
					return Unit.a;
				}
		}
	}
}
