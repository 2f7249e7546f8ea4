/*
 * Draws the action buttons under a password issue. A browser Intent is built from url only when
 * the url parses to an http or https Uri that has a host. That Intent is paired with the context
 * and remembered in the composer's slot, so the same DispatchTask is reused across passes until
 * either value changes.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import app.ui.ActionButton;
import app.vault.DispatchTask;
import app.vault.PasswordIssue;

import java.util.Locale;

/**
 * Renders up to three things: an "Ignore" button when scope.ignorable, an "Open the website"
 * button only when url yields an http or https URI with a usable host, and a "Generate a new
 * password" button. All three are skipped when the check below takes the N() path.
 */
public final class UrlActionContent implements u6.e_2 {
  public final PasswordIssue scope;
  public final u6.a_2 onDismiss;
  public final String url;
  public final Context context;
  public final u6.a_2 onGenerate;
  public final r0.i0_2 theme;

  public UrlActionContent(PasswordIssue scope, u6.a_2 onDismiss, String url, Context context, u6.a_2 onGenerate, r0.i0_2 theme) {
    this.scope = scope;
    this.onDismiss = onDismiss;
    this.url = url;
    this.context = context;
    this.onGenerate = onGenerate;
    this.theme = theme;
  }
  @Override
  public Object f(Object A, Object obj1) {
    u0.o_2 composer = (u0.o_2) A;
    if ((((Number) obj1).intValue() & 3) == 2 && composer.z()) {
      composer.N();
    } else {
        composer.S(1539977503);
    if (this.scope.ignorable) {
      r0.m1_2.g(onDismiss, null, false, null, null, null, c1.f_2.b(473863123, new PriviTraInfoContent(this.theme, 3), composer), composer, 805306368, 510);
    }
        composer.p(false);
    String secUrl = url;
    v6.i_2.e(secUrl, "url");
    // When d7.f_2.g1 yields an empty string, all parsing is skipped and the Intent stays null, so
    // no open button is drawn.
    String trimmedUrl = d7.f_2.g1(secUrl).toString();
    boolean boolStart = trimmedUrl.length() == 0;
    Intent intentSOpenZone = null;
    Uri uri;
    if (!boolStart) {
      // Bare hosts are treated as https
      String fixedUrl = !d7.f_2.E0(trimmedUrl, "://", false) ? "https://" + trimmedUrl : trimmedUrl;
      uri = Uri.parse(fixedUrl);
      Iterable securityHashset = (Iterable) g6.d0_2.k0(new String[]{"http", "https"});
      String scheme = uri.getScheme();
      // Lowercasing with Locale.ROOT makes "HTTPS" match "https" whatever the device language; a
      // Uri with no scheme yields null here.
      String safeSchemeAD = scheme != null ? scheme.toLowerCase(Locale.ROOT) : null;
      boolean safeSchemeBAD = g6.n_2.v0(securityHashset, safeSchemeAD);
      if(safeSchemeBAD) {
        String host = uri.getHost();
        String hostPart = (host instanceof String) ? host : null;
          String hostPartSafe = null;
          if(hostPart != null) {
            hostPartSafe = hostPart;
          } else {
            hostPartSafe = null;
          }
        boolean hostBAD = hostPartSafe == null || d7.f_2.O0(hostPartSafe);

        if(!hostBAD) {
          // The BROWSABLE category limits the handler to activities that accept links opened from
          // a browser.
          intentSOpenZone = new Intent("android.intent.action.VIEW", uri).addCategory("android.intent.category.BROWSABLE");
        }
      }
    }

    composer.S(1539984216);
    if (intentSOpenZone != null) {
      composer.S(1539988647);
      // The non-short-circuit | makes both h calls run on every pass, even when the first already
      // reports a change.
      boolean changed = composer.h(context) | composer.h(intentSOpenZone);
      Object remembered = composer.I();
      // A new DispatchTask is built only when the slot still holds u0.l.a or when context or the
      // Intent changed; otherwise the stored task is reused.
      if (changed || remembered == u0.l.a) {
        remembered = new DispatchTask(context, 16, intentSOpenZone);
        composer.c0(remembered);
      }
      u6.a_2 onOpenz = (u6.a_2) remembered;
      composer.p(false);
      ActionButton.render("Open the website", onOpenz, null, false, null, composer, 6, 28);
    }
    // Closes the group opened before the null check, whether or not the open button was drawn.
    composer.p(false);

    ActionButton.render("Generate a new password", onGenerate, null, false, null, composer, 6, 28);
    }

    return f6.p_2.a;
  }
}
