/*
 * Immutable menu entry holding a label, an optional subtitle, an icon, a route, a tag and a
 * trailing badge.
 */
package app.ui2;

public final class MenuItem2 {
	public final String label;
	public final String subtitle;
	public final t1.f_2 icon;
	public final String route;
	public final String tag;

	public MenuItem2(String label, String subtitle, t1.f_2 icon, String route, String tag, int i) {
		// When bit 16 of i is set, the given tag is replaced by null, so i = 16 gives a null tag
		// and i = 0 keeps it. This form always leaves trailingBadge null.
		this(label, subtitle, icon, route, (i & 16) != 0 ? null : tag, (PageKind) null);
	}

	public MenuItem2(String label, String subtitle, t1.f_2 icon, String route, String tag, PageKind trailingBadge) {
		v6.i_2.e(label, "label");
		v6.i_2.e(icon, "icon");
		this.label = label;
		this.subtitle = subtitle;
		this.icon = icon;
		this.route = route;
		this.tag = tag;
		this.trailingBadge = trailingBadge;
	}

	public final PageKind trailingBadge;
}
