/*
 * Holds an n4_2 and a variant. Variant 0 configures the m2.j_2 receiver and registers a
 * DismissActions of variant 0 on it. Every other variant treats its argument as a y4 value.
 */
package app.vault2;

import r0.n4_2;
import r0.y4;
import u6.Function1;
import v6.Intrinsics;

/**
 * Variant 0 adds the semantics with a custom dismiss action; otherwise confirms a swipe,
 * dismissing once the value leaves Settled.
 */
public final class SwipeSemanticsAction implements Function1 {
  public final int variant;
  public final n4_2 callback;

  public SwipeSemanticsAction(n4_2 onChange, int i) {
    this.variant = i;
    this.callback = onChange;
  }

  @Override
  public final Object invoke(Object mutate) {
    int i = this.variant;
    n4_2 onChange = this.callback;
    switch (i) {
      case 0:
        m2.j_2 semantics = (m2.j_2) mutate;
        Intrinsics.e(semantics, "$this$semantics");
        kotlin.reflect.KProperty[] $this$access_u24lambda_u240 = m2.t_2.a;
        m2.u_2 $this$get_u24default = m2.q_2.j;
        kotlin.reflect.KProperty property = $this$access_u24lambda_u240[3];
        // Sets the m2.q_2.j property on the receiver to a new m2.e_2.
        $this$get_u24default.a(semantics, new m2.e_2());
        DismissActions dismissActions = new DismissActions(onChange, 0);
        // Registers the action under m2.i_2.t. When run, it calls onChange.a() and returns TRUE.
        semantics.c(m2.i_2.t, new m2.a_2(null, dismissActions));
        return f6.Unit.a;
      default:
        y4 value = (y4) mutate;
        Intrinsics.e(value, "value");
        // Any value other than Settled calls a(), while Settled leaves the n4_2 untouched. TRUE is
        // returned in both cases.
        if (value != y4.Settled) {
            onChange.a();
        }
        return Boolean.TRUE;
    }
  }
}
