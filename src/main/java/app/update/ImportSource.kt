package app.update

import java.io.IOException

/**
 * An update feed or APK fetch that failed on the way (LongSet.fetchUpdate catches it as "Could not reach the update
 * feed."); UpdateFetchException is the kind the download itself raises.
 */
open class ImportSource(message: String?) : IOException(message)

/** The update server refused or could not serve the request (404, other HTTP codes, a redirect without Location). */
class UpdateFetchException(message: String) : ImportSource(message)
