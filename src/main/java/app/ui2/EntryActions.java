/*
 * Two-argument callback that draws one of three pieces for a login entry, chosen by kind. Kind 0
 * draws an avatar from the entry's display title. Kind 1 draws a favorite icon whose image, label
 * and theme color all follow entry.favorite. Any other kind draws a "Show large" icon whose
 * strength depends on whether a password is set. Every branch casts the first argument to the
 * composer and, instead of drawing, calls composer.N() when the flag check passes.
 */
package app.ui2;

import app.icons.IconBuilder;
import app.ui.IconHelpers;
import app.ui.UiComponents;
import app.vault.LoginEntry;

public final class EntryActions implements u6.e_2 {
  public EntryActions(LoginEntry login, int index) {
    this.kind = index;
    this.entry = login;
  }

  @Override
  public Object f(Object obj, Object obj1) {
      switch (this.kind) {
          case 0:
              u0.o_2 composer = (u0.o_2) obj;
              obj1 = (Number)obj1;
              // Drawing is skipped only when the low two bits of the flags are exactly 2 and z()
              // is true; for example flags 6 give 6 & 3 = 2 and skip, while flags 7 give 3 and
              // draw.
              if (((Integer) obj1 & 3) == 2 && composer.z()) {
                  composer.N();
              } else {
                  UiComponents.Avatar(entry.displayTitle(), null, 0.0F, composer, 0, 6);
              }
              return f6.p_2.a;
          case 1:
              composer = (u0.o_2) obj;
              if ((((Number) obj1).intValue() & 3) == 2 && composer.z()) {
                  composer.N();
              } else {
                  t1.f_2 icon;
                  if(entry.favorite) {
                      icon = (t1.f_2) IconBuilder.favoriteIcon();
                  } else {
                      icon = (t1.f_2) IconBuilder.notFavoriteIcon.getValue();
                  }

                  String cardicon;
                  if(entry.favorite) {
                      cardicon = "Remove from favorites";
                  } else {
                      cardicon = "Add to favorites";
                  }
                  long l1;
                  if(entry.favorite) {
                      // Each branch opens its own keyed group with S and closes it with p(false)
                      // around the theme read; a favorite entry takes field a of the theme colors,
                      // any other entry takes field s.
                      composer.S(-2052122869);
                      l1 = ((r0.i0_2) composer.k(r0.k0_2.a)).a;
                      composer.p(false);
                  } else {
                      composer.S(-2052020414);
                      l1 = ((r0.i0_2) composer.k(r0.k0_2.a)).s;
                      composer.p(false);
                  }
                  IconHelpers.Icon(icon, cardicon, null, l1, composer, 0, 4);
              }
              return f6.p_2.a;
          default:
              composer = (u0.o_2) obj;
              obj = ((Number)obj1).intValue();
              if (((Integer) obj & 3) == 2 && composer.z()) {
                  composer.N();
              } else {
                  t1.f_2 icon = (t1.f_2) IconBuilder.largeIcon.getValue();
                  String notFavorite = "Show large";
                  float secondary;
                  // An empty password gives 0.38 instead of 1.0 as the first argument to n1.v_2.b
                  // with the themed color; for example "" gives 0.38 and "abc" gives 1.0.
                  if (entry.password.length() > 0) {
                      secondary = 1.0f;
                  } else {
                      secondary = 0.38f;
                  }
                  long primary = (long) ((r0.i0_2) composer.k(r0.k0_2.a)).s;
                  IconHelpers.Icon(icon, notFavorite, null, n1.v_2.b(secondary, primary), composer, 48, 4);
              }
              return f6.p_2.a;
      }
  }
  public final LoginEntry entry;

  public final int kind;
}
