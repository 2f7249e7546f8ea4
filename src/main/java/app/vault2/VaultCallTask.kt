package app.vault2

/** Runs one vault call for [name]; [variant] picks which one. */
class VaultCallTask(
	private val vault: VaultViewModel,
	private val name: String,
	private val variant: Int,
) {
	suspend fun invoke() {
		// Variants 0 to 4 each pick a call; any other value runs getKeyInfo. Results are
		// discarded.
		when (variant) {
			0 -> vault.vault.getRecord(name)
			1 -> vault.vault.getPage(name)
			2 -> vault.vault.saveEntry(name)
			3 -> vault.vault.loadEntry(name)
			4 -> vault.vault.findKey(name)
			else -> vault.vault.getKeyInfo(name)
		}
	}
}
