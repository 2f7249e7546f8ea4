package app.update.names

import app.update.UpdateCheckInterval
import app.update.UpdateManifest
import app.update.UpdateUiState

/** The Java state class by a name that only means its constructor. */
private typealias UiState = UpdateUiState

/**
 * UpdateUiState under the Kotlin parameter names UpdateChecker builds it with (Java constructors take no named
 * arguments): currentVersion is installedVersionName, autoCheckOnOpen checkOnOpen, backgroundCheckInterval interval,
 * availableUpdate available, downloaded awaitingConfirm, canInstallUnknownApps canInstallPackages, notificationsAllowed
 * notificationsEnabled. Imported by name, so it is found before the Java constructor (same parameter types).
 */
fun UpdateUiState(
    currentVersion: String?,
    autoCheckOnOpen: Boolean,
    backgroundCheckInterval: UpdateCheckInterval,
    lastCheckAtMs: Long,
    lastError: String?,
    availableUpdate: UpdateManifest?,
    checking: Boolean,
    installing: Boolean,
    downloaded: Boolean,
    downloadProgress: Float?,
    canInstallUnknownApps: Boolean,
    notificationsAllowed: Boolean,
    showOffer: Boolean,
    statusText: String,
    askInstallPermission: Boolean,
): UpdateUiState = UiState(
    currentVersion, autoCheckOnOpen, backgroundCheckInterval, lastCheckAtMs, lastError, availableUpdate, checking,
    installing, downloaded, downloadProgress, canInstallUnknownApps, notificationsAllowed, showOffer, statusText,
    askInstallPermission,
)

