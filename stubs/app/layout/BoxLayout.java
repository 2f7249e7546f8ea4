package app.layout;

/** BoxScope: a name of f0.e0_2. */
public interface BoxLayout extends androidx.compose.foundation.layout.BoxScope {
}
