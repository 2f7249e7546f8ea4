/*
 * Builds one static c1.a_2 at class load, keyed by a fixed number, around ToolbarContent.spacer.
 */
package app.ui2;

public abstract class Composables {
	static {
		ToolbarContent $toolbarContent;
		$toolbarContent = ToolbarContent.spacer;
		toolbarContent = new c1.a_2(-875810975, $toolbarContent, false);
	}

    public static final c1.a_2 toolbarContent;
}
