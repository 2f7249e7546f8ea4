package app.update

/**
 * The outcome of one update check (LongSet.fetchUpdate, UpdateChecker.checkForUpdates): a newer build on the feed,
 * this build is current, or an error text for the update card.
 */
sealed interface UpdateCheckResult

/** The feed offers a build with a higher versionCode than this one. */
data class UpdateAvailable(val manifest: UpdateManifest) : UpdateCheckResult

/** The feed's build is not newer than this one. */
data class UpToDate(val manifest: UpdateManifest) : UpdateCheckResult

/** The feed could not be read, or it is not for this package or device. */
data class UpdateError(val message: String) : UpdateCheckResult
