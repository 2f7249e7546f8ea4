/*
 * Fills a lazy column with three runs of rows in a fixed order: sections, then resources, then
 * footers. For each list it builds a key function, a content-type function and an item composable,
 * all bound to that list, and registers them with one items call. The enabled flag, the toggle
 * callback and the palette are shared by all three runs. Each run has its own click callback.
 */
package app.ui2;

import app.collections.ComposableLambda;
import app.contacts2.ContactsLambda;
import checks.Intrinsics;
import core.Unit;
import functions.Action1;
import lazy.ListScope;
import listkeys.KeyLambda;
import listtypes.TypeLambda;
import material.Palette;

import java.util.List;

public final class LazyListContent implements u6.Function1 {
    /**
     * Each list's size is the row count of its run. An empty list adds no rows but does not stop
     * the later runs.
     */
    public final List sections;
    public final List resources;
    public final List footers;
    public final boolean enabled;
    public final Action1 onSectionClick;
    public final Action1 onItemToggle;
    public final Palette palette;
    public final Action1 onResourceClick;
    public final Action1 onFooterClick;

    public LazyListContent(List sections, List resources, List footers, boolean enabled, Action1 onSectionClick,
            Action1 onItemToggle, Palette palette, Action1 onResourceClick, Action1 onFooterClick) {
        this.sections = sections;
        this.resources = resources;
        this.footers = footers;
        this.enabled = enabled;
        this.onSectionClick = onSectionClick;
        this.onItemToggle = onItemToggle;
        this.palette = palette;
        this.onResourceClick = onResourceClick;
        this.onFooterClick = onFooterClick;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        ListScope scope = (ListScope) scopeArg;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        // Keys identify each row across changes to its list. Content types let the column reuse
        // rows of the same type.
        ContactsLambda sectionKey = new ContactsLambda(19);
        List sections = this.sections;
        int size = sections.size();
        KeyLambda sectionKeys = new KeyLambda(sectionKey, 15, sections);
        TypeLambda sectionTypes = new TypeLambda(3, sections);
        boolean enabled;
        Action1 onItemToggle;
        Palette palette;
        // The enabled, toggle and palette values are read into locals here and reused for the
        // resource and footer runs below.
        PasskeyItemContent sectionItem = new PasskeyItemContent(sections, enabled = this.enabled, (functions.Function1) onSectionClick,
                (functions.Function1) (onItemToggle = this.onItemToggle), palette = this.palette, 1);
        // All three runs use the same composable group key, each wrapping its own item content.
        scope.items(size, sectionKeys, sectionTypes, new ComposableLambda(-632812321, sectionItem, true));
        ContactsLambda resourceKey = new ContactsLambda(20);
        List resources = this.resources;
        int size1 = resources.size();
        KeyLambda resourceKeys = new KeyLambda(resourceKey, 16, resources);
        TypeLambda resourceTypes = new TypeLambda(4, resources);
        PasskeyItemContent resourceItem = new PasskeyItemContent(resources, enabled, (functions.Function1) onResourceClick, (functions.Function1) onItemToggle, palette, 2);
        // Resources are registered after sections, so their rows follow all section rows.
        scope.items(size1, resourceKeys, resourceTypes, new ComposableLambda(-632812321, resourceItem, true));
        ContactsLambda footerKey = new ContactsLambda(21);
        List footers = this.footers;
        int size2 = footers.size();
        KeyLambda footerKeys = new KeyLambda(footerKey, 14, footers);
        TypeLambda footerTypes = new TypeLambda(2, footers);
        PasskeyItemContent footerItem = new PasskeyItemContent(footers, enabled, (functions.Function1) onFooterClick, (functions.Function1) onItemToggle, palette, 0);
        // Footers are registered last, so they appear after every section and resource row.
        scope.items(size2, footerKeys, footerTypes, new ComposableLambda(-632812321, footerItem, true));
        return Unit.INSTANCE;
    }
}
