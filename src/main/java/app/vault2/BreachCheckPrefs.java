/*
 * Opens the app-private SharedPreferences file named breach_check once, at construction, and
 * exposes it as prefs.
 */
package app.vault2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public final class BreachCheckPrefs {
  public final SharedPreferences prefs;

  public BreachCheckPrefs(Application app) {
    this.prefs = app.getSharedPreferences("breach_check", Context.MODE_PRIVATE);
  }
}
