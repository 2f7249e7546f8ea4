package f

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.alerts3.AlertButtonContent
import app.alerts3.AlertSoundChoice
import app.alerts3.LauncherAction
import app.alerts3.MainScreenContent
import app.vault.CredentialTask
import app.vault.UiTask
import app.vault.util.ChoiceColumn
import io.privitra.android.PriviTraApplication

/**
 * The reminder lab's alert sound picker (ReminderListScreen's f.c_2.b; ContentRenderer kind 0 restarts it). One checkable
 * row per choice: system default, silent, each bundled sound, and the picked sound while it is the current one
 * (the rows are MainScreenContent kind 0). Then "Phone notification sounds…" opens the system ringtone picker on
 * the current sound (CredentialTask 6; its answer is UiTask 3) and "Audio file…" an audio document (LauncherAction
 * 0; UiTask 4 keeps read access to it and names it). A choice goes to onPick, then to onPreview; Silent stops the
 * preview instead.
 */
@Composable
fun SoundChoiceList(
    choice: AlertSoundChoice,
    onPick: (AlertSoundChoice) -> Any?,
    onPreview: (AlertSoundChoice) -> Any?,
    onStopPreview: () -> Any?,
) {
    val context = LocalContext.current
    val sounds = (context.applicationContext as? PriviTraApplication)?.alertSoundsField
    val ringtoneResult = remember(onPick, context, onPreview) { UiTask(onPick, context, onPreview, 3) }
    val ringtoneLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        ringtoneResult.invoke(it)
    }
    val fileResult = remember(sounds, onPick, onPreview) { UiTask(sounds, onPick, onPreview, 4) }
    val fileLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) {
        fileResult.invoke(it)
    }
    val pick = remember(onPick) { u6.c_2 { onPick(it as AlertSoundChoice) } }
    val preview = remember(onPreview) { u6.c_2 { onPreview(it as AlertSoundChoice) } }
    val stop = remember(onStopPreview) { u6.a_2 { onStopPreview() } }
    val rows = MainScreenContent(choice, pick, preview, stop)
    ChoiceColumn(Modifier.fillMaxWidth()) { _, composer, _ -> rows.e(f0.x_2.a, u0.o_2.of(composer as Composer), 0) }
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedButton(onClick = { CredentialTask(j_2(ringtoneLauncher), choice, context, 6).invoke() }) {
            AlertButtonContent.SOUND_BUTTON.e(f0.n1_2.a, u0.o_2.of(currentComposer), 0)
        }
        OutlinedButton(onClick = { LauncherAction(j_2(fileLauncher), 0).a() }) {
            AlertButtonContent.AUDIO_BUTTON.e(f0.n1_2.a, u0.o_2.of(currentComposer), 0)
        }
    }
}
