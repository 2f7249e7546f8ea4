package app.ui2

import androidx.compose.runtime.MutableState
import app.vault.TypedItem

/**
 * Click action that opens a menu titled after the rule's kind, capitalised, with every callback
 * bound to this rule.
 */
class RuleActionsTitle(
  private val rule: TypedItem,
  private val onWholeSite: (TypedItem) -> Unit,
  private val onThisAddress: (TypedItem) -> Unit,
  private val onNeverFill: (TypedItem) -> Unit,
  private val onRemove: (TypedItem) -> Unit,
  private val titleState: MutableState<ActionMenu?>
) : () -> Unit {
  override fun invoke(){
    val r = rule
    titleState.value= ActionMenu("${r.kind.label.replaceFirstChar {
      it.uppercase()
    }} actions", EntryList.buildMenuItems(
      flagged = r.flagged,
      onWholeSite = { onWholeSite(r) },
      onThisAddress = { onThisAddress(r) },
      onNeverFill = { onNeverFill(r) },
      onRemove = { onRemove(r) }
    ) )
  }

}
