package app.ui;

public abstract class Dimensions {
   /**
    * Computed once from 16 when the class loads.
    */
   public static final long defaultSize = d7.g_2.Q(16);
}
