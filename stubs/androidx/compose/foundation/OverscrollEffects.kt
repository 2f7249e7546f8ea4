// Compose foundation: rememberOverscrollEffect() (public from 1.8; in 1.7.5 it is internal), as
// ScrollableDefaults.overscrollEffect(), the same platform overscroll effect.
package androidx.compose.foundation

import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.runtime.Composable

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun rememberOverscrollEffect(): OverscrollEffect = ScrollableDefaults.overscrollEffect()
