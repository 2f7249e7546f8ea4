package ui

/** Corner radius in dp of the app's text fields (SpacingDefaults.SmallPadding, the field shape's radius). */
const val FieldCornerRadius: Float = app.ui.SpacingDefaults.SmallPadding
