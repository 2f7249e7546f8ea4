package ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The design system under the names the autofill picker uses (app.ui holds them). */
@Composable
fun PrimaryButton(text: String, onClick: () -> Unit) = app.ui.PrimaryButton(text, onClick)

@Composable
fun SecondaryButton(text: String, onClick: () -> Unit) = app.ui.SecondaryButton(text, onClick)

@Composable
fun SearchField(value: String, onValueChange: (String) -> Unit, placeholder: String, modifier: Modifier = Modifier) =
    app.ui.SearchField(value, onValueChange, placeholder, modifier)

/** The app palette (AppTheme.colorProvider), as app.ui.LocalPriviTraColors. */
val LocalExtraColors = app.ui.LocalPriviTraColors
