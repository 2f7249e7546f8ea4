package app.update

import java.io.IOException

/** An update feed or APK request that the server answered with an error, an oversized file or a bad redirect. */
class UpdateFetchException(message: String) : IOException(message)
