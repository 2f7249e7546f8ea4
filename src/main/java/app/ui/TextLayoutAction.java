/*
 * Keeps the text, style, font size, flags and line count it was built with. When called with a
 * composer and an Integer it only unboxes, it passes them to UiComponents.Avatar, with 1 ORed into
 * flags before u0.d_2.U.
 */
package app.ui;

public final class TextLayoutAction implements u6.e_2 {
   public final float fontSize;

   public final int flags;

   public final g1.o_2 style;
   public final int maxLines;
   public final String text;

   public TextLayoutAction(String text, g1.o_2 style, float fontSize, int flags, int maxLines) {
      this.text = text;
      this.style = style;
      this.fontSize = fontSize;
      this.flags = flags;
      this.maxLines = maxLines;
   }

   @Override
   public final Object f(Object arg1, Object arg2) {
      u0.o_2 composer = (u0.o_2)arg1;
      ((Integer)arg2).intValue();
      int changed = u0.d_2.U(this.flags | 1);
      UiComponents.Avatar(this.text, this.style, this.fontSize, composer, changed, this.maxLines);
      return f6.p_2.a;
   }
}
