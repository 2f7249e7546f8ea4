package app.scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable

/** The scroll position of a settings page, kept across recomposition and recreation. */
@Composable
fun rememberPageScroll(): ScrollState = rememberScrollState()
