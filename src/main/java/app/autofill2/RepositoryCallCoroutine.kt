package app.autofill2

import app.vault.VaultRepository

internal class RepositoryCallCoroutine(
    private val repository: VaultRepository,
    private val caseIndex: Int,

) {
    internal suspend fun invoke() {

        // Any index other than 0, 1 or 2, including a negative one, runs cleanUp.
        when (caseIndex) {
            0 -> repository.refresh()
            1 -> repository.sync()
            2 -> repository.reload()
            else -> repository.cleanUp()
        }
    }
}
