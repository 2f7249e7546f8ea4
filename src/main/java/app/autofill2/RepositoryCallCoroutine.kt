package app.autofill2

import app.vault.VaultRepository
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class RepositoryCallCoroutine(
    private val repository: VaultRepository,
    private val caseIndex: Int,

) : u6.e_2 {
    // The shape ContextStateJob builds (store, unused continuation, case); run through runBlocking, it runs invoke.
    constructor(repository: VaultRepository, completion: Any?, caseIndex: Int) : this(repository, caseIndex)
    override fun f(p1: Any?, p2: Any?): Any? = (suspend { invoke() })
        .startCoroutineUninterceptedOrReturn(p2 as kotlin.coroutines.Continuation<Unit>)

    internal suspend fun invoke() {

        // Any index other than 0, 1 or 2, including a negative one, runs cleanUp (the device-credential unlock
        // ContextStateJob runs once a valid device key is found).
        when (caseIndex) {
            0 -> repository.refreshEntries()
            1 -> repository.getPrimary()
            2 -> repository.reload()
            else -> repository.unlockWithDevice()
        }
    }
}
