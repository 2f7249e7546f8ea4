package app.ui;

import app.contacts.TaggedHolder;

/**
 * Saver stores only the checked flag; handled is not saved and is false again after restore.
 */
public final class ToggleState {
   public static final TaggedHolder Saver;
   public boolean handled;
   public final u0.a1_2 state;

   static {
      SaverLambda save = new SaverLambda(0);
      MappingLambda restore = new MappingLambda(6);
      a0.w0_2 autoSaver = d1.p_2.a;
      Saver = new TaggedHolder(save, 4, restore);
   }

   /** Saver as the Saver type rememberSaveable takes (the merged TaggedHolder is a d1.o_2, a real Saver). */
   public static final a0.w0_2 SAVER = new a0.w0_2(Saver);

   public ToggleState() {
      // Starts unchecked.
      this.state = u0.d_2.J(Boolean.FALSE, u0.n0_2.i);
   }

   public final boolean isChecked() {
      return (Boolean)this.state.getValue();
   }
}
