package app.update

/** The Java state class by a name that only means its constructor. */
private typealias UiState = UpdateUiState

/** available under the Kotlin name UpdateChecker reads. */
val UpdateUiState.availableUpdate: UpdateManifest?
    get() = available

/** The data-class copy, under the same Kotlin names; the installed version is always kept. */
fun UpdateUiState.copy(
    autoCheckOnOpen: Boolean = checkOnOpen,
    backgroundCheckInterval: UpdateCheckInterval = interval,
    lastCheckAtMs: Long = this.lastCheckAtMs,
    lastError: String? = this.lastError,
    availableUpdate: UpdateManifest? = available,
    checking: Boolean = this.checking,
    installing: Boolean = this.installing,
    downloaded: Boolean = awaitingConfirm,
    downloadProgress: Float? = this.downloadProgress,
    canInstallUnknownApps: Boolean = canInstallPackages,
    notificationsAllowed: Boolean = notificationsEnabled,
    showOffer: Boolean = this.showOffer,
    statusText: String = this.statusText,
    askInstallPermission: Boolean = this.askInstallPermission,
): UpdateUiState = UiState(
    installedVersionName, autoCheckOnOpen, backgroundCheckInterval, lastCheckAtMs, lastError, availableUpdate, checking,
    installing, downloaded, downloadProgress, canInstallUnknownApps, notificationsAllowed, showOffer, statusText,
    askInstallPermission,
)
