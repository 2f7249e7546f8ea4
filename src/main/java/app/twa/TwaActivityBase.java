/*
 * Abstract Activity subclass with no members of its own.
 */
package app.twa;

import android.app.Activity;

public abstract class TwaActivityBase extends Activity {
}
