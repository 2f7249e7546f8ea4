/*
 * Draws one of five icons, picked by the variant fixed at construction, as a two-argument
 * function: the first argument is cast to u0.o_2 and the second is read as an integer flag word.
 * Each branch either calls N() and draws nothing, or calls IconHelpers.Icon with a fixed content
 * description and a tint read from the held r0.i0_2. Every branch returns Unit.
 */
package app.vault2;

import app.ui.IconHelpers;
import app.ui2.VaultComponents;
import u6.Function2;

public final class ActionIconContent implements Function2 {
  public final int variant;
  public final r0.i0_2 callback;

  public ActionIconContent(r0.i0_2 onChange, int i) {
    this.variant = i;
    this.callback = onChange;
  }

  @Override
  public final Object invoke(Object mutate, Object composable) {
    int i = this.variant;
    kotlin.Unit unit = f6.Unit.a;
    r0.i0_2 onChange = this.callback;
    switch (i) {
      case 0: {
        u0.o_2 $this$Icon = (u0.o_2) mutate;
        // Drawing is skipped only when the two low flag bits equal exactly 2 and z() is true. For
        // example, flags 6 (binary 110) give 2, so z() decides, while flags 3 give 3 and always
        // draw.
        if ((((Number) composable).intValue() & 3) == 2 && $this$Icon.z()) {
          $this$Icon.N();
        } else {
          kotlin.Lazy $this$access_u24lambda_u240 = e6.i_2.a_3;
          // Dismiss is the only icon given an explicit size (18) and a tint derived from
          // onChange.v with 0.7f. The other variants pass null in that slot and 4 as the last
          // argument.
          IconHelpers.Icon((t1.f_2) e6.i_2.o.getValue(), "Dismiss",
              androidx.compose.foundation.layout.c_2.i(g1.l.a, 18), n1.v_2.b(0.7f, onChange.v), $this$Icon, 432, 0);
        }
        return unit;
      }
      case 1: {
        u0.o_2 $this$Icon2 = (u0.o_2) mutate;
        if ((((Number) composable).intValue() & 3) == 2 && $this$Icon2.z()) {
          $this$Icon2.N();
        } else {
          kotlin.Lazy $this$access_u24lambda_u240 = e6.i_2.a_3;
          IconHelpers.Icon((t1.f_2) e6.i_2.E.getValue(), "More", null, onChange.s, $this$Icon2, 48, 4);
        }
        return unit;
      }
      case 2: {
        u0.o_2 it = (u0.o_2) mutate;
        if ((((Number) composable).intValue() & 3) == 2 && it.z()) {
          it.N();
        } else {
          // The Copy variants pass a fixed VaultComponents value in the first slot instead of a
          // value read from a lazy field of e6.i_2.
          IconHelpers.Icon(VaultComponents.secondaryTint, "Copy code", null, onChange.s, it, 54, 4);
        }
        return unit;
      }
      case 3: {
        u0.o_2 it2 = (u0.o_2) mutate;
        if ((((Number) composable).intValue() & 3) == 2 && it2.z()) {
          it2.N();
        } else {
          IconHelpers.Icon(VaultComponents.passkeyTint, "Copy password", null, onChange.s, it2, 54, 4);
        }
        return unit;
      }
      // Any variant other than 0 to 3, including a negative one, lands here and draws the Lockbox
      // icon tinted from onChange.a.
      default: {
        u0.o_2 $this$Icon5 = (u0.o_2) mutate;
        if ((((Number) composable).intValue() & 3) == 2 && $this$Icon5.z()) {
          $this$Icon5.N();
        } else {
          kotlin.Lazy $this$access_u24lambda_u240 = e6.i_2.a_3;
          IconHelpers.Icon((t1.f_2) e6.i_2.y.getValue(), "Lockbox", null, onChange.a, $this$Icon5, 48, 4);
        }
        return unit;
      }
    }
  }
}
