package shape

import androidx.compose.foundation.shape.CornerSize

/** RoundedCornerShape: a name of shape.CornerShape. */
open class FieldShape(ts: CornerSize, te: CornerSize, be: CornerSize, bs: CornerSize) : CornerShape(ts, te, be, bs)
