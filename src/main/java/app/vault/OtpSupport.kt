/*
 * Turns stored one-time-password secrets into time-based codes, and also generates random
 * passwords, estimates their strength, picks free file names, parses attached file records and
 * audits saved logins. A stored secret goes through parseStoredSecret, which picks one of three
 * parsers and yields an OtpAccount. generateCodeFor then passes that account's fields to
 * generateTotp and adds the seconds left in the current period. Password generation and entropy
 * estimation both draw on buildCharacterSets, so they share the chosen classes. The object holds
 * only constants; randomness and the current time come from callers or the system clock.
 */
package app.vault

import app.autofill2.AppUtils as AttachmentDto
import app.recovery.Base32
import app.recovery.Dkf1Exception
import app.util.VaultHelpers
import app.vault.util.VaultUtils
import java.io.IOException
import java.net.URI
import java.net.URLDecoder
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Locale
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.math.ln
import org.json.JSONArray
import org.json.JSONObject

internal object OtpSupport {
    /**
     * Splits an a=b&c=d string into a map with trimmed, lower-cased names. Pieces without '=' or
     * with an empty name are dropped, and a value that fails to URL-decode is kept raw. For a
     * repeated name the last one wins.
     */
    fun parseQuery(query: String): Map<String, String> {
        val params = mutableListOf<Pair<String, String>>()
        for (part in query.split('&')) {
            val eq = part.indexOf('=')
            if (eq <= 0) continue
            val name = try { URLDecoder.decode(part.substring(0, eq), Charsets.UTF_8.name()) } catch (e: Exception) { part.substring(0, eq) }
            val value = try { URLDecoder.decode(part.substring(eq + 1), Charsets.UTF_8.name()) } catch (e: Exception) { part.substring(eq + 1) }
            params.add(name.trim().lowercase(Locale.ROOT) to value)
        }
        return params.toMap()
    }

    /**
     * Returns log2 of an estimated count of passwords generatePassword can produce, or 0.0 when no
     * class is selected or the length cannot hold one of each. Example, upper and digits at length
     * 3: log2 26 + log2 10 + log2 36 + log2 3 + log2 2 − log2 2 − log2 1 = log2 28080 ≈ 14.78
     * bits. Digits only at length 4 gives 4·log2 10 ≈ 13.29.
     */
    fun estimateEntropyBits(options: PasswordOptions): Double {
        val classes = buildCharacterSets(options)
        val n = options.length
        if (classes.isEmpty() || n < classes.size) return 0.0
        val r = classes.size
        val totalSize = classes.sumOf { it.length }
        val lnTotal = ln(totalSize.toDouble())
        var entropy = 0.0
        for (cls in classes) {
            entropy += ln(cls.length.toDouble()) / LN_2
        }
        // Every position beyond the first r can be any pool character.
        entropy += (n - r) * (lnTotal / LN_2)
        // Adds log2 of n·(n−1)·…·(n−r+1), the ordered ways to place the r guaranteed characters.
        for (k in 0 until r) {
            entropy += ln((n - k).toDouble()) / LN_2
        }
        // Spreads n over the r classes as evenly as possible, comp each and one more for the first
        // rem, and subtracts log2 of each share.
        val comp = n / r
        val rem = n % r
        for (i in 0 until r) {
            val mi = comp + if (i < rem) 1 else 0
            entropy -= ln(mi.toDouble()) / LN_2
        }
        return entropy
    }

    /**
     * Fills the first slots with one character from each selected class and the rest from the pool
     * of all classes, then shuffles. This guarantees every class appears at a random place. Throws
     * IllegalArgumentException when no class is selected or the length is below the class count.
     */
    @JvmStatic
    fun generatePassword(options: PasswordOptions, random: SecureRandom): String {
        val length = options.length
        val classes = buildCharacterSets(options)
        require(classes.isNotEmpty()) { "select at least one character class" }
        require(length >= classes.size) { "length too short for selected classes" }
        val pool = classes.joinToString("")
        val password = CharArray(length)
        for (i in classes.indices) {
            val cls = classes[i]
            password[i] = cls[random.nextInt(cls.length)]
        }
        for (i in classes.size until length) {
            password[i] = pool[random.nextInt(pool.length)]
        }
        // j is drawn from 0..i inclusive, so every arrangement is equally likely. Without this
        // pass the guaranteed characters would always lead in upper, lower, digit, symbol order.
        for (i in length - 1 downTo 1) {
            val j = random.nextInt(i + 1)
            val tmp = password[i]
            password[i] = password[j]
            password[j] = tmp
        }
        return String(password)
    }

    /**
     * Dividing a natural log by this converts it to bits in estimateEntropyBits.
     */
    private val LN_2: Double = ln(2.0)
    private const val UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
    private const val LOWER = "abcdefghijklmnopqrstuvwxyz"
    private const val DIGITS = "0123456789"
    private const val SYMBOLS = "!#$%&()*+,-./:;<=>?@[]^_{}~"

    /**
     * Accepts only otpauth URIs whose host is totp. It returns null for anything else, unparsable
     * input, a missing or undecodable secret, or an unknown algorithm. Missing period, digits and
     * algorithm fall back to 30 seconds, 6 digits and HmacSHA1. The period is raised to at least 1
     * and digits are clamped into 1..8.
     */
    @Throws(IOException::class)
    fun parseOtpAuthUri(uri: String): OtpAccount? {
        val parsed = try { URI(uri) } catch (e: Exception) { return null }
        if (!parsed.scheme.equals("otpauth", ignoreCase = true) ||
            !parsed.host.equals("totp", ignoreCase = true)
        ) {
            return null
        }
        // The raw query is preferred so percent escapes are decoded exactly once below. Names are
        // kept as written here, so parameter matching is case-sensitive.
        val query = parsed.rawQuery ?: parsed.query ?: return null
        val params = mutableListOf<Pair<String, String>>()
        for (part in query.split('&')) {
            val eq = part.indexOf('=')
            if (eq <= 0) continue
            val name = try { URLDecoder.decode(part.substring(0, eq), Charsets.UTF_8.name()) } catch (e: Exception) { part.substring(0, eq) }
            val value = try { URLDecoder.decode(part.substring(eq + 1), Charsets.UTF_8.name()) } catch (e: Exception) { part.substring(eq + 1) }
            params.add(name to value)
        }
        val map = params.toMap()
        val secret = map["secret"] ?: return null
        val secretBytes = Base32.decode(secret)
        if (secretBytes.isEmpty()) return null
        val period = map["period"]?.toIntOrNull()?.coerceAtLeast(1) ?: 30
        val digits = map["digits"]?.toIntOrNull()?.coerceIn(1, 8) ?: 6
        val hmac = normalizeAlgorithm(map["algorithm"]) ?: return null
        return OtpAccount(secretBytes, period, digits, hmac)
    }

    /**
     * Reads key, step, size and otphashmode through parseQuery, so names match case-insensitively.
     * Defaults and clamping mirror parseOtpAuthUri, and an unknown hash mode yields null.
     */
    @Throws(IOException::class)
    fun parseKeyUri(uri: String): OtpAccount? {
        val map = parseQuery(uri)
        val keyParam = map["key"] ?: ""
        val keyBytes = Base32.decode(keyParam)
        if (keyBytes.isEmpty()) return null
        val period = map["step"]?.toIntOrNull()?.coerceAtLeast(1) ?: 30
        val digits = map["size"]?.toIntOrNull()?.coerceIn(1, 8) ?: 6
        val hmac = normalizeAlgorithm(map["otphashmode"])
        return if (hmac != null) OtpAccount(keyBytes, period, digits, hmac) else null
    }

    /**
     * Accepts a bare Base32 secret after removing whitespace, hyphens and trailing '=' padding.
     * Any remaining character outside A–Z or 2–7, in either case, rejects it. The result always
     * uses 30 seconds, 6 digits and HmacSHA1.
     */
    @Throws(IOException::class)
    fun parseBase32Secret(raw: String): OtpAccount? {
        val cleaned = StringBuilder()
        for (c in raw) {
            if (VaultHelpers.isWhitespaceOrSpace(c) || c == '-') continue
            cleaned.append(c)
        }
        val b32 = cleaned.toString().trimEnd('=')
        if (b32.isEmpty()) return null
        for (c in b32) {
            val u = Character.toUpperCase(c)
            val valid = u in 'A'..'Z' || u in '2'..'7'
            if (!valid) return null
        }
        val secret = Base32.decode(b32)
        if (secret.isEmpty()) return null
        val period = 30
        val digits = 6
        val hmac = "HmacSHA1"
        return OtpAccount(secret, period, digits, hmac)
    }

    /** Accepts an otpauth:// URI, a key/step/size query string, or a bare Base32 secret. */
    fun parseStoredSecret(raw: String): OtpAccount? {
        val trimmed = raw.trim()
        if (trimmed.isEmpty()) return null
        return try {
            // The key branch is taken only when a key parameter decodes to non-empty bytes;
            // otherwise the text falls through to the Base32 parser. Any exception from the
            // parsers becomes null.
            when {
                trimmed.startsWith("otpauth://", ignoreCase = true) -> parseOtpAuthUri(trimmed)
                parseQuery(trimmed)["key"]?.let { k -> Base32.decode(k).isNotEmpty() } == true ->
                    parseKeyUri(trimmed)
                else -> parseBase32Secret(trimmed)
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Upper-cases the name, then strips underscores, hyphens and HMAC, so "hmac-sha256", "SHA_256"
     * and "HmacSHA256" all map to HmacSHA256. Null or blank input means HmacSHA1, and anything
     * else gives null.
     */
    fun normalizeAlgorithm(name: String?): String? {
        val raw = name?.trim()?.uppercase(Locale.ROOT).orEmpty()
        val compact = raw
            .replace("_", "")
            .replace("-", "")
            .replace("HMAC", "")
        return when (compact) {
            "", "SHA1" -> "HmacSHA1"
            "SHA256" -> "HmacSHA256"
            "SHA512" -> "HmacSHA512"
            else -> null
        }
    }

    /**
     * Computes the code for the period containing epochSeconds. Example: period 30 at second 59
     * gives counter 1, written big-endian as seven zero bytes then 0x01, and that message is
     * signed with the secret. floorDiv keeps times before the epoch on the earlier counter instead
     * of rounding toward zero.
     */
    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun generateTotp(
        secret: ByteArray,
        epochSeconds: Long,
        digits: Int,
        periodSeconds: Int,
        algorithm: String,
    ): String {
        if (secret.isEmpty()) throw IllegalArgumentException("empty totp secret")
        val alg = normalizeAlgorithm(algorithm) ?: throw IllegalArgumentException("unsupported totp algorithm")
        val step = (if (periodSeconds < 1) 1 else periodSeconds).toLong()
        var counter = Math.floorDiv(epochSeconds, step)
        val msg = ByteArray(8)
        for (i in 7 downTo 0) {
            msg[i] = (counter and 0xffL).toByte()
            counter = counter ushr 8
        }
        val mac = Mac.getInstance(alg).apply {
            init(SecretKeySpec(secret, alg))
        }
        val hash = mac.doFinal(msg)
        // Dynamic truncation: the low nibble of the last byte selects a 4-byte window.
        val offset = hash[hash.size - 1].toInt() and 0x0f
        // Masking the top byte with 0x7f keeps the 31-bit value non-negative. The offset is at
        // most 15, so reading offset+3 stays inside even a 20-byte SHA-1 result.
        val binary = ((hash[offset].toInt() and 0x7f) shl 24) or
            ((hash[offset + 1].toInt() and 0xff) shl 16) or
            ((hash[offset + 2].toInt() and 0xff) shl 8) or
            (hash[offset + 3].toInt() and 0xff)
        // With 6 digits the modulus is 1,000,000, and a remainder such as 1234 is padded to
        // "001234".
        val modulus = Math.pow(10.0, digits.coerceIn(1, 8).toDouble()).toInt()
        val code = binary % modulus
        return code.toString().padStart(digits, '0')
    }

    /**
     * Returns null when the stored text does not parse or code generation throws. Remaining
     * seconds count down from a full period. At second 59 with period 30 the remainder is 29, so 1
     * second is left; at second 60 the remainder is 0, so all 30 are left.
     */
    fun generateCodeFor(nowSeconds: Long, stored: String): Preview? {
        val account = parseStoredSecret(stored) ?: return null
        val code = try {
            generateTotp(account.secret, nowSeconds, account.digits, account.periodSeconds, account.hmacAlgorithm)
        } catch (e: Exception) {
            return null
        }
        val period = if (account.periodSeconds < 1) 1 else account.periodSeconds
        val remainder = (nowSeconds % period).toInt()
        val remaining = if (remainder == 0) period else period - remainder
        return Preview(remaining, account.periodSeconds, code)
    }

    /**
     * Whole seconds since the epoch, truncated from the system clock's milliseconds.
     */
    @JvmStatic
    fun currentCode(stored: String): Preview? = generateCodeFor(System.currentTimeMillis() / 1000L, stored)

    /**
     * Returns wanted if it is free. Otherwise it inserts " (n)" before the last extension for n =
     * 2, 3, … until a name is unused. With report.pdf and report (2).pdf taken it gives report
     * (3).pdf. A leading or trailing dot is not treated as an extension, so .env becomes .env (2).
     */
    fun uniqueName(wanted: String, taken: List<String>): String {
        if (wanted !in taken) return wanted
        val dot = wanted.lastIndexOf('.')
        val base = if (dot > 0 && dot < wanted.length - 1) wanted.substring(0, dot) else wanted
        val ext = if (dot > 0 && dot < wanted.length - 1) wanted.substring(dot) else ""
        var n = 2
        while (true) {
            val candidate = "$base ($n)$ext"
            if (candidate !in taken) return candidate
            n++
        }
    }

    /**
     * The same list feeds generatePassword and estimateEntropyBits, so changing a class here
     * changes both the output and the estimate.
     */
    fun buildCharacterSets(options: PasswordOptions): List<String> = buildList {
        if (options.upper) add(UPPER)
        if (options.lower) add(LOWER)
        if (options.digits) add(DIGITS)
        if (options.symbols) add(SYMBOLS)
    }

    /**
     * Looks up a count for each distinct item: items are grouped by their first
     * 5 characters, [prefixFn] supplies a body per group, and [onGroup] receives
     * each group's counts as soon as they are known.
     */
    suspend fun groupByPrefix(
        items: List<String>,
        prefixFn: suspend (String) -> String,
        onGroup: (Map<String, Int>) -> Unit,
    ): Map<String, Int> {
        // Duplicates are dropped before grouping. A string shorter than 5 characters forms its own
        // group keyed by its whole text.
        val result = mutableMapOf<String, Int>()
        val byPrefix = mutableMapOf<String, MutableList<String>>()
        for (item in items.toSet()) {
            val prefix = item.take(5)
            byPrefix.getOrPut(prefix) { mutableListOf() }.add(item)
        }
        for ((prefix, ids) in byPrefix) {
            // prefixFn runs once per group, one group after another, and its body is read as lines
            // of SUFFIX:COUNT. Example: for prefix ABCDE, the line "123:7" maps ABCDE123 to 7.
            val pattern = prefixFn(prefix)
            val counts = pattern.lineSequence()
                .mapNotNull { line ->
                    val sep = line.indexOf(':')
                    // Lines without a colon, or starting with one, are skipped. A count that is
                    // not an integer becomes 0.
                    if (sep <= 0) {
                        null
                    } else {
                        (prefix + line.substring(0, sep).trim()) to (line.substring(sep + 1).trim().toIntOrNull() ?: 0)
                    }
                }
                .toMap()
            // Items absent from the body count 0; keys must match exactly, case included.
            val map = ids.associateWith { counts.get(it) ?: 0 }
            result.putAll(map)
            onGroup(map)
        }
        return result
    }

    /**
     * Returns the first kind whose kindName equals value, or null when none does.
     */
    fun kindByValue(value: String?): ItemKind? {
        for (kind in ItemKind.entries) if (kind.kindName == value) return kind
        return null
    }

    /** Deep-copies JSON objects and arrays by re-parsing them; other values pass through. */
    fun copyJson(value: Any?): Any? = when (value) {
        is JSONObject -> JSONObject(value.toString())
        is JSONArray -> JSONArray(value.toString())
        else -> value
    }

    /**
     * The JSON is copied, while the file record is parsed from the original value. A Dkf1Exception
     * becomes a Refused source carrying it, and any other exception reaches the caller.
     */
    fun wrapJsonValue(value: Any?): JsonPayload {
        val json = copyJson(value)
        val source: Openable = try {
            OpenableFile(AttachmentDto.parseFileRecord(value))
        } catch (dkf: Dkf1Exception) {
            Refused(dkf)
        }
        return JsonPayload(json, source)
    }

    /** Extract file records from an entry's extras JSON. */
    fun extractFiles(entry: LoginEntry): List<JsonPayload> {
        // A null or empty extras string, invalid JSON or a missing files array each give an empty
        // list.
        val raw = entry.extrasJson?.takeIf { it.isNotEmpty() } ?: return emptyList()
        val files: JSONArray? = try {
            JSONObject(raw).optJSONArray("files")
        } catch (e: Exception) {
            null
        }
        if (files == null) return emptyList()
        val row = (0 until files.length()).map { files.opt(it) }
        val documents = row.map { wrapJsonValue(it) }
        // Counts blob ids only among records that parsed. Refused records have no id and are never
        // marked shared.
        val counts = documents
            .mapNotNull { doc ->
                val id = (doc.source as? OpenableFile)?.file?.blobId
                if (id != null) id else null
            }
            .groupingBy { it }
            .eachCount()
        // Keeps order, but any record whose blob id occurs more than once gets SharedSource in
        // place of its source, keeping its JSON. Example: ids a, a, b give shared, shared,
        // unchanged.
        return documents.map { doc ->
            val id = (doc.source as? OpenableFile)?.file?.blobId
            if (id != null && (counts.get(id) ?: 0) > 1) {
                JsonPayload(doc.json, SharedSource)
            } else {
                doc
            }
        }
    }

    /**
     * Only entries with a non-empty password are rated. A password counts as reused when the exact
     * same text belongs to at least two such entries. breachCount is called once per rated entry
     * and defaults to 0. Example: passwords x, x, y and an empty one give three rated entries, two
     * of them reused. Results are keyed by id, so with duplicate ids the last entry wins and the
     * totals count only surviving entries.
     */
    fun auditEntries(
        entries: List<LoginEntry>,
        breachCount: (String) -> Int = { 0 },
    ): HealthReport {
        val passwords = entries.map { it.password }.filter { it.isNotEmpty() }
        val counts = passwords.groupingBy { it }.eachCount()
        val reused = counts.filter { it.value >= 2 }.keys
        val perEntry = entries
            .filter { it.password.isNotEmpty() }
            .associate { entry ->
                entry.id to EntryHealth(
                    when (VaultUtils.checkPassphraseStrength(entry.password)) {
                        // Too-short and weak passwords both count as weak.
                        PasswordStrength.TooShort, PasswordStrength.Weak -> PasswordStrengthLevel.Weak
                        PasswordStrength.Fair -> PasswordStrengthLevel.Fair
                        PasswordStrength.Strong -> PasswordStrengthLevel.Strong
                    },
                    /* reused = */ entry.password in reused,
                    /* breachCount = */ breachCount(entry.password),
                )
            }
        return HealthReport(
            /* reused = */ perEntry.values.count { it.reused },
            /* weak = */ perEntry.values.count { it.isWeak() },
            /* perEntry = */ perEntry,
            /* breached = */ perEntry.values.count { it.hasBreaches() },
        )
    }
}
