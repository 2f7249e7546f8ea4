package app.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** app.ui.SearchField (ActionButton.SearchField) under the name the settings screen uses. */
@Composable
fun SearchField(value: String, onValueChange: (String) -> Unit, placeholder: String, modifier: Modifier = Modifier) =
    app.ui.SearchField(value, onValueChange, placeholder, modifier)
