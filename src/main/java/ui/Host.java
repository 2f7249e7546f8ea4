package ui;

/** The screen host app.ralvotro.ImportCoroutine case 0 launches its two tasks for (LaunchedTask kinds 1 and 2). */
public interface Host {
}
