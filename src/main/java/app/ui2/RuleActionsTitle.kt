package app.ui2

import androidx.compose.runtime.MutableState
import app.vault.TypedItem

/**
 * Click action that opens a menu titled after the rule's kind, capitalised, with every callback
 * bound to this rule: the favourite toggle takes the item, the other three its id.
 */
class RuleActionsTitle(
  private val rule: TypedItem,
  private val onWholeSite: (TypedItem) -> Unit,
  private val onThisAddress: (String) -> Unit,
  private val onNeverFill: (String) -> Unit,
  private val onRemove: (String) -> Unit,
  private val titleState: MutableState<ActionMenu?>
) : () -> Unit {
  override fun invoke(){
    val r = rule
    titleState.value= ActionMenu("${r.kind.label.replaceFirstChar {
      it.uppercase()
    }} actions", EntryList.buildMenuItems(
      flagged = r.flagged,
      onWholeSite = { onWholeSite(r) },
      onThisAddress = { onThisAddress(r.id) },
      onNeverFill = { onNeverFill(r.id) },
      onRemove = { onRemove(r.id) }
    ) )
  }

}
