/*
 * No-argument action that writes a shared u0.s0_2 state according to its mode. Modes 0 and 1 and
 * any unlisted mode set null, modes 2 and 5 set true, modes 3 and 6 set false, and modes 4 and 7
 * invert the current value. It always returns f6.p_2.a.
 */
package app.ui2;

public final class StateToggleAction implements u6.Function0 {
  public final int mode;
  public final u0.s0_2 state;

  public StateToggleAction(int mode, u0.s0_2 state) {
    this.mode = mode;
    this.state = state;
  }
  @Override
  public Object a() {
      switch(mode) {
          case 0:
              state.setValue(null);
              break;
          case 1:
              state.setValue(null);
              break;
          case 2:
              state.setValue(Boolean.TRUE);
              break;
          case 3:
              state.setValue(Boolean.FALSE);
              break;
          case 4:
              // Inverting unboxes the stored value, so the state must hold a non-null Boolean when
              // mode 4 or 7 runs.
              Boolean temp = (Boolean) state.getValue();
              state.setValue(!temp);
              break;
          case 5:
              state.setValue(Boolean.TRUE);
          break;
          case 6:
              state.setValue(Boolean.FALSE);
          break;
          case 7:
              Boolean temp2 = (Boolean) state.getValue();
              state.setValue(!temp2);
              break;
          default:
              state.setValue(null);
              break;
      }
    return f6.p_2.a;
  }
}
