/*
 * Opens the app-private SharedPreferences file named new_login once, at construction, and exposes
 * it as prefs.
 */
package app.vault2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public final class NewLoginPrefs {
  public final SharedPreferences prefs;

  public NewLoginPrefs(Application app) {
    this.prefs = app.getSharedPreferences("new_login", Context.MODE_PRIVATE);
  }
}
