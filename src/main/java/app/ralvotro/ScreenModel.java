package app.ralvotro;

import kotlin.coroutines.Continuation;
import ui.Host;

/** The model behind a host's screen: run = its launched work of the given kind for the host (LaunchedTask). */
public interface ScreenModel {
    Object run(Host host, int kind, Continuation continuation);
}
