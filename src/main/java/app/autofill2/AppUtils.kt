/*
 * Static helpers for several unrelated parts of the app: Compose wrappers around framework
 * EditText fields with autofill hints, a login search sheet and a device-credential prompt;
 * identifying calling apps by signing-certificate fingerprints and turning matching logins and
 * passkeys into Credential Manager entries; parsing of file records, key files and a binary
 * database header; and small byte, text-range, stream and formatting utilities. Some helpers call
 * each other: every Compose field builds its view through createEditText and
 * roundedBorderDrawable, buildCredentialEntries filters logins with filterMatchingEntries,
 * getCallingAppInfo hands off to appInfoFromSigning, and parseFileRecord relies on
 * requireJsonString and decodeBase64UrlStrict. The members at the end forward to earlier ones
 * under other names or signatures. No helper keeps a field of its own; the only outside state read
 * is SharedPreferences and system services.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.autofill2

import android.app.Activity
import android.app.Application
import android.app.KeyguardManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.util.TypedValue
import android.view.View
import android.view.autofill.AutofillManager
import android.view.inputmethod.EditorInfo
import android.widget.EdgeEffect
import android.widget.EditText
import android.widget.LinearLayout
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.widget.addTextChangedListener
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCustomCredentialRequest
import androidx.credentials.CreatePasswordRequest
import androidx.credentials.CreatePublicKeyCredentialRequest
import androidx.credentials.internal.FrameworkClassParsingException
import androidx.credentials.provider.BeginGetCredentialOption as BeginCredentialOption
import androidx.credentials.provider.BeginGetCredentialResponse
import androidx.credentials.provider.BeginGetPasswordOption
import androidx.credentials.provider.BeginGetPublicKeyCredentialOption
import androidx.credentials.provider.PasswordCredentialEntry
import androidx.credentials.provider.PublicKeyCredentialEntry
import binary.HeaderReader
import binary.decodeBase64
import credential.AppIdentity
import callers.CallingIdentity
import credential.SiteIdentity
import app.contacts2.ContactsStatus as ContactsSyncState
import app.contacts2.ContactsSyncStatus
import display.fallbackIfBlank
import errors.HeaderFormatException
import errors.InvalidKeyFileException
import fields.FieldInk
import app.recovery.Dkf1Exception
import app.recovery.RecoveryException as EnvelopeException
import app.recovery.ErrorKind
import app.recovery.Dkf1File as FileRecord
import app.recovery.Base64UrlKt
import format.FormatVersion
import header.AesKdf
import header.Argon2Kdf
import header.Argon2Variant
import header.Compression
import header.DatabaseHeaderV3
import header.DatabaseHeaderV4
import header.HeaderSignature
import header.VariantBytes
import header.VariantUInt32
import header.VariantUInt64
import io.privitra.android.autofill.AutofillAuthActivity
import io.privitra.android.autofill.PriviTraAutofillService
import io.privitra.android.credentials.CredentialAuthActivity
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Reader
import java.io.StringWriter
import java.net.URI
import java.nio.ByteOrder
import java.security.MessageDigest
import java.util.Locale
import java.util.UUID
import keyfile.keyDataSeparators
import kotlin.math.ceil
import kotlin.reflect.KClass
import app.launch.LaunchMode
import app.launch.LastLaunch as LaunchRecord
import okio.ByteString
import org.json.JSONObject
import parsing.parseXml
import app.vault.LoginEntry
import app.vault.PasskeyEntry
import streams.HeaderField
import streams.InnerStreamId
import ui.FieldCornerRadius
import ui.LocalExtraColors
import ui.PrimaryButton
import ui.SearchField
import ui.SecondaryButton
import app.sync.FileRejectedException as UploadRejection
import vault.matchingPasskeys
import vault.parsePasskeyRequest
import vault.sha256
import xmltext.textOf

/**
 * Holds no instance members; being abstract, it cannot be constructed directly, so callers use the
 * companion's functions.
 */
abstract class AppUtils {

    companion object {

        /**
         * Builds an outline-only rounded rectangle: the FieldCornerRadius corner and the stroke
         * width, both in dp, are converted to pixels with the context's display metrics. The
         * stroke is rounded up to a whole pixel so a thin border never truncates to zero; at
         * density 2.625 a 1 dp stroke is 2.625 px and becomes 3.
         */
        @JvmStatic
        fun roundedBorderDrawable(ctx: Context, width: Float, color: Int): GradientDrawable =
            GradientDrawable().apply {
                cornerRadius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    FieldCornerRadius,
                    ctx.resources.displayMetrics,
                )
                // Transparent fill, so only the stroke shows over whatever lies behind the field.
                setColor(Color.TRANSPARENT)
                setStroke(
                    ceil(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            width,
                            ctx.resources.displayMetrics,
                        ),
                    ).toInt(),
                    color,
                )
            }

        /**
         * Reads the current Material color scheme and LocalExtraColors, so it must run inside
         * composition and picks up theme changes on recomposition; the disabled border is the
         * outline color at half alpha. Colors become ARGB ints because they feed framework View
         * setters, not Compose.
         */
        @JvmStatic
        @Composable
        fun rememberFieldInk(): FieldInk {
            val colors = MaterialTheme.colorScheme
            val outline = colors.outline
            return FieldInk(
                colors.onSurface.toArgb(),
                LocalExtraColors.current.placeholder.toArgb(),
                outline.toArgb(),
                colors.primary.toArgb(),
                outline.copy(alpha = 0.5F).toArgb(),
            )
        }

        /**
         * Builds a single-line framework EditText styled from ink; every field in this file comes
         * from here. The IME action is Done for the last field and Next otherwise; onDone is wired
         * to any editor action and onChange to every text change. A hidden field stays in the
         * layout at 1×1 px with zero alpha and no focus, so it is invisible yet still reports to
         * autofill unless excludeFromAutofill is set.
         */
        @JvmStatic
        fun createEditText(
            ctx: Context,
            id: Int,
            hint: String?,
            autofillHint: String?,
            isPassword: Boolean,
            visibleText: String,
            ink: FieldInk,
            isLastField: Boolean = false,
            onDone: (() -> Unit)? = null,
            onChange: ((String) -> Unit)? = null,
            isHidden: Boolean = false,
            excludeFromAutofill: Boolean = false,
        ): EditText {
            val imeAction =
                if (isLastField) {
                    EditorInfo.IME_ACTION_DONE
                } else {
                    EditorInfo.IME_ACTION_NEXT
                }

            // Converts dp to pixels and truncates toward zero, unlike the rounded-up stroke width
            // in roundedBorderDrawable.
            fun dp(value: Float): Int =
                TypedValue
                    .applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        value,
                        ctx.resources.displayMetrics,
                    ).toInt()

            fun roundedBorder(width: Float, color: Int) =
                roundedBorderDrawable(ctx, width, color)

            val field = EditText(ctx).apply {
                this.id = id
                // Off, so the view does not restore its own text from saved instance state; the
                // text comes from visibleText here and, for the Compose wrappers, from their
                // update blocks.
                isSaveEnabled = false
                this.hint = hint
                // An excluded field never gets autofill hints; otherwise it is marked important
                // for autofill and given autofillHint.
                if (excludeFromAutofill) {
                    importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
                } else {
                    importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
                    setAutofillHints(autofillHint)
                }
                isSingleLine = true
                imeOptions = imeAction
                // Password input type plus the masking transformation. The typeface is reset after
                // inputType because a password variation switches a TextView to a monospace face,
                // which would make this field look unlike the others.
                if (isPassword) {
                    inputType = android.text.InputType.TYPE_CLASS_TEXT or
                        android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
                    transformationMethod = PasswordTransformationMethod.getInstance()
                    typeface = Typeface.DEFAULT
                } else {
                    // Plain text fields turn off keyboard suggestions.
                    inputType = android.text.InputType.TYPE_CLASS_TEXT or
                        android.text.InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                }
                setTextColor(ink.text)
                setHintTextColor(ink.hint)
                // Only visible fields get a border and the 56 dp minimum height.
                if (!isHidden) {
                    // A StateListDrawable uses the first state set that matches, so order matters:
                    // disabled wins over focused, and the empty set, added last, is the fallback
                    // for an enabled, unfocused field.
                    background = StateListDrawable().apply {
                        addState(
                            intArrayOf(-android.R.attr.state_enabled),
                            roundedBorder(1.0F, ink.disabledBorder),
                        )
                        addState(
                            intArrayOf(android.R.attr.state_focused),
                            roundedBorder(2.0F, ink.focusedBorder),
                        )
                        addState(
                            IntArray(0),
                            roundedBorder(1.0F, ink.border),
                        )
                    }
                    minHeight = dp(56.0F)
                }
                // The 14 dp padding on every side applies to hidden fields too.
                val pad = dp(14.0F)
                setPadding(pad, pad, pad, pad)
                // Set before the change listener is attached, so the initial text does not call
                // onChange.
                setText(visibleText)
                // Hidden: fully transparent, unfocusable, skipped by accessibility and laid out at
                // 1×1 px.
                if (isHidden) {
                    alpha = 0.0F
                    isFocusable = false
                    isFocusableInTouchMode = false
                    importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    layoutParams = LinearLayout.LayoutParams(1, 1)
                }
                if (onChange != null) {
                    // Fires on every edit, including setText calls from the Compose update blocks;
                    // those blocks call setText only when the text differs, so the echo back to
                    // the caller stops after one round.
                    addTextChangedListener { onChange(it.toString()) }
                }
                if (onDone != null) {
                    // Returns true for every action id, so the editor action is consumed here and
                    // the default handling does not also run.
                    setOnEditorActionListener { _, _, _ ->
                        onDone()
                        true
                    }
                }
            }
            return field
        }

        /**
         * A username field: fixed "Username" hint, the platform username autofill hint, not
         * masked, and open to autofill.
         */
        @JvmStatic
        @Composable
        fun AutofillTextField(
            value: String,
            onValueChange: (String) -> Unit,
            enabled: Boolean,
            modifier: Modifier,
            autoFocus: Boolean,
        ) {
            SingleEditTextField("Username", View.AUTOFILL_HINT_USERNAME, false, false, value, onValueChange, enabled, modifier, autoFocus)
        }

        /** One EditText kept in step with [value]; AutofillTextField's field, under its caller's label and hints. */
        @Composable
        private fun SingleEditTextField(
            label: String,
            autofillHint: String?,
            isPassword: Boolean,
            excludeFromAutofill: Boolean,
            value: String,
            onValueChange: (String) -> Unit,
            enabled: Boolean,
            modifier: Modifier,
            autoFocus: Boolean,
        ) {
            // rememberUpdatedState lets the listener, created once in factory, always call the
            // latest onValueChange even though factory runs only once per view.
            val currentOnValueChange = rememberUpdatedState(onValueChange)
            val ink = rememberFieldInk()
            // factory runs once and uses the value at creation; update runs on every recomposition
            // and is where enabled state, text and focus follow the current arguments.
            AndroidView(
                factory = { ctx ->
                    createEditText(
                        ctx,
                        View.generateViewId(),
                        label,
                        autofillHint,
                        isPassword,
                        value,
                        ink,
                        onChange = { currentOnValueChange.value(it) },
                        excludeFromAutofill = excludeFromAutofill,
                    )
                },
                modifier = modifier,
                update = { view ->
                    view.isEnabled = enabled
                    if (view.text.toString() != value) {
                        // Only when the text differs: an unconditional setText would fire the
                        // change listener on every recomposition and move the cursor.
                        view.setText(value)
                    }
                    if (autoFocus && !view.hasFocus()) {
                        // Asked again on any recomposition where the field has lost focus, for as
                        // long as autoFocus stays true.
                        view.requestFocus()
                    }
                },
            )
        }

        /**
         * A single password field with the password autofill hint and the IME Done action, which
         * calls the latest onDone. Unlike SingleEditTextField it never requests focus itself.
         */
        @JvmStatic
        @Composable
        fun PasswordInputField(
            password: String,
            onPasswordChange: (String) -> Unit,
            enabled: Boolean,
            onDone: () -> Unit,
            modifier: Modifier,
        ) {
            val currentOnPasswordChange = rememberUpdatedState(onPasswordChange)
            val currentOnDone = rememberUpdatedState(onDone)
            val ink = rememberFieldInk()
            AndroidView(
                factory = { ctx ->
                    createEditText(
                        ctx,
                        View.generateViewId(),
                        "Password",
                        View.AUTOFILL_HINT_PASSWORD,
                        true,
                        password,
                        ink,
                        isLastField = true,
                        onDone = { currentOnDone.value() },
                        onChange = { currentOnPasswordChange.value(it) },
                    )
                },
                modifier = modifier,
                update = { view ->
                    view.isEnabled = enabled
                    if (view.text.toString() != password) {
                        // Same guard as SingleEditTextField: setText only when the text differs,
                        // so the change listener does not echo back on each recomposition.
                        view.setText(password)
                    }
                },
            )
        }

        /**
         * Two stacked password fields in one vertical LinearLayout, both hinted "newPassword" so
         * autofill can treat them as a new-password pair. The second field shows Done on the
         * keyboard but has no onDone.
         */
        @JvmStatic
        @Composable
        fun RepeatPasswordField(
            password: String,
            repeat: String,
            onPasswordChange: (String) -> Unit,
            onRepeatChange: (String) -> Unit,
            enabled: Boolean,
            modifier: Modifier,
        ) {
            val currentOnPasswordChange = rememberUpdatedState(onPasswordChange)
            val currentOnRepeatChange = rememberUpdatedState(onRepeatChange)
            val ink = rememberFieldInk()
            // The update block finds the fields by child index 0 and 1, so the order of the
            // addView calls in factory is part of how update works.
            AndroidView(
                factory = { ctx ->
                    LinearLayout(ctx).apply {
                        orientation = LinearLayout.VERTICAL
                        addView(
                            createEditText(
                                ctx,
                                View.generateViewId(),
                                "Password",
                                "newPassword",
                                true,
                                password,
                                ink,
                                onChange = { currentOnPasswordChange.value(it) },
                            ),
                        )
                        addView(
                            createEditText(
                                ctx,
                                View.generateViewId(),
                                "Repeat password",
                                "newPassword",
                                true,
                                repeat,
                                ink,
                                isLastField = true,
                                onChange = { currentOnRepeatChange.value(it) },
                            ),
                        )
                    }
                },
                modifier = modifier,
                update = { layout ->
                    val passwordField = layout.getChildAt(0) as EditText
                    val repeatField = layout.getChildAt(1) as EditText
                    passwordField.isEnabled = enabled
                    repeatField.isEnabled = enabled
                    if (passwordField.text.toString() != password) {
                        // Each field is synced on its own, and only when its text differs from the
                        // state passed in.
                        passwordField.setText(password)
                    }
                    if (repeatField.text.toString() != repeat) {
                        repeatField.setText(repeat)
                    }
                },
            )
        }

        /**
         * Sheet shown when nothing saved is linked to target: the user searches all logins, and
         * picking one only moves to a confirmation view; onFill runs only from that view's "Fill
         * anyway" button. pendingState holds the picked login and switches between the two views,
         * while queryState is kept across Back, so the search survives.
         */
        @Suppress("LongParameterList")
        @JvmStatic
        @Composable
        fun LoginFillSheet(
            target: String,
            logins: List<LoginEntry>,
            onFill: (LoginEntry) -> Unit,
            onCancel: () -> Unit,
            onCreateLogin: (() -> Unit)?,
            loadNote: String?,
            modifier: Modifier,
        ) {
            val queryState = remember { mutableStateOf("") }
            val pendingState = remember { mutableStateOf<LoginEntry?>(null) }
            val colors = MaterialTheme.colorScheme
            Column(modifier = modifier) {
                val pending = pendingState.value
                if (pending != null) {
                    // The user picked a login that is not linked to the requesting target.
                    Text(
                        text = "Fill ${fallbackIfBlank(pending.displayTitle(), "this login")}?",
                        style = MaterialTheme.typography.titleMedium,
                    )
                    Spacer(Modifier.height(6.dp))
                    Text(
                        text = "This login is not linked to $target, so Vaultbox " +
                            "cannot confirm that $target should get it. Fill it only if you trust it.",
                        color = colors.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Spacer(Modifier.height(24.dp))
                    PrimaryButton(text = "Fill anyway", onClick = { onFill(pending) })
                    Spacer(Modifier.height(8.dp))
                    SecondaryButton(text = "Back", onClick = { pendingState.value = null })
                } else {
                    Text(
                        text = "No saved login for $target",
                        style = MaterialTheme.typography.titleMedium,
                    )
                    Spacer(Modifier.height(6.dp))
                    // loadNote, when given, is shown in the error color above the search prompt.
                    if (loadNote != null) {
                        Text(
                            text = loadNote,
                            color = colors.error,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        Spacer(Modifier.height(6.dp))
                    }
                    Text(
                        text = "Search your logins to fill one by hand.",
                        color = colors.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Spacer(Modifier.height(12.dp))
                    SearchField(
                        value = queryState.value,
                        onValueChange = { queryState.value = it },
                        placeholder = "Search logins",
                        modifier = Modifier.fillMaxWidth(),
                    )

                    val query = queryState.value
                    // Recomputed only when logins or the query change. Logins without a password
                    // are dropped; a blank query keeps the rest, otherwise the title or username
                    // must contain the trimmed query, ignoring case. Results sort by lowercased
                    // title and stop at 50, so further logins need a narrower search. Example: "
                    // bank " trims to "bank" and keeps a login titled "My Bank".
                    val filtered = remember(logins, query) {
                        val trimmed = queryState.value.trim()
                        logins
                            .asSequence()
                            .filter { it.password.isNotEmpty() }
                            .filter { login ->
                                trimmed.isEmpty() ||
                                    login.displayTitle().contains(trimmed, ignoreCase = true) ||
                                    login.username.contains(trimmed, ignoreCase = true)
                            }.sortedBy { it.displayTitle().lowercase(Locale.ROOT) }
                            .take(50)
                            .toList()
                    }
                    // The message is added above the list, which then simply has no rows.
                    if (filtered.isEmpty()) {
                        Spacer(Modifier.height(12.dp))
                        Text(
                            text = "No logins match.",
                            color = colors.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                    // weight with fill = false lets the list shrink to its content yet take no
                    // more than the height left, so the buttons below stay on screen.
                    LazyColumn(modifier = Modifier.weight(1F, fill = false).padding(top = 8.dp)) {
                        // Tapping a row only sets pendingState; it never fills directly.
                        items(filtered) { login ->
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable { pendingState.value = login }
                                    .padding(vertical = 8.dp),
                            ) {
                                Text(text = login.displayTitle(), style = MaterialTheme.typography.bodyLarge)
                                Text(
                                    text = login.username,
                                    color = colors.onSurfaceVariant,
                                    style = MaterialTheme.typography.bodyMedium,
                                )
                            }
                        }
                    }
                    Spacer(Modifier.height(12.dp))
                    // The New login button appears only when the caller supplies onCreateLogin.
                    if (onCreateLogin != null) {
                        SecondaryButton(text = "New login", onClick = onCreateLogin)
                        Spacer(Modifier.height(8.dp))
                    }
                    SecondaryButton(text = "Cancel", onClick = onCancel)
                }
            }
        }

        /**
         * Returns a function that shows the system confirm-credential screen and reports true only
         * for RESULT_OK; any other result, including backing out, reports false. The lambda is
         * remembered on context, title, subtitle and launcher, and reads onResult through
         * rememberUpdatedState so it always reaches the newest callback.
         */
        @JvmStatic
        @Composable
        fun rememberDeviceCredentialPrompt(
            title: String?,
            subtitle: String,
            onResult: (Boolean) -> Unit,
        ): () -> Unit {
            val context = LocalContext.current
            val currentOnResult by rememberUpdatedState(onResult)
            val launcher = rememberLauncherForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
            ) { result ->
                currentOnResult(result.resultCode == Activity.RESULT_OK)
            }
            return remember(context, title, subtitle, launcher) {
                {
                    // createConfirmDeviceCredentialIntent returns null when the device has no
                    // secure lock screen; then, or when the service is missing, false is reported
                    // at once and nothing is launched.
                    val keyguard = context.getSystemService(KeyguardManager::class.java)
                    val intent = keyguard?.createConfirmDeviceCredentialIntent(title, subtitle)
                    if (intent != null) {
                        launcher.launch(intent)
                    } else {
                        currentOnResult(false)
                    }
                }
            }
        }

        /**
         * SHA-256 of the certificate bytes as colon-separated uppercase hex, two digits per byte:
         * a byte of -1 becomes "FF" and 10 becomes "0A", so a fingerprint is always 32 pairs, 95
         * characters.
         */
        @JvmStatic
        fun sha256Fingerprint(cert: Signature): String {
            val digest = MessageDigest.getInstance("SHA-256").digest(cert.toByteArray())
            return digest.joinToString(":") {
                (it.toInt() and 0xFF).toString(16).padStart(2, '0').uppercase()
            }
        }

        /**
         * Identifies a calling app by package name and signing-certificate fingerprints. A
         * non-null origin yields null without any package lookup, while a package that cannot be
         * looked up still yields an AppCaller with no fingerprints. On Android P and later the
         * signing info goes to appInfoFromSigning; older releases use the deprecated signatures
         * array and take its first fingerprint as the primary one.
         */
        @JvmStatic
        fun getCallingAppInfo(
            context: Context,
            packageName: String,
            origin: String?,
        ): AppCaller? {
            if (origin != null) {
                return null
            }
            val packageManager = context.packageManager
            // Any exception, such as NameNotFoundException for a package that is not installed,
            // becomes null here.
            val pkgInfo: PackageInfo? = try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    packageManager.getPackageInfo(
                        packageName,
                        PackageManager.GET_SIGNING_CERTIFICATES,
                    )
                } else {
                    @Suppress("DEPRECATION")
                    packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                }
            } catch (e: Exception) {
                null
            }
            if (pkgInfo == null) {
                return AppCaller(packageName, null, emptySet())
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return appInfoFromSigning(packageName, pkgInfo.signingInfo)
            }
            @Suppress("DEPRECATION")
            val signatures = pkgInfo.signatures?.toList() ?: emptyList()

            val fingerprints = signatures.map { sha256Fingerprint(it) }
            return AppCaller(packageName, fingerprints.firstOrNull(), fingerprints.toSet())
        }

        /**
         * With several signers the fingerprints are sorted and the last, the greatest in string
         * order, becomes the primary one. With one signer the rotation history is used when
         * present; the platform orders it from original to current certificate, so lastOrNull
         * picks the current one while the set still holds older ones. Null info, or a release
         * before P, gives an AppCaller with no fingerprints.
         */
        @JvmStatic
        fun appInfoFromSigning(
            packageName: String,
            info: SigningInfo?,
        ): AppCaller {
            if (info == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                return AppCaller(packageName, null, emptySet())
            }
            val fingerprints =
                if (info.hasMultipleSigners()) {
                    (info.apkContentsSigners?.toList() ?: emptyList())
                        .map { sha256Fingerprint(it) }
                        .sorted()
                } else {
                    ((info.signingCertificateHistory ?: info.apkContentsSigners)?.toList() ?: emptyList())
                        .map { sha256Fingerprint(it) }
                }

            return AppCaller(packageName, fingerprints.lastOrNull(), fingerprints.toSet())
        }

        /**
         * Stores value in 4 bytes at offset, least significant first: 0x01020304 becomes 04 03 02
         * 01. offset + 3 must lie within dst.
         */
        @JvmStatic
        fun writeIntLE(dst: ByteArray, value: Int, offset: Int) {
            dst[offset] = value.toByte()
            dst[offset + 1] = (value ushr 8).toByte()
            dst[offset + 2] = (value ushr 16).toByte()
            dst[offset + 3] = (value ushr 24).toByte()
        }

        /**
         * Reverse of writeIntLE. The lower three bytes are masked to 0..255 so sign extension
         * cannot spill into higher bits; the top byte needs no mask because shifting left by 24
         * drops its extended bits. Bytes 04 03 02 01 read back as 0x01020304.
         */
        @JvmStatic
        fun readIntLE(offset: Int, source: ByteArray): Int =
            (source[offset].toInt() and 0xff) or
                ((source[offset + 1].toInt() and 0xff) shl 8) or
                ((source[offset + 2].toInt() and 0xff) shl 16) or
                (source[offset + 3].toInt() shl 24)

        /**
         * Shifts right arithmetically and keeps the low 5 bits, giving 0 to 31; value 0b1011_0000
         * with shift 4 gives 0b1011, which is 11.
         */
        @JvmStatic
        fun extractBitsA(value: Int, shift: Int): Int = (value shr shift) and 31

        /**
         * Same computation as extractBitsA.
         */
        @JvmStatic
        fun extractBitsB(value: Int, shift: Int): Int = (value shr shift) and 31

        /**
         * Two little-endian ints, low word first. Each is masked to its unsigned 32-bit value
         * before combining; otherwise a negative low word would sign-extend and set every high
         * bit.
         */
        @JvmStatic
        fun readLongLE(offset: Int, source: ByteArray): Long {
            val lo = readIntLE(offset, source).toLong() and 0xFFFF_FFFFL
            val hi = readIntLE(offset + 4, source).toLong() and 0xFFFF_FFFFL
            return lo or (hi shl 32)
        }

        /**
         * Adjusts target for the removal of the text in deleted, with end-exclusive ranges. A
         * target inside the deletion collapses to deleted.start, a deletion inside the target
         * shortens it, an overlap on one side cuts it there, a deletion wholly before shifts it
         * left, and one after leaves it alone. With target [5,10): deleted [6,8) gives [5,8);
         * [8,12) gives [5,8); [3,7) gives [3,6); [0,2) gives [3,8).
         */
        @JvmStatic
        fun subtractRange(target: TextRange, deleted: TextRange): TextRange {
            var start = target.start
            var end = target.end
            if (deleted.start < target.end && target.start < deleted.end) {
                if (deleted.start <= target.start && target.end <= deleted.end) {
                    start = deleted.start
                    end = start
                } else if (target.start <= deleted.start && deleted.end <= target.end) {
                    end -= deleted.length
                } else if (start >= deleted.end || deleted.start > start) {
                    end = deleted.start
                } else {
                    start = deleted.start
                    end -= deleted.length
                }
            } else if (end > deleted.start) {
                start -= deleted.length
                end -= deleted.length
            }
            return TextRange(start, end)
        }

        /**
         * Packs values back to back from offset 0, 4 bytes each; dst must hold at least 4 ×
         * values.size bytes.
         */
        @JvmStatic
        fun writeIntsLE(values: IntArray, dst: ByteArray) {
            var offset = 0
            for (v in values) {
                writeIntLE(dst, v, offset)
                offset += 4
            }
        }

        /**
         * Reads count ints, 4 bytes apiece, from source starting at offset into dst starting at
         * dstOffset; source needs offset + 4 × count bytes.
         */
        @JvmStatic
        fun readIntsLE(
            source: ByteArray,
            offset: Int,
            dst: IntArray,
            dstOffset: Int,
            count: Int,
        ) {
            var o = offset
            repeat(count) { i ->
                dst[dstOffset + i] = readIntLE(o, source)
                o += 4
            }
        }

        /**
         * Returns "https://<host>" when the value is a bare https origin (no user info, query,
         * fragment or path) on an allowed host, or null otherwise. IP literals are rejected.
         */
        @JvmStatic
        fun toAllowedHttpsOrigin(url: String): String? {
            val trimmed = url.trim()
            if (trimmed.isEmpty()) {
                return null
            }
            val uri =
                try {
                    // A string the URI constructor cannot parse counts as not allowed.
                    URI(trimmed)
                } catch (e: Exception) {
                    return null
                }
            // A relative reference has a null scheme, which does not equal "https", so it is
            // rejected as well.
            if (!uri.scheme.equals("https", ignoreCase = true)) {
                return null
            }
            if (!uri.userInfo.isNullOrEmpty()) {
                return null
            }
            if (!uri.rawQuery.isNullOrEmpty() ||
                !uri.rawFragment.isNullOrEmpty() ||
                !uri.path.isNullOrEmpty() && uri.path != "/"
            ) {
                return null
            }
            val host = uri.host?.lowercase(Locale.ROOT) ?: return null
            if (uri.port != -1 && uri.port != 443) {
                return null
            }
            if (host.isEmpty() || host.startsWith(".") || host.endsWith(".")) {
                return null
            }
            if (host.any { it.isDigit() } && host.all { it.isDigit() || it == '.' || it == ':' }) {
                return null
            }
            // Allowed are two exact host names and any longer name ending in the fixed suffix,
            // which must be preceded by at least one character. The host was lowercased above, so
            // letter case never decides a match.
            if (host ==
                "vault.example" ||
                host ==
                "staging.vault.example" ||
                host.endsWith(
                    ".tailnet-a.example",
                ) &&
                host.length > ".tailnet-a.example".length
            ) {
                return "https://$host"
            }
            return null
        }

        /**
         * Reads the last launch from its own SharedPreferences file through the application
         * context. Both "twa_attempt" and "twa" map to TWA_ATTEMPT; a missing or unknown mode, or
         * a timestamp of 0 or less, means no record and returns null. The stored "chrome_package"
         * value may be null.
         */
        @JvmStatic
        fun loadLaunchRecord(context: Context): LaunchRecord? {
            val prefs = context.applicationContext.getSharedPreferences("privitra_twa_launch", Context.MODE_PRIVATE)
            val mode = when (prefs.getString("mode", null)) {
                "twa_attempt", "twa" -> LaunchMode.TWA_ATTEMPT
                "custom_tab" -> LaunchMode.CUSTOM_TAB
                "view" -> LaunchMode.VIEW
                else -> null
            } ?: return null
            val atMs = prefs.getLong("at_ms", 0L)
            if (atMs <= 0L) {
                return null
            }
            return LaunchRecord(mode, atMs, prefs.getString("chrome_package", null))
        }

        /**
         * Answers a begin-get request. For every password option, each matching login becomes a
         * password entry; for every passkey option whose request parses and whose relying party
         * resolves for this caller, each matching passkey becomes a passkey entry. Password
         * entries are added before passkey entries, and an entry appears once per option it
         * matches, so two password options list the same login twice. Each entry's PendingIntent
         * opens CredentialAuthActivity in "get" or "passkey" mode with the entry id.
         */
        @JvmStatic
        fun buildCredentialEntries(
            context: Context,
            options: ArrayList<BeginCredentialOption>,
            identity: CallingIdentity,
            logins: List<LoginEntry>,
            passkeys: List<PasskeyEntry>,
        ): BeginGetCredentialResponse {
            val builder = BeginGetCredentialResponse.Builder()

            val pwEntries = options.filterIsInstance<BeginGetPasswordOption>().flatMap { option ->
                filterMatchingEntries(logins, identity, option.allowedUserIds).map { login ->
                    var username = login.username
                    // A blank username falls back to the login's display title.
                    if (username.isBlank()) {
                        username = login.displayTitle()
                    }
                    val entryId = login.id
                    // The entry id also goes into the data URI: PendingIntents are matched on
                    // intent fields such as data, not extras, so with one request code and
                    // FLAG_UPDATE_CURRENT each login keeps its own PendingIntent instead of
                    // sharing one that the last entry overwrites. Uri.encode keeps an id
                    // containing "/" or other reserved characters inside one segment.
                    val data = "privitra-credential:get/" + Uri.encode(entryId)
                    val appContext = context.applicationContext
                    val intent = Intent(appContext, CredentialAuthActivity::class.java)
                        .setData(Uri.parse(data))
                        .putExtra("io.privitra.android.credentials.MODE", "get")
                    intent.putExtra("io.privitra.android.credentials.ENTRY_ID", entryId)
                    // FLAG_MUTABLE lets the system fill the selected request into the intent when
                    // it is sent.
                    val pendingIntent = PendingIntent.getActivity(
                        appContext,
                        224003,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
                    )
                    PasswordCredentialEntry(
                        context = context,
                        username = username,
                        pendingIntent = pendingIntent,
                        beginGetPasswordOption = option,
                        displayName = login.displayTitle(),
                    )
                }
            }

            val savedPasskeys = options.filterIsInstance<BeginGetPublicKeyCredentialOption>().flatMap { option ->
                val request = parsePasskeyRequest(option.requestJson)
                // rpIdFor settles the relying party id from the caller and the request's rpId; a
                // null there, like an unparseable request, gives this option no entries.
                val rpId = request?.let { CredentialHelper.rpIdFor(identity, it.rpId) }
                if (request == null || rpId == null) {
                    emptyList<PublicKeyCredentialEntry>()
                } else {
                    matchingPasskeys(rpId, passkeys, request.allowedCredentialIds).map { passkey ->
                        val username = when {
                            passkey.userName.isNotBlank() -> passkey.userName
                            passkey.userDisplayName.isNotBlank() -> passkey.userDisplayName
                            else -> passkey.title
                        }
                        val entryId = passkey.id
                        val data = "privitra-credential:passkey/" + Uri.encode(entryId)
                        val appContext = context.applicationContext
                        val intent = Intent(appContext, CredentialAuthActivity::class.java)
                            .setData(Uri.parse(data))
                            .putExtra("io.privitra.android.credentials.MODE", "passkey")
                        intent.putExtra("io.privitra.android.credentials.ENTRY_ID", entryId)
                        // Same per-entry URI scheme as the password entries, with its own request
                        // code and "passkey" mode.
                        val pendingIntent = PendingIntent.getActivity(
                            appContext,
                            224004,
                            intent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
                        )
                        val displayName =
                            if (passkey.userDisplayName.isBlank()) passkey.rpId else passkey.userDisplayName
                        PublicKeyCredentialEntry(
                            context = context,
                            username = username,
                            pendingIntent = pendingIntent,
                            beginGetPublicKeyCredentialOption = option,
                            displayName = displayName,
                        )
                    }
                }
            }
            (pwEntries + savedPasskeys).forEach { builder.addCredentialEntry(it) }
            return builder.build()
        }

        /**
         * A stored state that is missing or matches no ContactsSyncStatus name reads as NEVER; the
         * timestamp, count and shared values default to 0.
         */
        @JvmStatic
        fun loadContactsSyncState(context: Context): ContactsSyncState {
            val prefs = context.getSharedPreferences("contacts_sync", Context.MODE_PRIVATE)
            val saved = prefs.getString("state", null)
            return ContactsSyncState(
                saved?.let { v -> ContactsSyncStatus.entries.firstOrNull { it.name == v } }
                    ?: ContactsSyncStatus.NEVER,
                prefs.getLong("at_ms", 0),
                prefs.getInt("count", 0),
                prefs.getInt("shared", 0),
            )
        }

        /**
         * Returns the distance the effect consumed. Android S and later report it through
         * onPullDistance; older releases only have onPull, which reports nothing, so the whole
         * delta is returned as consumed.
         */
        @JvmStatic
        fun pullEdgeEffect(
            effect: EdgeEffect,
            deltaDistance: Float,
            displacement: Float,
        ): Float =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                effect.onPullDistance(deltaDistance, displacement)
            } else {
                effect.onPull(deltaDistance, displacement)
                deltaDistance
            }

        /**
         * The current stretch distance on S and later; older effects cannot be asked, so 0.
         */
        @JvmStatic
        fun getPullDistance(effect: EdgeEffect): Float =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                effect.distance
            } else {
                0F
            }

        /**
         * Maps a primitive Java class to its wrapper, so Int::class, whose java class is primitive
         * int, gives java.lang.Integer and "void" gives Void; non-primitive classes come back
         * unchanged.
         */
        @JvmStatic
        fun getBoxedClass(kClass: KClass<*>): Class<*> {
            val outerCls = kClass.java

            if (!outerCls.isPrimitive) {
                return outerCls
            }

            return when (outerCls.name) {
                "boolean" -> Boolean::class.javaObjectType
                "char" -> Char::class.javaObjectType
                "byte" -> Byte::class.javaObjectType
                "short" -> Short::class.javaObjectType
                "int" -> Int::class.javaObjectType
                "long" -> Long::class.javaObjectType
                "float" -> Float::class.javaObjectType
                "double" -> Double::class.javaObjectType
                "void" -> Void::class.java

                else -> outerCls
            }
        }

        /**
         * The plain kClass.java, which stays primitive for Kotlin's primitive types, unlike
         * getBoxedClass.
         */
        @JvmStatic
        fun getJavaClass(kClass: KClass<*>): Class<*> = kClass.java

        /**
         * W600 and heavier count as bold. W700 normal gives BOLD, W500 italic gives ITALIC, W600
         * italic gives BOLD_ITALIC.
         */
        @JvmStatic
        fun typefaceStyle(fontWeight: FontWeight, fontStyle: FontStyle): Int {
            val isBold = fontWeight >= FontWeight.W600
            val isItalic = fontStyle == FontStyle.Italic
            return when {
                isItalic && isBold -> Typeface.BOLD_ITALIC
                isBold -> Typeface.BOLD
                isItalic -> Typeface.ITALIC
                else -> Typeface.NORMAL
            }
        }

        /**
         * Opens AutofillAuthActivity with the save token both in the data URI and as an extra. The
         * token in the URI keeps pending intents for different tokens apart despite the shared
         * request code; FLAG_ONE_SHOT allows one send, FLAG_IMMUTABLE stops the sender from
         * altering it, and NEW_TASK is needed to start an activity from a service's application
         * context.
         */
        @JvmStatic
        fun createSavePendingIntent(
            service: PriviTraAutofillService,
            token: String,
        ): PendingIntent {
            val ctx = service.applicationContext
            val intent = Intent(ctx, AutofillAuthActivity::class.java)
                .setData(Uri.parse("privitra-save:$token"))
                .putExtra("io.privitra.android.autofill.SAVE_TOKEN", token)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            return PendingIntent.getActivity(
                ctx,
                2,
                intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE,
            )
        }

        /**
         * For an app caller, UrlMatcher matches by package name alone and every hit must also pass
         * CredentialHelper.matchesCaller against the caller's signers, or against an AppCaller
         * with no fingerprints when signers are unknown. For a site caller, matching uses host,
         * package and the origin's normalized scheme. Either way, logins without a password are
         * dropped, and a non-empty allowedUserIds keeps only those usernames.
         */
        @JvmStatic
        fun filterMatchingEntries(
            all: List<LoginEntry>,
            identity: CallingIdentity,
            allowedUserIds: Set<String>,
        ): List<LoginEntry> =
            when (identity) {
                is AppIdentity -> {
                    val packageName = identity.packageName
                    UrlMatcher
                        .matchEntries(
                            null,
                            packageName,
                            null,
                            all,
                        ).filter { scored ->
                            val caller = identity.signers ?: AppCaller(packageName, null, emptySet())

                            CredentialHelper.matchesCaller(scored.entry, caller)
                        }
                }

                is SiteIdentity -> {
                    // substringBefore with "" as its fallback yields "" for an origin that has no
                    // "://", so the whole origin is never passed as the scheme.
                    UrlMatcher
                        .matchEntries(
                            identity.host,
                            identity.packageName,
                            UrlMatcher.normalizeLower(
                                identity.origin.substringBefore(
                                    "://",
                                    "",
                                ),
                            ),
                            all,
                        )
                }
            }.map { it.entry }
                .filter { it.password.isNotEmpty() }
                .filter {
                    // An exact, case-sensitive username match.
                    allowedUserIds.isEmpty() || it.username in allowedUserIds
                }

        /**
         * Every malformed-field error in parseFileRecord uses ErrorKind.RECORD and carries no
         * cause.
         */
        @JvmStatic
        fun newRecordError(message: String) =
            Dkf1Exception(ErrorKind.RECORD, message, null)

        /**
         * JSONObject.opt gives null for a missing key; a number or nested object is rejected just
         * like a missing key, never converted to a string.
         */
        @JvmStatic
        @Throws(Dkf1Exception::class)
        fun requireJsonString(
            obj: JSONObject,
            key: String,
        ): String =
            (obj.opt(key) as? String)
                ?: throw newRecordError("a file record's '$key' must be a string")

        /**
         * Both failure types from Base64UrlKt.decode become one RECORD error that names the field,
         * keeping the original exception as its cause.
         */
        @JvmStatic
        @Throws(Dkf1Exception::class)
        fun decodeBase64UrlStrict(
            value: String,
            key: String,
        ): ByteArray =
            try {
                Base64UrlKt.decode(value)
            } catch (e: EnvelopeException) {
                throw Dkf1Exception(
                    ErrorKind.RECORD,
                    "a file record's '$key' is not canonical base64url",
                    e,
                )
            } catch (e: IllegalArgumentException) {
                throw Dkf1Exception(
                    ErrorKind.RECORD,
                    "a file record's '$key' is not canonical base64url",
                    e,
                )
            }

        /**
         * Checks one file record in a fixed order and throws at the first failure. A missing or
         * non-string "enc" is a RECORD error, and any string other than "dkf1" an UNKNOWN_ENC
         * error; then id, key and sha256 must be canonical base64url of 16, 32 and 32 bytes; then
         * size. The id is kept as its string and decoded only to check its length, while key and
         * hash are kept decoded.
         */
        @JvmStatic
        @Throws(Dkf1Exception::class)
        fun parseFileRecord(value: Any?): FileRecord {
            val obj = value as? JSONObject ?: throw newRecordError("a file record must be an object")
            if (requireJsonString(obj, "enc") != "dkf1") {
                throw Dkf1Exception(ErrorKind.UNKNOWN_ENC, "this build doesn't know the file's encoding", null)
            }
            val id = requireJsonString(obj, "id")
            if (decodeBase64UrlStrict(id, "id").size != 16) {
                throw newRecordError("a blob id is 16 octets")
            }
            val key = decodeBase64UrlStrict(requireJsonString(obj, "key"), "key")
            if (key.size != 32) {
                throw newRecordError("a file key is 32 octets")
            }
            val sha256 = decodeBase64UrlStrict(requireJsonString(obj, "sha256"), "sha256")
            if (sha256.size != 32) {
                throw newRecordError("a file hash is 32 octets")
            }
            // Only Int or Long values count: org.json parses whole numbers into those types, so a
            // fractional number or a numeric string is rejected. The upper bound is 2^53 − 1, as
            // the message states.
            val size = when (val raw = obj.opt("size")) {
                is Int -> raw.toLong()
                is Long -> raw
                else -> throw newRecordError("a file size is a whole number from 0 to 2^53 - 1")
            }
            if (size < 0L || size > 9007199254740991L) {
                throw newRecordError("a file size is a whole number from 0 to 2^53 - 1")
            }
            return FileRecord(id, key, size, sha256)
        }

        /**
         * Picks the message by the reason's ordinal, 0 to 3 in declaration order, so reordering
         * that enum changes which text appears; any other ordinal throws
         * NoWhenBranchMatchedException. In the size case a positive limit is shown through
         * formatSize, so 25_000_000 reads "25 MB"; a limit of 0 or less leaves the figure out.
         */
        @JvmStatic
        fun fileRejectionMessage(rejection: UploadRejection, name: String): String =
            when (rejection.reason.ordinal) {
                0 -> "This login has 100 files, the most it can hold. Remove one to add another."
                1 -> "Another file on this login has that name."
                2 -> {
                    val limit = rejection.limit
                    if (limit > 0L) {
                        "$name is larger than your plan allows for one file (${formatSize(limit)})."
                    } else {
                        "$name is larger than your plan allows for one file."
                    }
                }
                3 -> "Your Vaultbox storage is full, so $name was not added."
                else -> throw NoWhenBranchMatchedException()
            }

        /**
         * Decimal units, 1000 per step, topping out at GB. Below 10, one decimal is shown with a
         * trailing ".0" dropped; from 10 up the value is truncated to a whole number. 999 gives
         * "999 B", 1500 gives "1.5 KB", 1_000_000 gives "1 MB", 25_900 gives "25 KB", and
         * 5_000_000_000_000 gives "5000 GB".
         */
        @JvmStatic
        fun formatSize(bytes: Long): String {
            if (bytes < 1000L) {
                return "$bytes B"
            }
            val units = listOf("KB", "MB", "GB")
            var value = bytes / 1000.0
            var unit = 0
            while (value >= 1000.0 && unit < units.lastIndex) {
                value /= 1000
                unit++
            }
            val text =
                if (value < 10.0) {
                    // Locale.US fixes "." as the decimal point so the ".0" test works in any
                    // locale; 9.96 rounds to "10.0" and shows as "10".
                    val formatted = String.format(Locale.US, "%.1f", value)
                    if (formatted.endsWith(".0")) formatted.substring(0, formatted.length - 2) else formatted
                } else {
                    value.toLong().toString()
                }
            return "$text ${units[unit]}"
        }

        /**
         * Turns key file bytes into key material. Exactly 32 bytes are used as they are; exactly
         * 64 bytes that read as hex text decode to 32 bytes, and 64 bytes that do not fall
         * through. Bytes that do not parse as XML, or XML without a numeric Meta/Version, are
         * hashed whole with SHA-256. Versioned XML must have Key/Data: version 1.0 holds base64,
         * version 2.0 holds hex checked against a Hash attribute, and any other version throws
         * InvalidKeyFileException.
         */
        @OptIn(ExperimentalStdlibApi::class)
        @JvmStatic
        @Throws(InvalidKeyFileException::class)
        fun parseKeyFile(bytes: ByteArray): ByteArray {
            when (bytes.size) {
                32 -> return bytes
                64 -> try {
                    return String(bytes, Charsets.UTF_8).lowercase(Locale.ROOT).hexToByteArray()
                } catch (e: IllegalArgumentException) {
                    // Not hex text: handled below.
                }
            }
            // Anything else is either an XML key file or hashed as a whole.
            val root = try {
                parseXml(ByteArrayInputStream(bytes))
            } catch (e: Exception) {
                null
            } ?: return sha256(bytes)
            val version = root.child("Meta")?.child("Version")?.let { textOf(it) }?.toFloatOrNull()
                ?: return sha256(bytes)
            // From here the bytes count as an XML key file, so a missing Data element is an error
            // rather than a reason to hash the whole file.
            val data = root.child("Key")?.child("Data") ?: throw InvalidKeyFileException()
            if (version == 1.0F) {
                return decodeBase64(textOf(data) ?: throw InvalidKeyFileException())
            }
            if (version != 2.0F) {
                throw InvalidKeyFileException()
            }
            val hash = ((data.attributes["Hash"] as? String) ?: throw InvalidKeyFileException()).hexToByteArray()
            val text = textOf(data) ?: throw InvalidKeyFileException()
            // keyDataSeparators are stripped first so spaced or line-broken hex still decodes; the
            // Hash attribute must equal the first 4 bytes of the SHA-256 of the decoded key, which
            // catches a mistyped or damaged key.
            val key = keyDataSeparators.replace(text, "").hexToByteArray()
            if (!sha256(key).sliceArray(0 until 4).contentEquals(hash)) {
                throw InvalidKeyFileException()
            }
            return key
        }

        /**
         * Parses a binary database header: an 8-byte signature, a little-endian 16-bit minor then
         * major version, then type-length-value fields up to the end field, id 0. Lengths are
         * 32-bit from major version 4 on and 16-bit before. The end field returns a
         * DatabaseHeaderV3 or DatabaseHeaderV4 after checking what that version needs; fields may
         * come in any order, and a repeated field overwrites the earlier value. The result is
         * typed Any, so callers must check which header came back.
         */
        @JvmStatic
        @Throws(IOException::class, HeaderFormatException::class)
        fun readHeader(reader: HeaderReader): Any {
            val signature = HeaderSignature(reader.readBytes(4L), reader.readBytes(4L))
            val source = reader.source
            val rawHeader = reader.rawHeader
            // Version, field id and length are read straight from source, so each is written to
            // rawHeader just after it is read; leaving one write out would leave those bytes out
            // of rawHeader.
            val minor = source.readShortLe()
            rawHeader.writeShortLe(minor.toInt())
            val major = source.readShortLe()
            rawHeader.writeShortLe(major.toInt())
            val version = FormatVersion(major, minor)
            var masterSeed: ByteString? = null
            var publicCustomData: Map<String, Any> = emptyMap()
            var cipherId: UUID? = null
            var compression: Compression? = null
            var kdfParameters: Any? = null
            var transformSeed: ByteString? = null
            var transformRounds: ULong? = null
            var innerStreamId: InnerStreamId? = null
            var protectedStreamKey: ByteString? = null
            var streamStartBytes: ByteString? = null
            var encryptionIv: ByteString? = null
            while (true) {
                val fieldId = source.readByte()
                rawHeader.writeByte(fieldId.toInt())
                val length: Long =
                    if (major >= 4) {
                        val n = source.readIntLe()
                        rawHeader.writeIntLe(n)
                        n.toLong()
                    } else {
                        val n = source.readShortLe()
                        rawHeader.writeShortLe(n.toInt())
                        n.toLong()
                    }
                // A zero length gives an empty payload without calling readBytes; the payload is
                // read before the id is checked, so an unsupported field's bytes are consumed
                // before it throws.
                val data = if (length > 0L) reader.readBytes(length) else ByteString.EMPTY
                // The field id indexes HeaderField's declaration order, and the when below
                // dispatches on the same ordinal; an id past the end, or a negative byte, throws
                // HeaderFormatException.
                val field = HeaderField.values().getOrNull(fieldId.toInt())
                    ?: throw HeaderFormatException("Unsupported header field ID.")
                when (field.ordinal) {
                    0 -> {
                        // Below major version 4 the header also needs the transform seed, rounds,
                        // inner stream id, protected stream key and stream start bytes; from
                        // version 4 on it needs KDF parameters instead, and public custom data may
                        // be absent, staying an empty map.
                        if (major < 4) {
                            if (cipherId == null) throw HeaderFormatException("No cipher ID.")
                            if (compression == null) throw HeaderFormatException("No compression.")
                            if (masterSeed == null) throw HeaderFormatException("No master seed.")
                            if (encryptionIv == null) throw HeaderFormatException("No encryption IV.")
                            if (transformSeed == null) throw HeaderFormatException("No transform seed.")
                            if (transformRounds == null) throw HeaderFormatException("No transform rounds.")
                            if (innerStreamId == null) throw HeaderFormatException("No inner random stream ID.")
                            if (protectedStreamKey == null) throw HeaderFormatException("No protected stream key.")
                            if (streamStartBytes == null) throw HeaderFormatException("No stream start bytes.")
                            return DatabaseHeaderV3(
                                signature,
                                version,
                                cipherId,
                                compression,
                                masterSeed,
                                encryptionIv,
                                transformSeed,
                                transformRounds,
                                innerStreamId,
                                protectedStreamKey,
                                streamStartBytes,
                            )
                        }
                        if (cipherId == null) throw HeaderFormatException("No cipher ID.")
                        if (compression == null) throw HeaderFormatException("No compression.")
                        if (masterSeed == null) throw HeaderFormatException("No master seed.")
                        if (encryptionIv == null) throw HeaderFormatException("No encryption IV.")
                        if (kdfParameters == null) throw HeaderFormatException("No kdf parameters found.")
                        return DatabaseHeaderV4(
                            signature,
                            version,
                            cipherId,
                            compression,
                            masterSeed,
                            encryptionIv,
                            kdfParameters,
                            publicCustomData,
                        )
                    }
                    // Field 1 is accepted and ignored; its payload was already read above.
                    1 -> continue
                    // The 16-byte cipher id is read as two 64-bit halves in ByteBuffer's default
                    // big-endian order, matching UUID's most- then least-significant layout.
                    2 -> {
                        val buffer = data.asByteBuffer()
                        cipherId = UUID(buffer.long, buffer.long)
                    }
                    // A little-endian 32-bit index into Compression's entries; an index out of
                    // range throws.
                    3 -> {
                        val buffer = data.asByteBuffer()
                        buffer.order(ByteOrder.LITTLE_ENDIAN)
                        compression = Compression.entries.getOrNull(buffer.int)
                            ?: throw HeaderFormatException("Unsupported compression.")
                    }
                    4 -> masterSeed = data
                    5 -> transformSeed = data
                    // A little-endian 64-bit count, reinterpreted as unsigned so values above
                    // Long.MAX_VALUE stay positive.
                    6 -> {
                        val buffer = data.asByteBuffer()
                        buffer.order(ByteOrder.LITTLE_ENDIAN)
                        transformRounds = buffer.long.toULong()
                    }
                    7 -> encryptionIv = data
                    8 -> protectedStreamKey = data
                    9 -> streamStartBytes = data
                    10 -> {
                        val buffer = data.asByteBuffer()
                        buffer.order(ByteOrder.LITTLE_ENDIAN)
                        innerStreamId = InnerStreamId.entries.getOrNull(buffer.int)
                            ?: throw HeaderFormatException("Unsupported inner random stream ID.")
                    }
                    11 -> {
                        val params = CredentialHelper.readVariantMap(data)
                        val kdfUuid = (params["\$UUID"] as? VariantBytes)?.value
                            ?: throw HeaderFormatException("No KDF UUID found.")
                        if (kdfUuid == AesKdf.KDF_UUID) {
                            val rounds = (params["R"] as? VariantUInt64)?.value
                                ?: throw HeaderFormatException("No KDF rounds found.")
                            val seed = (params["S"] as? VariantBytes)?.value
                                ?: throw HeaderFormatException("No KDF seed found.")
                            kdfParameters = AesKdf(rounds, seed)
                        } else {
                            if (kdfUuid !in Argon2Variant.uuids) {
                                throw HeaderFormatException("Unknown KDF UUID.")
                            }
                            val variant = Argon2Variant.entries.first { it.uuid == kdfUuid }
                            val salt = (params["S"] as? VariantBytes)?.value
                                ?: throw HeaderFormatException("No KDF salt found.")
                            val parallelism = (params["P"] as? VariantUInt32)?.value
                                ?: throw HeaderFormatException("No KDF parallelism found.")
                            val memory = (params["M"] as? VariantUInt64)?.value
                                ?: throw HeaderFormatException("No KDF memory found.")
                            val iterations = (params["I"] as? VariantUInt64)?.value
                                ?: throw HeaderFormatException("No KDF iterations found.")
                            val argonVersion = (params["V"] as? VariantUInt32)?.value
                                ?: throw HeaderFormatException("No KDF version found.")
                            val secretKey = (params["K"] as? VariantBytes)?.value
                            val associatedData = (params["A"] as? VariantBytes)?.value
                            kdfParameters = Argon2Kdf(
                                variant,
                                salt,
                                parallelism,
                                memory,
                                iterations,
                                argonVersion,
                                secretKey,
                                associatedData,
                            )
                        }
                    }
                    // Replaces the empty default map; only the version 4 header uses it.
                    12 -> publicCustomData = CredentialHelper.readVariantMap(data)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }

        /**
         * Returns a new array two longer, with first and second at index and index + 1 and later
         * elements shifted up; index may run from 0 to list.size. [a, b, c] at 1 gives [a, first,
         * second, b, c].
         */
        @JvmStatic
        fun insertPair(
            list: Array<Any?>,
            index: Int,
            first: Any?,
            second: Any?,
        ): Array<Any?> {
            val output = arrayOfNulls<Any?>(list.size + 2)
            list.copyInto(output, endIndex = index)
            list.copyInto(output, index + 2, index, list.size)
            output[index] = first
            output[index + 1] = second
            return output
        }

        /**
         * A new array one shorter, without the element at index, which must lie within the array.
         */
        @JvmStatic
        fun removeOne(
            list: Array<Any?>,
            index: Int,
        ): Array<Any?> {
            val output = arrayOfNulls<Any?>(list.size - 1)
            list.copyInto(output, endIndex = index)
            list.copyInto(output, index, index + 1, list.size)
            return output
        }

        /**
         * A new array two shorter, without the elements at index and index + 1, which must both
         * lie within the array. [a, b, c, d] at 1 gives [a, d].
         */
        @JvmStatic
        fun removeTwo(
            list: Array<Any?>,
            index: Int,
        ): Array<Any?> {
            val output = arrayOfNulls<Any?>(list.size - 2)
            list.copyInto(output, endIndex = index)
            list.copyInto(output, index, index + 2, list.size)
            return output
        }

        /**
         * Cancels the current autofill session; does nothing when the AutofillManager service is
         * unavailable.
         */
        @JvmStatic
        fun cancelAutofill(application: Application) {
            application.getSystemService(AutofillManager::class.java)?.cancel()
        }

        /** [cancelAutofill] for a plain Context (VaultUnlockCoroutine2 passes the view model's app context). */
        @JvmStatic
        fun cancelAutofill(context: Context) {
            context.getSystemService(AutofillManager::class.java)?.cancel()
        }

        /**
         * Copies in chunks of up to bufferSize bytes until read returns -1 and returns the total
         * written; neither stream is closed.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun copyTo(input: InputStream, out: OutputStream, bufferSize: Int): Long {
            val buffer = ByteArray(bufferSize)
            var read = input.read(buffer)
            var copied = 0L
            while (read >= 0) {
                out.write(buffer, 0, read)
                copied += read.toLong()
                read = input.read(buffer)
            }
            return copied
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readAllBytes(stream: InputStream): ByteArray {
            // Starts the buffer at the larger of DEFAULT_BUFFER_SIZE and available(), so a stream
            // that reports its size needs no regrowth; available() is only a hint and the buffer
            // still grows as needed.
            val buffer = ByteArrayOutputStream(DEFAULT_BUFFER_SIZE.coerceAtLeast(stream.available()))
            copyTo(stream, buffer, DEFAULT_BUFFER_SIZE)
            return buffer.toByteArray()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readLinesSafely(reader: BufferedReader): ArrayList<String> {
            val result = ArrayList<String>()
            // use closes the reader once all lines are read, even if reading throws; lineSequence
            // splits on line breaks and drops the terminators.
            reader.use { it.lineSequence().forEach { line -> result.add(line) } }
            return result
        }

        /**
         * Reads until -1 and returns all the text; unlike readLinesSafely it leaves the reader
         * open.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readFully(reader: Reader): String {
            val writer = StringWriter()
            val buffer = CharArray(DEFAULT_BUFFER_SIZE)
            var read = reader.read(buffer)
            while (read >= 0) {
                writer.write(buffer, 0, read)
                read = reader.read(buffer)
            }
            return writer.toString()
        }

        /**
         * Rebuilds a typed request from its type and bundles. The password type goes to
         * createPasswordRequest, and the public key type is accepted only with the
         * create-public-key subtype. Any other type, and any password bundle createPasswordRequest
         * cannot read, becomes a CreateCustomCredentialRequest that carries the raw bundles with
         * the display info, auto-select and prefer-immediate flags.
         */
        @JvmStatic
        fun createCredentialRequest(
            type: String,
            credentialData: Bundle,
            candidateQueryData: Bundle,
        ): CreateCredentialRequest {
            try {
                if (type == "android.credentials.TYPE_PASSWORD_CREDENTIAL") {
                    return createPasswordRequest(credentialData, candidateQueryData)
                }
                if (type != "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL") {
                    throw FrameworkClassParsingException()
                }
                when (credentialData.getString("androidx.credentials.BUNDLE_KEY_SUBTYPE")) {
                    "androidx.credentials.BUNDLE_VALUE_SUBTYPE_CREATE_PUBLIC_KEY_CREDENTIAL_REQUEST" ->
                        return CreatePublicKeyCredentialRequest.createFrom(credentialData, null, candidateQueryData)
                    else -> throw FrameworkClassParsingException()
                }
            } catch (e: FrameworkClassParsingException) {
                // Types this build cannot parse are passed on as a custom request.
                val displayInfo = CredentialHelper.displayInfoFrom(credentialData)
                val isAutoSelectAllowed =
                    credentialData.getBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", false)
                val preferImmediatelyAvailable = credentialData.getBoolean(
                    "androidx.credentials.BUNDLE_KEY_PREFER_IMMEDIATELY_AVAILABLE_CREDENTIALS",
                    false,
                )
                val request = CreateCustomCredentialRequest(
                    type,
                    credentialData,
                    candidateQueryData,
                    isSystemProviderRequired = false,
                    displayInfo = displayInfo,
                    isAutoSelectAllowed = isAutoSelectAllowed,
                    origin = null,
                    preferImmediatelyAvailableCredentials = preferImmediatelyAvailable,
                )
                // An empty type is refused with IllegalArgumentException, which escapes, since
                // only FrameworkClassParsingException is caught.
                if (type.isEmpty()) {
                    throw IllegalArgumentException("type should not be empty")
                }
                return request
            }
        }

        /**
         * Reads id and password from credentialData; a missing value fails its !! and, like any
         * other exception here, is rethrown as FrameworkClassParsingException, which
         * createCredentialRequest turns into a custom request. The display info falls back to one
         * built from the id alone when displayInfoFrom rejects the bundle.
         */
        @JvmStatic
        fun createPasswordRequest(credentialData: Bundle, candidateQueryData: Bundle): CreatePasswordRequest {
            try {
                val id = credentialData.getString("androidx.credentials.BUNDLE_KEY_ID")!!
                val password = credentialData.getString("androidx.credentials.BUNDLE_KEY_PASSWORD")!!
                val displayInfo =
                    try {
                        CredentialHelper.displayInfoFrom(credentialData)
                    } catch (e: IllegalArgumentException) {
                        CreateCredentialRequest.DisplayInfo(id)
                    }
                val preferImmediatelyAvailable = credentialData.getBoolean(
                    "androidx.credentials.BUNDLE_KEY_PREFER_IMMEDIATELY_AVAILABLE_CREDENTIALS",
                    false,
                )
                val isAutoSelectAllowed =
                    credentialData.getBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", false)
                return CreatePasswordRequest(
                    id,
                    password,
                    isAutoSelectAllowed,
                    displayInfo,
                    null,
                    preferImmediatelyAvailable,
                    credentialData,
                    candidateQueryData,
                )
            } catch (e: Exception) {
                throw FrameworkClassParsingException()
            }
        }

        // The names and shapes the Java callers use for the members above.

        /**
         * createEditText as the Java holders call it: the last argument is the default mask of the Kotlin
         * signature (bit 7 isLastField, 8 onDone, 9 onChange, 10 isHidden, 11 excludeFromAutofill); a flag whose
         * bit is clear was passed as true.
         */
        @JvmStatic
        fun createEditText(
            ctx: Context,
            id: Int,
            hint: String?,
            autofillHint: String?,
            isPassword: Boolean,
            visibleText: String,
            ink: ui.AutofillField,
            onDone: Function0<*>?,
            onChange: Function1<String, *>?,
            defaults: Int,
        ): EditText =
            createEditText(
                ctx,
                id,
                hint,
                autofillHint,
                isPassword,
                visibleText,
                ink as FieldInk,
                defaults and 128 == 0,
                if (defaults and 256 == 0 && onDone != null) ({ onDone.invoke(); Unit }) else null,
                if (defaults and 512 == 0 && onChange != null) ({ text: String -> onChange.invoke(text); Unit }) else null,
                defaults and 1024 == 0,
                defaults and 2048 == 0,
            )

        /**
         * Same sheet as LoginFillSheet; a null modifier becomes the empty Modifier.
         */
        @Suppress("LongParameterList")
        @JvmStatic
        @Composable
        fun LoginPicker(
            target: String,
            logins: List<LoginEntry>,
            onFill: (LoginEntry) -> Unit,
            onCancel: () -> Unit,
            onCreateLogin: (() -> Unit)?,
            loadNote: String?,
            modifier: Modifier?,
        ) {
            LoginFillSheet(target, logins, onFill, onCancel, onCreateLogin, loadNote, modifier ?: Modifier)
        }

        /**
         * Forwards to rememberDeviceCredentialPrompt, so it shows the device credential
         * confirmation with the same true-on-RESULT_OK reporting.
         */
        @JvmStatic
        @Composable
        fun rememberBiometricPrompt(
            title: String?,
            subtitle: String,
            onResult: (Boolean) -> Unit,
        ): () -> Unit = rememberDeviceCredentialPrompt(title, subtitle, onResult)

        /**
         * Forwards to appInfoFromSigning unchanged.
         */
        @JvmStatic
        fun resolveSigners(packageName: String, info: SigningInfo?): AppCaller = appInfoFromSigning(packageName, info)

        /** typefaceStyle for the callers that hold the weight as font.FontWeight and the style as its int value. */
        @JvmStatic
        fun pickSyncStatus(fontWeight: font.FontWeight, style: Int): Int =
            typefaceStyle(FontWeight(fontWeight.weight), FontStyle(style))

        /** The Secret Key field of the passphrase change card: the same field as the unlock screen's. */
        @JvmStatic
        @Composable
        fun SecretTextField(
            value: String,
            onValueChange: (String) -> Unit,
            enabled: Boolean,
            modifier: Modifier,
            autoFocus: Boolean,
        ) {
            // Masked like a password but excluded from autofill, and so given no autofill hint.
            SingleEditTextField("Secret Key", null, true, true, value, onValueChange, enabled, modifier, autoFocus)
        }

        @JvmStatic
        fun getLaunchInfo(context: Context): LaunchRecord? = loadLaunchRecord(context)

        @JvmStatic
        fun readContactsStatus(context: Context): ContactsSyncState = loadContactsSyncState(context)

        /**
         * Forwards to formatSize, with the same decimal units.
         */
        @JvmStatic
        fun formatByteSize(bytes: Long): String = formatSize(bytes)

        /**
         * Forwards to copyTo; returns the bytes copied and leaves both streams open.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun copyStream(input: InputStream, out: OutputStream, bufferSize: Int): Long = copyTo(input, out, bufferSize)

        @JvmStatic
        @Throws(IOException::class)
        fun readBytes(stream: InputStream): ByteArray = readAllBytes(stream)

        /**
         * Forwards to readLinesSafely, so the reader is closed after reading.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readLinesFromAsset(reader: BufferedReader): ArrayList<String> = readLinesSafely(reader)

        /**
         * Forwards to readFully; the reader stays open.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readText(reader: Reader): String = readFully(reader)
    }
}
