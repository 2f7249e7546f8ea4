package r0;

import androidx.compose.material3.SnackbarResult;

/** SnackbarResult (R8 name): the real values. */
public final class q4_2 {
    public static final SnackbarResult Dismissed = SnackbarResult.Dismissed, ActionPerformed = SnackbarResult.ActionPerformed;
}
