package f;

import androidx.activity.compose.ManagedActivityResultLauncher;

/** ManagedActivityResultLauncher (R8 name): a box of the real (final) launcher; a = launch. */
public final class j_2 {
    public final ManagedActivityResultLauncher real;

    public j_2(ManagedActivityResultLauncher real) {
        this.real = real;
    }

    public void a(Object input) {
        real.launch(input);
    }
}
