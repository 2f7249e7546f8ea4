@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:JvmName("HandleSemantics")

package app.core

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Marks a semantics node as a visible text handle (foundation's SelectionHandleInfoKey, internal) of the given kind
 * at the packed position, with the given anchor; the cursor handle lambda (app.contacts.ShadowOffsetProvider) calls it.
 */
fun markHandle(receiver: SemanticsPropertyReceiver, handle: Any, position: Long, anchor: Any) {
    val offset = Offset(Float.fromBits((position ushr 32).toInt()), Float.fromBits(position.toInt()))
    receiver[SelectionHandleInfoKey] = SelectionHandleInfo(handle as Handle, offset, anchor as SelectionHandleAnchor, true)
}
