/*
 * Shows and edits the websites of a vault entry, each with a match rule. WebsitesSection keeps its
 * own copy of the list in saveable state keyed by the entry id. Every edit goes through update,
 * which writes that copy and reports the new list to the caller. A row's button stores its index,
 * and a valid stored index shows an options menu that changes the rule, moves the row or removes
 * it. WebsitesSaver flattens the list into strings so it survives state saving.
 */
@file:JvmName("WebsitesSection")

package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.vault.VaultEntry
import app.vault.Website
import app.vault.WebsiteMatchKind
import app.vault.websites
import app.ui.ValidationState

/**
 * The add button appends this: an empty url with the whole-site rule.
 */
val BlankWebsite = Website("", WebsiteMatchKind.SITE)

/**
 * Each website becomes two strings, url then enum name, and restore reads them back in pairs; for
 * example, [a.com, EXACT, b.com, SITE] gives two websites.
 */
val WebsitesSaver: Saver<List<Website>, Any> = listSaver<List<Website>, String>(
  save = { value -> value.flatMap { listOf(it.url, it.match.name) } },
  restore = { restored -> restored.chunked(2).map { Website(it[0], WebsiteMatchKind.valueOf(it[1])) } }
)

/**
 * A website field with an options button and, unless it covers the whole site,
 * a pill naming its match rule.
 */
@Composable
fun WebsiteRuleItem(
    item: Website,
    support: String,
    onSite: Boolean,
    onChange: (String) -> Unit,
    onRemove: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            FormField(
                text = "Website",
                value = item.url,
                onChange = onChange,
                enabled = onSite,
                modifier = Modifier.weight(1f),
                keyboardType = KeyboardType.Uri,
                supportingText = support,
                endPadding = 4.dp,
                capitalization = KeyboardCapitalization.None
            )
            // WebsitesSection wires onRemove to open this row's options menu; the button is
            // disabled together with the field when onSite is false.
            IconButton(onClick = onRemove, enabled = onSite) {
                OverflowIcon(support)
            }
        }

        // Whole-site rules show no pill.
        when (item.match) {
            WebsiteMatchKind.SITE -> {}

            // EXACT and NEVER pills differ only in label and tone, and both carry the same test
            // tag.
            WebsiteMatchKind.EXACT -> {
                StatusPill(
                    label = "This address only",
                    tone = ValidationState.Neutral,
                    icon = null,
                    modifier = Modifier
                        .padding(start = 16.dp, top = 6.dp)
                        .testTag(
                            "website-rule-pill"
                        )
                )
            }

            WebsiteMatchKind.NEVER -> {
                StatusPill(
                    label = "Never fill",
                    tone = ValidationState.Warn,
                    icon = null,
                    modifier = Modifier
                        .padding(start = 16.dp, top = 6.dp)
                        .testTag(
                            "website-rule-pill"
                        )
                )
            }
        }
    }
}

/** Editable list of an entry's websites, with an options menu for each one. */
@Composable
@JvmName("WebsiteList")
fun WebsitesSection(
    entry: VaultEntry,
    enabled: Boolean,
    onChange: (List<Website>) -> Unit
) {
    // Keyed by entry.id, so switching to another entry discards the edited copy and reloads that
    // entry's websites, while the saver keeps edits across recreation.
    val websites = rememberSaveable(entry.id, stateSaver = WebsitesSaver) {
        mutableStateOf(entry.websites)
    }
    // Index of the website whose options menu is open.
    val menuIndex = remember(entry.id) { mutableStateOf<Int?>(null) }
    // Every edit passes through here, so the local list and the caller stay in step.
    val update: (List<Website>) -> Unit = { list ->
        websites.value = list
        onChange(list)
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        websites.value.forEachIndexed { index, website ->
            val label = if (websites.value.size == 1) "Website" else "Website ${index + 1}"
            // A url change rebuilds only this row and keeps its current match rule.
            WebsiteRuleItem(
                item = website,
                support = label,
                onSite = enabled,
                onChange = { url ->
                    update(websites.value.toMutableList().also { it[index] = Website(url, website.match) })
                },
                onRemove = { menuIndex.value = index }
            )
        }
        // Adding is disabled along with the fields when enabled is false.
        ActionButton(
            text = "Add a website",
            onClick = { update(websites.value + BlankWebsite) },
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
            enabled = enabled,
            icon = AppIcons.Add
        )
    }

    // The stored index is checked against the current size, so an index left over after the list
    // shrank shows no menu instead of failing.
    val menuFor = menuIndex.value?.takeIf { it >= 0 && it < websites.value.size }
    if (menuFor != null) {
        val list = websites.value
        val website = list[menuFor]
        // There is one item per match kind, with the current kind marked selected; picking one
        // keeps the url.
        val matchItems = WebsiteMatchKind.entries.map { match ->
            MenuItem(
                label = when (match) {
                    WebsiteMatchKind.SITE -> "Whole site"
                    WebsiteMatchKind.EXACT -> "This address only"
                    WebsiteMatchKind.NEVER -> "Never fill"
                },
                selected = match == website.match,
                onClick = {
                    update(list.toMutableList().also { it[menuFor] = Website(website.url, match) })
                }
            )
        }
        // Move items appear only with two or more websites; each one removes the row and reinserts
        // it one place over, so moving index 2 up in a list of four puts it at 1.
        val moveItems = if (list.size >= 2) {
            listOf(
                MenuItem(
                    label = "Move up",
                    icon = AppIcons.ArrowUp,
                    enabled = menuFor > 0,
                    onClick = { update(list.toMutableList().apply { add(menuFor - 1, removeAt(menuFor)) }) }
                ),
                MenuItem(
                    label = "Move down",
                    icon = AppIcons.ArrowDown,
                    enabled = menuFor < list.lastIndex,
                    onClick = { update(list.toMutableList().apply { add(menuFor + 1, removeAt(menuFor)) }) }
                )
            )
        } else {
            null
        }
        // A sole website with a blank url cannot be removed; any other row can.
        val removeItem = MenuItem(
            label = "Remove",
            icon = AppIcons.Delete,
            enabled = list.size > 1 || website.url.isNotBlank(),
            onClick = { update(list.filterIndexed { i, _ -> i != menuFor }) }
        )
        // listOfNotNull drops the move section when it is null, and dismissing clears the index,
        // which closes the menu.
        OptionsMenu(
            title = "Website options",
            sections = listOfNotNull(matchItems, moveItems, listOf(removeItem)),
            onDismiss = { menuIndex.value = null }
        )
    }
}
