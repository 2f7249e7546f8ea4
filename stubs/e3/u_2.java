package e3;

import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import androidx.activity.ComponentDialog;
import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import java.util.UUID;
import kotlin.jvm.functions.Function0;

/** DialogWrapper (the dialog window of Dialog): j = its DialogLayout; updateParameters as the real one; back press and outside touches dismiss as the properties say. */
public class u_2 extends ComponentDialog {
    public final q_2 j;
    Function0 onDismiss;
    r_2 properties;

    public u_2(Function0 onDismiss, r_2 properties, View composeView, a3.k_2 layoutDirection, a3.b_2 density, UUID id) {
        super(composeView.getContext());
        this.onDismiss = onDismiss;
        this.properties = properties;
        // layoutDirection and density go unused here, whereas Compose's DialogWrapper applies the
        // direction and a density-based elevation while constructing.
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        j = new q_2(getContext());
        j.setTag(androidx.compose.ui.R.id.compose_view_saveable_id_tag, "Dialog:" + id);
        j.setClipChildren(false);
        setContentView(j);
        ViewTreeLifecycleOwner.set(j, ViewTreeLifecycleOwner.get(composeView));
        ViewTreeViewModelStoreOwner.set(j, ViewTreeViewModelStoreOwner.get(composeView));
        ViewTreeSavedStateRegistryOwner.set(j, ViewTreeSavedStateRegistryOwner.get(composeView));
        setCanceledOnTouchOutside(properties.p.getDismissOnClickOutside());
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (u_2.this.properties.p.getDismissOnBackPress()) {
                    u_2.this.onDismiss.invoke();
                }
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = super.onTouchEvent(event);
        if (result && properties.p.getDismissOnClickOutside()) {
            onDismiss.invoke();
        }
        return result;
    }

    /** updateParameters: the dialog takes the newest dismiss callback, properties and layout direction. */
    public void updateParameters(Function0 onDismiss, r_2 properties, a3.k_2 layoutDirection) {
        // Unlike Compose's DialogWrapper, the secure flag, window width and system-window fitting
        // stay as they were.
        this.onDismiss = onDismiss;
        this.properties = properties;
        setCanceledOnTouchOutside(properties.p.getDismissOnClickOutside());
        j.setLayoutDirection(layoutDirection.d == androidx.compose.ui.unit.LayoutDirection.Rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    }

    @Override
    public void cancel() {
    }
}
