package e0

// androidx.compose.foundation.interaction.PressInteraction.Press: the press a ripple is drawn for
// (app.alerts.SuspendTask kind 15).
typealias m_2 = androidx.compose.foundation.interaction.PressInteraction.Press
