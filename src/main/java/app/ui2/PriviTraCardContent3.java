/*
 * Three-argument callback that fills the body of a card about the app's update, chosen by kind.
 * Kind 0 draws three text lines: a fixed label joined to installedVersionName in one text style,
 * then two fixed lines in a second style tinted with theme field s. Any other kind shows either a
 * ColoredSurface or a ProgressIndicator, depending on downloadProgress, followed by a status line.
 * Both paths pass the first argument with its name to v6.i_2.e and skip drawing when the flag
 * check holds.
 */
package app.ui2;

import app.update.UpdateUiState;
import app.vault.util.VaultUtils;

public final class PriviTraCardContent3 implements u6.f_2 {
  public PriviTraCardContent3(UpdateUiState info, r0.i0_2 theme, int index) {
    this.kind = index;
    this.info = info;
    this.theme = theme;
  }

  @Override
  public Object e(Object A, Object B, Object obj2) {
    f0.x_2 scope;
    u0.o_2 composer;
      switch (this.kind) {
          case 0:
              scope = (f0.x_2) A;
              composer = (u0.o_2) B;
              obj2 = ((Number) obj2).intValue();
              v6.i_2.e(scope, "$this$PriviTraCard");
              // Mask 17 tests bits 16 and 1 together: flags 16 give 16 and, when z() is true, take
              // the N() path; flags 17 give 17 and draw.
              if (((Integer) obj2 & 17) == 16 && composer.z()) {
                  composer.N();
              } else {
                  String str = "PriviTra ".concat(info.installedVersionName);
                  u0.c2 $this$compositionLocalSK = r0.l5_2.a;
                  // The text style for each line is read from the composer through the r0.l5_2.a
                  // local; the first line uses field h and the later lines use field l.
                  r0.f5_2.b(str, null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, ((r0.k5_2) composer.k($this$compositionLocalSK)).h, composer, 0, 0, 65534);
                  r0.i0_2 snackbarState = theme;
                  o2.j0_2 access$getTextStyle = ((r0.k5_2) composer.k($this$compositionLocalSK)).l;
                  r0.f5_2.b("versionCode 136", null, snackbarState.s, 0, null, null, 0, null, 0, 0, false, 0, 0, access$getTextStyle, composer, 0, 0, 65530);
                  r0.i0_2 snackbarState1 = theme;
                  o2.j0_2 access$getTextStyle1 = ((r0.k5_2) composer.k($this$compositionLocalSK)).l;
                  r0.f5_2.b("Sideloaded. Updates come from updates.example, not Play Store.", null, snackbarState1.s, 0, null, null, 0, null, 0, 0, false, 0, 0, access$getTextStyle1, composer, 6, 0, 65530);
              }
              return f6.p_2.a;
          default:
              scope = (f0.x_2) A;
              composer = (u0.o_2) B;
              obj2 = ((Number) obj2).intValue();
              v6.i_2.e(scope, "$this$PriviTraCard");
              if (((Integer) obj2 & 17) == 16 && composer.z()) {
                  composer.N();
              } else {
                  UpdateUiState updateUiState = info;
                  Float f = updateUiState.downloadProgress;
                  // A null progress opens a keyed group that draws a ColoredSurface with theme
                  // colors a and c. A value opens a different keyed group that draws a
                  // ProgressIndicator. Each group is closed with p(false).
                  if (f == null) {
                      composer.S(17326685);
                      VaultUtils.ColoredSurface(androidx.compose.foundation.layout.c_2.b(g1.l.a, 1), theme.a, theme.c, composer, 6, 0);
                      composer.p(false);
                  } else {
                      composer.S(17530014);
                      int $dirty = 48;
                      VaultUtils.ProgressIndicator(f, androidx.compose.foundation.layout.c_2.b(g1.l.a, 1), composer, $dirty);
                      composer.p(false);
                  }
                  Float f2 = updateUiState.downloadProgress;
                  // A null progress counts as 0, so null or any value below 1 shows "Downloading…"
                  // and 1 or more shows "Installing…"; for example 0.4 gives Downloading and 1.0
                  // gives Installing.
                  String str = (f2 != null ? f2.floatValue() : 0) < 1 ? "Downloading\u2026" : "Installing\u2026";
                  u0.c2 $this$compositionLocalSK = r0.l5_2.a;
                  r0.i0_2 snackbarState1 = theme;
                  o2.j0_2 access$getTextStyle1 = ((r0.k5_2) composer.k($this$compositionLocalSK)).l;
                  r0.f5_2.b(str, null, snackbarState1.s, 0, null, null, 0, null, 0, 0, false, 0, 0, access$getTextStyle1, composer, 0, 0, 65530);
              }
              return f6.p_2.a;
      }
  }
    public final int kind;
    public final r0.i0_2 theme;
    public final UpdateUiState info;
}
