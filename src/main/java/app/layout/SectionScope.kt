package app.layout

import androidx.compose.foundation.layout.ColumnScope

/** The content scope of a settings section (app.ui2.SettingsSection): a column of rows. */
interface SectionScope : ColumnScope
