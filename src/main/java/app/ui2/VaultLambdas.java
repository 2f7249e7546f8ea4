package app.ui2;

/** The vault screen's constant content: the new-item button's icon (material.ActionButtons.fab shows it), ToolbarContent's "New item". */
public final class VaultLambdas {
    private VaultLambdas() {
    }

    public static final app.collections.ComposableLambda fabContent = new app.collections.ComposableLambda(1206586734, ToolbarContent.newItemButton, false);
}
