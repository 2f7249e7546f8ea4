package app.autofill

import android.content.Context
import android.net.Uri

/**
 * Chrome's setting for handing autofill to the system's autofill service, as Chrome's settings provider
 * reports it. The reading is [FunctionRefAdapter] kind 25.
 */
object ChromeAutofill {

    /** Chrome's provider of its third-party autofill mode (column `autofill_third_party_state`). */
    @JvmField
    val stateUri: Uri = Uri.parse("content://com.android.chrome.AutofillThirdPartyModeContentProvider/autofill_third_party_mode")

    enum class State { ON, OFF, UNKNOWN, NOT_INSTALLED }

    @JvmStatic
    fun state(context: Context): State = FunctionRefAdapter(25).invoke(context) as State
}
