/*
 * Wraps a stored set of row arguments as a two-argument callback that, when invoked with a
 * Composer and an Integer, forwards them to one of five renderers chosen by kind. The Integer is
 * unboxed and otherwise ignored, and every branch returns Unit.a. Branches 0 to 3 read body as a
 * Modifier and pass ComposerFunctions.U(changed | 1) and mask to the renderer. The default branch
 * reads body as the Action3 that the third constructor stores.
 */
package app.ui;

import app.vault.util.VaultUtils;
import f6.Unit;
import g1.Modifier;
import state.Composer;
import state.ComposerFunctions;
import u6.Action0;
import u6.Action2;
import u6.Action3;

public final class DialogContentLambda implements u6.Function2 {
	public final int kind;
	public final String text;
	public final Action0 item;
	public final Object body;
	public final boolean flag1;
	public final boolean flag2;
	/**
	 * Both ints go straight through to the renderer: changed is first OR-ed with 1 and passed
	 * through ComposerFunctions.U, and mask is passed as is.
	 */
	public final int changed;
	public final int mask;

	/**
	 * Takes kind explicitly. Its mask parameter fills the changed field, and binder fills the mask
	 * field.
	 */
	public DialogContentLambda(String text, Action0 item, Modifier state, boolean content, boolean key, int mask, int binder, int kind) {
		this.kind = kind;
		this.text = text;
		this.item = item;
		this.body = state;
		this.flag1 = content;
		this.flag2 = key;
		this.changed = mask;
		this.mask = binder;
	}

	/**
	 * Fixes kind to 0, the VaultUtils.CheckableRow branch; the leading parameter becomes changed.
	 */
	public DialogContentLambda(String subtitle, boolean useMonospace, Action0 item, Modifier trailing, boolean icon, int leading, int mask) {
		this.kind = 0;
		this.text = subtitle;
		this.flag1 = useMonospace;
		this.item = item;
		this.body = trailing;
		this.flag2 = icon;
		this.changed = leading;
		this.mask = mask;
	}

	/**
	 * Fixes kind to 4, which falls to the default branch. body holds an Action3 here, so that
	 * branch's cast to Action3 succeeds.
	 */
	public DialogContentLambda(String title, Action0 onClick, boolean subtitle, boolean enabled, Action3 onValueChange, int colors, int flags) {
		this.kind = 4;
		this.text = title;
		this.item = onClick;
		this.flag1 = subtitle;
		this.flag2 = enabled;
		this.body = onValueChange;
		this.changed = colors;
		this.mask = flags;
	}

	@Override
	public final Object f(Object receiver, Object argument) {
		switch (kind) {
			case 0:
				{
					Composer composer = (Composer) receiver;
					((Integer) argument).intValue();
					int i = ComposerFunctions.U(changed | 1);
					Modifier trailingIcon = (Modifier) (body);
					VaultUtils.CheckableRow(i, mask, trailingIcon, text, composer, item, flag1, flag2);
					break;
				}
			case 1:
				{
					Composer composer = (Composer) receiver;
					((Integer) argument).intValue();
					int i = ComposerFunctions.U(changed | 1);
					Modifier trailingIcon = (Modifier) (body);
					ActionButton.c(i, mask, trailingIcon, text, composer, item, flag1, flag2);
					break;
				}
			case 2:
				{
					Composer composer = (Composer) receiver;
					((Integer) argument).intValue();
					int i = ComposerFunctions.U(changed | 1);
					Modifier trailingIcon = (Modifier) (body);
					ActionButton.f(i, mask, trailingIcon, text, composer, item, flag1, flag2);
					break;
				}
			case 3:
				{
					Composer composer = (Composer) receiver;
					((Integer) argument).intValue();
					int i = ComposerFunctions.U(changed | 1);
					Modifier trailingIcon = (Modifier) (body);
					ActionButton.i(i, mask, trailingIcon, text, composer, item, flag1, flag2);
					break;
				}
			default:
				{
					Composer composer = (Composer) receiver;
					((Integer) argument).intValue();
					ActionButton.n(text, item, flag1, flag2, (Action3) (body), composer, ComposerFunctions.U(changed | 1), mask);
					break;
				}
		}
		return Unit.a;
	}
}
