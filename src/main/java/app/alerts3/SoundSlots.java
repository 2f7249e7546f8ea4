package app.alerts3;

// Composable lambdas holding the sound picker's two button labels.
public abstract class SoundSlots {

    public static final c1.a_2 PHONE_SOUNDS_SLOT;

    public static final c1.a_2 AUDIO_FILE_SLOT;

    static {
        // Built from the shared contents for modes 3 and 4.
        PHONE_SOUNDS_SLOT = new c1.a_2(293309479, AlertButtonContent.SOUND_BUTTON, false);
        AUDIO_FILE_SLOT = new c1.a_2(1515743646, AlertButtonContent.AUDIO_BUTTON, false);
    }
}
