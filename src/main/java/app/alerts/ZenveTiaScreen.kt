package app.alerts

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.alerts3.AlertSoundChoice
import app.zenvetia.NotificationStatusObserver
import app.zenvetia.ReminderListScreen
import app.zenvetia.ZenveTiaState

/**
 * The alert lab (Screen.ZenveTia; app.autofill.UnlockScreenLambda case 5): a top bar that leaves the lab
 * ([closeZenveTia]) over the lab's body, [ReminderListScreen] (permission warnings, title and message, the sound,
 * Fire now, the 1/5/15/60-minute and custom-minute schedules, queued and recent alerts). Whether notifications are
 * on is read when the screen resumes (the lab's [refresh] runs then too, [NotificationStatusObserver]) and after
 * the notification permission prompt. The same screen's restart lambda is app.zenvetia.NotificationSetupHandler.
 */
@Composable
fun ZenveTiaScreen(
    state: ZenveTiaState,
    onTitle: (String) -> Unit,
    onBody: (String) -> Unit,
    onCustomMinutes: (String) -> Unit,
    fireNow: () -> Unit,
    fireInMinutes: (Long) -> Unit,
    fireCustom: () -> Unit,
    cancel: (Long) -> Unit,
    refresh: () -> Unit,
    closeZenveTia: () -> Unit,
    setSound: (AlertSoundChoice) -> Unit,
    previewSound: (AlertSoundChoice) -> Unit,
    stopPreview: () -> Unit,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val enabled = remember { mutableStateOf(NotificationManagerCompat.from(context).areNotificationsEnabled()) }
    val notificationsEnabled = remember(enabled) { u0.s0_2.of(enabled) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
        enabled.value = NotificationManagerCompat.from(context).areNotificationsEnabled()
        refresh()
    }
    val permissionLauncher = remember(launcher) { f.j_2(launcher) }
    DisposableEffect(lifecycleOwner, context) {
        val observer = NotificationStatusObserver(context, u6.a_2 { refresh() }, notificationsEnabled)
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    Scaffold(topBar = { app.ui2.SettingsTopBar("Alert lab", closeZenveTia) }) { padding ->
        // ReminderListScreen's callbacks in its order: the sound (set, preview, stop), title, message, Fire now,
        // the minute buttons, notifications state, custom minutes, Schedule, Cancel of a queued alert.
        ReminderListScreen(
            permissionLauncher,
            context,
            state,
            u6.c_2 { setSound(it as AlertSoundChoice) },
            u6.c_2 { previewSound(it as AlertSoundChoice) },
            u6.a_2 { stopPreview() },
            u6.c_2 { onTitle(it as String) },
            u6.c_2 { onBody(it as String) },
            u6.a_2 { fireNow() },
            u6.c_2 { fireInMinutes((it as Number).toLong()) },
            notificationsEnabled,
            u6.c_2 { onCustomMinutes(it as String) },
            u6.a_2 { fireCustom() },
            u6.c_2 { cancel((it as Number).toLong()) },
        ).e(f0.e1_2(padding), u0.o_2.of(currentComposer), 0)
    }
}
