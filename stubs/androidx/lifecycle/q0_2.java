// androidx.lifecycle.SavedStateViewModelFactory's lifecycle (d) and registry (e), private there; no
// real factory is one of these, so this is the smallest stand-in.
package androidx.lifecycle;

import androidx.savedstate.SavedStateRegistry;

public abstract class q0_2 implements v0_2 {
    public Lifecycle d;
    public SavedStateRegistry e;
}
