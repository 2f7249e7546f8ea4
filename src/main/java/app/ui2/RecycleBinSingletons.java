package app.ui2;

/** The recycle bin card's constant content (FileScreensKt.deletedItemCard): the Restore button's text, SetupScreenContent kind 0. */
public final class RecycleBinSingletons {
    private RecycleBinSingletons() {
    }

    public static final c1.a_2 restoreContent = new c1.a_2(-1078060243, SetupScreenContent.restoreButton, false);
}
