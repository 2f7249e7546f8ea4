/*
 * Checks under Robolectric that the app's manifest and resources are loaded. The package name must
 * match, and the autofill save layout must inflate with its TextView present.
 */
package io.privitra.android

import android.view.LayoutInflater
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's manifest and resources reach the Android host: the save-login note that autofill inflates. */
@RunWith(RobolectricTestRunner::class)
class BuildResourcesTest {
    @Test
    fun saveNoteInflatesWithTheViewAutofillFills() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals("io.privitra.android", app.packageName)
        // With a null parent, inflate returns the layout's root view, and findViewById searches
        // that view and its descendants.
        val view = LayoutInflater.from(app).inflate(R.layout.autofill_save_update, null)
        assertNotNull(view.findViewById<TextView>(R.id.autofill_save_update))
    }
}
