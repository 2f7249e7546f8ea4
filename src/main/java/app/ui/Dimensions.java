package app.ui;

public abstract class Dimensions {
   /**
    * Computed once from 16 when the class loads.
    */
   public static final long defaultSize = d7.g_2.Q(16);

   /**
    * The overflow menu (dp): the popup's inner padding and its margin from the window edges (as DialogSpacing),
    * a row's minimum height and side padding, the icon size and the gap after it.
    */
   public static final float popupInset = DialogSpacing.padding;
   public static final float popupMargin = DialogSpacing.edgeMargin;
   public static final float menuRowMinHeight = 48;
   public static final float menuRowPadding = 12;
   public static final float menuIconSize = 20;
   public static final float menuIconGap = 12;
}
