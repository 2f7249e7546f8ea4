package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.icons.IconBuilder
import app.ui.UiComponents
import app.ui.ValidationState

/** The design-system pieces WebsitesSection and RuleActionsTitle call, over the app's Java composables. */

/** The app's icons under the names the websites editor uses (IconBuilder). */
object AppIcons {
    val Add: t1.f_2 get() = IconBuilder.addIcon.value as t1.f_2
    val ArrowUp: t1.f_2 get() = IconBuilder.moveUpIcon.value as t1.f_2
    val ArrowDown: t1.f_2 get() = IconBuilder.moveDownIcon.value as t1.f_2
    val Delete: t1.f_2 get() = IconBuilder.trashIcon()
}

/**
 * VaultScreensKt.FormField (the framed text field) with the arguments WebsitesSection names. The Java field takes
 * no keyboard options, so keyboardType and capitalization are not passed on.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun FormField(
    text: String,
    value: String,
    onChange: (String) -> Unit,
    enabled: Boolean,
    modifier: Modifier,
    keyboardType: KeyboardType,
    supportingText: String?,
    endPadding: Dp,
    capitalization: KeyboardCapitalization,
) {
    // Given: label, value, onValueChange, enabled, modifier, supportingText (0x2000 clear), paddingEnd (0x10000 clear).
    VaultScreensKt.FormField(
        text, value, object : u6.Function1 { override fun invoke(p1: Any?): Any? = onChange(p1 as String) }, enabled, g1.o_2.of(modifier), null, false, false, 0f, 0,
        null, null, false, supportingText, null, null, endPadding.value, 0f, null, u0.o_2.of(currentComposer),
        0, 0, 0x20 or 0x40 or 0x80 or 0x100 or 0x200 or 0x400 or 0x800 or 0x1000 or 0x4000 or 0x8000 or 0x20000 or 0x40000,
    )
}

/** The options ("more") icon, described by the field it belongs to. */
@Composable
fun OverflowIcon(contentDescription: String) {
    Icon((IconBuilder.more.value as t1.f_2).v, contentDescription)
}

/** A small pill naming a state in its tone (UiComponents.StyledText). */
@Composable
fun StatusPill(label: String, tone: ValidationState, icon: graphics.SettingsFlow?, modifier: Modifier) {
    UiComponents.StyledText(label, tone, icon, modifier, currentComposer, 0, 0)
}

/** A text button with a leading icon (ActionButton.addButton). */
@Composable
fun ActionButton(text: String, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, icon: graphics.SettingsFlow?) {
    app.ui.ActionButton.addButton(text, { onClick() }, modifier, enabled, icon, currentComposer, 0, 0)
}

/** An options-menu item (app.ui.MenuItem2): never destructive; selected shows as checked. */
fun MenuItem(
    label: String,
    icon: t1.f_2? = null,
    selected: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit,
): app.ui.MenuItem2 = app.ui.MenuItem2(label, icon, enabled, selected, { onClick() }, 4)

/** A bottom sheet titled [title] listing [sections] of items, a divider between sections; a click runs the item and closes. */
@Composable
fun OptionsMenu(title: String, sections: List<List<app.ui.MenuItem2>>, onDismiss: () -> Unit) {
    app.util.VaultHelpers.BottomSheetDialog(title, onDismiss, true) {
        Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            Text(title, Modifier.padding(horizontal = 24.dp, vertical = 12.dp), style = MaterialTheme.typography.titleMedium)
            sections.forEachIndexed { index, items ->
                if (index > 0) HorizontalDivider(Modifier.padding(vertical = 4.dp))
                for (item in items) {
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .clickable(enabled = item.enabled, role = Role.Button) {
                                onDismiss()
                                item.onClick.invoke()
                            }
                            .padding(horizontal = 24.dp, vertical = 14.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        val tint = if (item.enabled) MaterialTheme.colorScheme.onSurface
                        else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f)
                        val icon = item.icon
                        if (icon != null) {
                            Icon(icon.v, null, Modifier.size(24.dp), tint = tint)
                            Spacer(Modifier.width(16.dp))
                        }
                        Text(item.label, Modifier.weight(1f), color = tint)
                        if (item.checked) {
                            Icon((IconBuilder.checkIcon.value as t1.f_2).v, "Selected", Modifier.size(24.dp), tint = tint)
                        }
                    }
                }
            }
        }
    }
}

/** A typed item's action menu: its title and the item groups (PaneSection). */
typealias ActionMenu = PaneSection

/** Menus built for list entries. */
object EntryList {
    /**
     * A typed item's row menu (RuleActionsTitle, under the names it passes): the favourite toggle, Edit, Duplicate
     * and Move to bin, as a passkey's (VaultComponents.buildMenuItems).
     */
    fun buildMenuItems(
        flagged: Boolean,
        onWholeSite: () -> Unit,
        onThisAddress: () -> Unit,
        onNeverFill: () -> Unit,
        onRemove: () -> Unit,
    ): List<*> = VaultComponents.buildMenuItems(flagged, onWholeSite, onThisAddress, onNeverFill, onRemove)
}
