package sound;

import app.alerts3.AlertSoundChoice;
import app.alerts3.BundledSound;
import app.alerts3.SoundChoice;

/** The AlertSoundChoice of a bundled sound. */
public final class SoundChoiceFactory {
    private SoundChoiceFactory() {
    }

    public static AlertSoundChoice bundled(BundledSound sound) {
        // Mask 4: no uri; the label is the sound's own.
        return new AlertSoundChoice(SoundChoice.BUNDLED, sound, null, sound.label, 4);
    }
}
