// androidx.activity.ComponentActivity; getCreationExtras = getDefaultViewModelCreationExtras.
package activity;

import androidx.activity.ComponentActivity;

public class BaseActivity extends ComponentActivity {
    /**
     * Each call wraps the activity's default creation extras in a new ViewModelExtras, so two
     * calls never return the same object.
     */
    public extras.ViewModelExtras getCreationExtras() {
        return new extras.ViewModelExtras(getDefaultViewModelCreationExtras());
    }
}
