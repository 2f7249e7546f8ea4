/*
 * Fills a top bar row scope with a back button, whose inner content is a FavoriteButtonLambda for
 * the item, followed by an overflow menu built from the item's flagged state. The button and the
 * menu are both enabled only while isHidden is false. The menu gets onToggleFavorite, onBack,
 * onDuplicate and onDelete in that order.
 */
package app.ui2;

import app.vault.TypedItem;

public final class PriviTraTopBarContent implements u6.f_2 {
    public final boolean isHidden;
    public final u6.a_2 onBack;
    public final u6.a_2 onDelete;
    public final u6.a_2 onDuplicate;
    public final u6.a_2 onToggleFavorite;
    public final TypedItem item;

    public PriviTraTopBarContent(u6.a_2 onBack, boolean isHidden, TypedItem item, u6.a_2 onToggleFavorite, u6.a_2 onDuplicate, u6.a_2 onDelete) {
        this.onBack = onBack;
        this.isHidden = isHidden;
        this.item = item;
        this.onToggleFavorite = onToggleFavorite;
        this.onDuplicate = onDuplicate;
        this.onDelete = onDelete;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        f0.m1_2 scope = (f0.m1_2) obj;
        u0.o_2 composer = (u0.o_2) obj2;
        int intValue = ((Number) obj3).intValue();
        v6.i_2.e(scope, "$this$PriviTraTopBar");
        // Drawing is skipped only when intValue & 17 is 16 and composer.z() is true. For example,
        // 16 or 18 can skip, while 17 always draws.
        if ((intValue & 17) == 16 && composer.z()) {
            composer.N();
        } else {
            boolean z = !this.isHidden;
            TypedItem typedItem = this.item;
            c1.a_2 content = c1.f_2.b(-2131971828, new FavoriteButtonLambda(typedItem, 2), composer);
            r0.m1_2.d(this.onBack, null, z, null, content, composer, 196608, 26);
            // The item's flagged value, not a separate favorite flag, seeds the menu items.
            boolean z2 = typedItem.flagged;
            u6.a_2 action0 = this.onDuplicate;
            u6.a_2 action02 = this.onDelete;
            app.text.VaultUtilsKt.moreMenu(VaultComponents.buildMenuItems(z2, this.onToggleFavorite, this.onBack, action0, action02), z, null, u0.o_2.of(composer), 0);
        }
        return f6.p_2.a;
    }
}
