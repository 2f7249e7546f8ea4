package k0

import androidx.compose.foundation.shape.CornerSize

/** RoundedCornerShape (R8 name): the last of the chain of shape.CornerShape. */
class d_2(ts: CornerSize, te: CornerSize, be: CornerSize, bs: CornerSize) : shape.FieldShape(ts, te, be, bs)
