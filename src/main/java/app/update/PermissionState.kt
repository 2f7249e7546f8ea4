package app.update

/**
 * Whether an install waits for the "install unknown apps" permission: set by UpdateChecker.resumeInstall when it is
 * missing, read and cleared by UpdateViewModel.refreshUpdateState on return from the settings, which then resumes once.
 */
class PermissionState {
    @JvmField
    var pendingInstall: Boolean = false

    /** The same flag under the name UpdateChecker sets. */
    var required: Boolean
        get() = pendingInstall
        set(value) {
            pendingInstall = value
        }
}

/** The flag holder under the name UpdateChecker uses. */
typealias UpdatePermissionState = PermissionState
