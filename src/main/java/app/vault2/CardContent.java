/*
 * Supplies the content of four kinds of card, picked by variant, as a three-argument function: the
 * second argument is cast to u0.o_2 and the third is read as an integer flag word. The fields
 * state and onChange hold variant-specific objects that each branch casts differently, and
 * preferred switches what each branch shows. Variant 0 draws a full-width card from values in an
 * r0.i0_2, variant 1 an optional setting row, variant 2 an autofill status text with a button, and
 * the default branch two choice cards labelled Production and Staging.
 */
package app.vault2;

import android.content.Context;
import app.zenvetia.SystemSettingsAction;
import app.ui.ActionButton;
import app.ui.ScreenContent;
import app.ui.StateSetterAction;
import app.ui2.RevealToggle;
import app.ui2.HomeLinkAction;
import app.vault.util.VaultUtils;
import f0.m1_2;
import u6.Function0;
import u6.Function3;
import v6.Intrinsics;

public final class CardContent implements Function3 {
  /**
   * Selects the branch in invoke: 0, 1 or 2, with any other value taking the last branch.
   */
  public final int variant;
  public final boolean preferred;
  /**
   * Held as Object because its type depends on the variant: r0.i0_2 in variants 0 and 2, u0.s0_2
   * in variant 1, and Context in the default branch.
   */
  public final Object state;
  /**
   * Also depends on the variant: r0.n4_2 in variant 0, String in variant 1, Context in variant 2,
   * and u0.s0_2 in the default branch.
   */
  public final Object onChange;

  /**
   * Stores obj in state and the parameter named state in onChange, so callers must pass the two
   * objects in that crossed order.
   */
  public CardContent(int i, Object obj, Object state, boolean z) {
    this.variant = i;
    this.preferred = z;
    this.state = obj;
    this.onChange = state;
  }

  /**
   * Fixes variant 0, with title kept as state and open kept as onChange.
   */
  public CardContent(r0.i0_2 title, boolean preferred, r0.n4_2 open) {
    this.variant = 0;
    this.state = title;
    this.preferred = preferred;
    this.onChange = open;
  }

  @Override
  public final Object invoke(Object mutate, Object state, Object composable) {
    switch (this.variant) {
      case 0: {
        m1_2 $this$SwipeToDismissBox = (m1_2) mutate;
        u0.o_2 $this$FoundationLayout_u24lambda_u242 = (u0.o_2) state;
        int $$dirty3 = ((Number) composable).intValue();
        r0.i0_2 s = (r0.i0_2) this.state;
        Intrinsics.e($this$SwipeToDismissBox, "$this$SwipeToDismissBox");
        // Content is drawn unless flags & 17 equals 16 and z() is true. For example, flags 16 or
        // 48 mask to 16 and may skip, while flags 17 always draw.
        if (($$dirty3 & 17) == 16 && $this$FoundationLayout_u24lambda_u242.z()) {
            $this$FoundationLayout_u24lambda_u242.N();
        } else {
            // preferred decides whether a value built from s.A is passed or null. The inner
            // content is a ScreenContent2 of variant 2, built from onChange and s.
            r0.u4_2.a(androidx.compose.foundation.layout.c_2.b(g1.l.a, 1.0f), k0.e_2.a(14), s.u, s.v, 0.0f, 6,
                    this.preferred ? x1.c_2.a(1, s.A) : null,
                    c1.f_2.b(-159295393, new app.ui.ScreenContent2((r0.n4_2) this.onChange, 2, s), $this$FoundationLayout_u24lambda_u242),
                    $this$FoundationLayout_u24lambda_u242, 12779526, 16);
        }
        return f6.Unit.a;
      }
      case 1: {
        m1_2 $this$FirField = (m1_2) mutate;
        u0.o_2 $this$SettingRow_u24lambda_u241 = (u0.o_2) state;
        int $$dirty4 = ((Number) composable).intValue();
        u0.s0_2 rowClick = (u0.s0_2) this.state;
        Intrinsics.e($this$FirField, "$this$FirField");
        if (($$dirty4 & 17) == 16 && $this$SettingRow_u24lambda_u241.z()) {
            $this$SettingRow_u24lambda_u241.N();
        } else {
            // When preferred is false, this branch emits nothing.
            boolean visible = this.preferred;
            if (visible) {
                $this$SettingRow_u24lambda_u241.S(-1847953375);
                // A StateSetterAction is built only when f(rowClick) is true or I() returns the
                // u0.l.a marker, and the new one is handed to c0. Otherwise the object returned by
                // I() is reused. The S and p(false) calls bracket this step.
                boolean invalid$iv = $this$SettingRow_u24lambda_u241.f(rowClick);
                Object value$iv = $this$SettingRow_u24lambda_u241.I();
                if (invalid$iv || value$iv == u0.l.a) {
                    StateSetterAction stateSetterAction = new StateSetterAction(25, rowClick);
                    value$iv = stateSetterAction;
                    $this$SettingRow_u24lambda_u241.c0(stateSetterAction);
                }
                Function0 action = (Function0) value$iv;
                $this$SettingRow_u24lambda_u241.p(false);
                // The row's content is a RevealToggle built from the String in onChange and from
                // rowClick.
                r0.m1_2.d(action, null, false, null, c1.f_2.b(-1424319598, new RevealToggle((String) this.onChange, rowClick, 1), $this$SettingRow_u24lambda_u241), $this$SettingRow_u24lambda_u241, 196608, 30);
            }
        }
        return f6.Unit.a;
      }
      case 2: {
        f0.x_2 $this$Column = (f0.x_2) mutate;
        u0.o_2 $this$Composable_u24lambda_u241 = (u0.o_2) state;
        int $$dirty = ((Number) composable).intValue();
        Context context = (Context) this.onChange;
        Intrinsics.e($this$Column, "$this$PriviTraCard");
        if (($$dirty & 17) == 16 && $this$Composable_u24lambda_u241.z()) {
            $this$Composable_u24lambda_u241.N();
        } else {
            // preferred picks both the status sentence and the button label. Only the false case
            // adds a second line, tinted from the r0.i0_2 in state.
            boolean status = this.preferred;
            String body = status ? "Lockbox is the preferred autofill service on this phone." : "Lockbox is not the preferred autofill service.";
            u0.c2 localColors = r0.l5_2.a;
            r0.f5_2.b(body, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((r0.k5_2) $this$Composable_u24lambda_u241.k(localColors)).k, $this$Composable_u24lambda_u241, 0, 0, 65534);
            $this$Composable_u24lambda_u241.S(-1828744326);
            if (!status) {
                o2.j0_2 textStyle2 = ((r0.k5_2) $this$Composable_u24lambda_u241.k(localColors)).l;
                r0.f5_2.b("Set Lockbox as the preferred autofill so it can fill saved logins. You will usually leave Google Password Manager when you switch.", null, ((r0.i0_2) this.state).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, $this$Composable_u24lambda_u241, 6, 0, 65530);
            }
            $this$Composable_u24lambda_u241.p(false);
            String actionText = status ? "Change autofill service" : "Set as autofill service";
            $this$Composable_u24lambda_u241.S(-1828733151);
            // The same reuse rule as in variant 1 applies, keyed on h(context). The button's
            // action is a SystemSettingsAction of variant 8.
            boolean invalid$iv2 = $this$Composable_u24lambda_u241.h(context);
            Object value$iv2 = $this$Composable_u24lambda_u241.I();
            if (invalid$iv2 || value$iv2 == u0.l.a) {
                SystemSettingsAction systemSettingsAction = new SystemSettingsAction(context, 8);
                value$iv2 = systemSettingsAction;
                $this$Composable_u24lambda_u241.c0(systemSettingsAction);
            }
            Function0 action2 = (Function0) value$iv2;
            $this$Composable_u24lambda_u241.p(false);
            ActionButton.render(384, 24, androidx.compose.foundation.layout.b_2.i(g1.l.a, 0.0f, 8, 0.0f, 0.0f, 13), actionText, $this$Composable_u24lambda_u241, action2, false, false);
        }
        return f6.Unit.a;
      }
      default: {
        f0.x_2 $this$Column2 = (f0.x_2) mutate;
        u0.o_2 $this$Composable_u24lambda_u242 = (u0.o_2) state;
        int $$dirty2 = ((Number) composable).intValue();
        u0.s0_2 packageName = (u0.s0_2) this.onChange;
        Context status2 = (Context) this.state;
        Intrinsics.e($this$Column2, "$this$PriviTraChoiceCards");
        if (($$dirty2 & 17) == 16 && $this$Composable_u24lambda_u242.z()) {
            $this$Composable_u24lambda_u242.N();
        } else {
            // Exactly one card is marked active: Production when preferred is false, Staging when
            // it is true.
            boolean activeIsTint3 = this.preferred;
            boolean activeIsTint4 = !activeIsTint3;
            $this$Composable_u24lambda_u242.S(-1131409787);
            boolean invalid$iv3 = $this$Composable_u24lambda_u242.h(status2);
            Object value$iv3 = $this$Composable_u24lambda_u242.I();
            u0.n0_2 empty = u0.l.a;
            // Each card's HomeLinkAction is reused or rebuilt by the same rule on h(status2).
            // Variant 0 goes to the first card and variant 1 to the second, and both share the
            // Context and the u0.s0_2.
            if (invalid$iv3 || value$iv3 == empty) {
                HomeLinkAction value2 = new HomeLinkAction(status2, packageName, 0);
                value$iv3 = value2;
                $this$Composable_u24lambda_u242.c0(value2);
            }
            kotlin.jvm.functions.Function0 action3 = (kotlin.jvm.functions.Function0) value$iv3;
            $this$Composable_u24lambda_u242.p(false);
            VaultUtils.choiceCard("Production", "app.example", activeIsTint4, action3, null, $this$Composable_u24lambda_u242, 54);
            $this$Composable_u24lambda_u242.S(-1131402270);
            boolean invalid$iv4 = $this$Composable_u24lambda_u242.h(status2);
            Object value$iv4 = $this$Composable_u24lambda_u242.I();
            if (invalid$iv4 || value$iv4 == empty) {
                HomeLinkAction value3 = new HomeLinkAction(status2, packageName, 1);
                value$iv4 = value3;
                $this$Composable_u24lambda_u242.c0(value3);
            }
            kotlin.jvm.functions.Function0 action4 = (kotlin.jvm.functions.Function0) value$iv4;
            $this$Composable_u24lambda_u242.p(false);
            VaultUtils.choiceCard("Staging", "staging.app.example", activeIsTint3, action4, null, $this$Composable_u24lambda_u242, 54);
        }
        return f6.Unit.a;
      }
    }
  }
}
