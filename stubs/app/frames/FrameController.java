// The receiver of app.autofill.VaultActionFunction ids 24 (reset, then start) and 25 (release): a platform
// player-like object whose real class the merged lambda does not name (no file makes those two ids). Declared with
// only the three calls.
package app.frames;

public interface FrameController {
    void reset();

    void start();

    void release();
}
