package vault

import app.vault.PasskeyEntry

// The credential provider's WebAuthn helpers under the top-level names AppUtils uses (the same functions as
// app.vault.util.VaultUtils.parseGetRequest, matchingPasskeys and sha256).

fun parsePasskeyRequest(json: String): app.vault.util.VaultUtils.GetRequest? = app.vault.util.VaultUtils.parseGetRequest(json)

fun matchingPasskeys(rpId: String, passkeys: List<PasskeyEntry>, allowCredentialIds: Collection<String>): List<PasskeyEntry> =
    app.vault.util.VaultUtils.matchingPasskeys(rpId, passkeys, allowCredentialIds)

fun sha256(data: ByteArray): ByteArray = app.vault.util.VaultUtils.sha256(data)
