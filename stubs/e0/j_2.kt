package e0

// androidx.compose.foundation.interaction.Interaction (the interactions real sources emit, so the real type)
typealias j_2 = androidx.compose.foundation.interaction.Interaction
