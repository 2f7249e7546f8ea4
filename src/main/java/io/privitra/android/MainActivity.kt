package io.privitra.android

import activity.BaseActivity
import android.os.Bundle
import androidx.activity.compose.setContent

/**
 * The launcher activity. Its content is the vault UI (app.autofill.MainActivityContent, kind 1: the app theme
 * around the screens of VaultViewModel, ZenveTiaViewModel and UpdateViewModel); until that content builds the
 * window shows the first screen's empty frame (Screen.Loading draws nothing either).
 */
class MainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {}
    }

    companion object {
        /** Read (and not used) by app.autofill.ExportResultHandler. */
        const val stability = 0
    }
}
