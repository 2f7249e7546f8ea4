/*
 * Composable two-argument callback with two modes, chosen by constructor argument order. Kind 0
 * looks for a dialog window behind the hosting view and registers a ConfiguredEffect keyed on that
 * window. It then builds LargeTypeInks from the theme colors plus the app hover color and draws a
 * surface whose body is ScreenContent3 with the content, title and inks. Kind 1 shows ActionButton
 * with the title and content.
 */
package app.ui2;

import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.collections.ComposableLambdas;
import app.ui.ActionButton;
import app.ui.AppTheme;
import app.ui.PriviTraColors;
import app.ui.ScreenContent3;
import base.Unit;
import androidx.compose.ui.window.DialogWindowProvider;
import functions.Action0;
import functions.Action1;
import functions.Action2;
import material.LocalTheme;
import material.SnackbarState;
import material.Surfaces;
import state.Composer;
import state.ComposerEmpty;
import state.ComposerFunctions;

public final class WindowContent implements u6.Function2 {
    /**
     * The (title, content) constructor gives kind 1 and the (content, title) constructor gives
     * kind 0; that is the only difference between them.
     */
    public final int kind;
    public final String title;
    public final Action0 content;

    public WindowContent(String title, Action0 content) {
        this.kind = 1;
        this.title = title;
        this.content = content;
    }

    public WindowContent(Action0 content, String title) {
        this.kind = 0;
        this.content = content;
        this.title = title;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                if ((3 & ((Number) changedArg).intValue()) == 2 && composer.z()) {
                    composer.N();
                    return Unit.INSTANCE;
                }
                View host = (View) composer.k(AndroidCompositionLocals_androidKt.getLocalView());
                ViewParent hostParent = host.getParent();
                // The window is null unless the view's parent is a DialogWindowProvider, and that
                // null is then used both for the h check and as the effect key.
                DialogWindowProvider composeWindowHost = hostParent instanceof DialogWindowProvider ? (DialogWindowProvider) hostParent : null;
                Window window = composeWindowHost != null ? composeWindowHost.getWindow() : null;
                composer.S(-1217997571);
                // The effect object is rebuilt only when composer.h(window) is true or the slot
                // holds ComposerEmpty.
                boolean changed1 = composer.h(window);
                Object onImport = composer.I();
                if (changed1 || onImport == ComposerEmpty.INSTANCE) {
                    onImport = new ConfiguredEffect(1, window);
                    composer.c0(onImport);
                }
                Action1 configure = (Action1) onImport;
                composer.p(false);
                // The window is the effect's key, and the reused configure action is its body.
                ComposerFunctions.disposableEffect(window, configure, composer);
                composer.S(2057437473);
                SnackbarState colors = (SnackbarState) composer.k(LocalTheme.KEY);
                // Four colors come from LocalTheme's SnackbarState and the hover color from
                // AppTheme.colorProvider. Both lookups sit between their own S and p(false).
                LargeTypeInks inkColors = new LargeTypeInks(colors.background, colors.foreground, colors.accent, ((PriviTraColors) composer.k(AppTheme.colorProvider)).hover, colors.mutedText);
                composer.p(false);
                Surfaces.surface(androidx.compose.foundation.layout.c_2.b, null, colors.background, 0L, 0.0f, 0.0f, null, ComposableLambdas.rememberLambda(-2101885226, new ScreenContent3(this.content, this.title, inkColors), composer), composer, 12582918, 122);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((3 & ((Number) changedArg).intValue()) == 2 && composer.z()) {
                    composer.N();
                    return Unit.INSTANCE;
                }
                ActionButton.show(this.title, this.content, false, false, null, composer, 0, 28);
                return Unit.INSTANCE;
            }
        }
    }
}
