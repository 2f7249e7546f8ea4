/*
 * The JvmName gives Java callers the class name UnlockFields, which CredentialHelper's forwarding
 * method uses. The field keeps no text of its own: it shows the caller's text and hands every edit
 * to onChange. A caller that does not write the edit back to its state therefore sees no typed
 * characters.
 */
@file:JvmName("UnlockFields")

package app.autofill2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation

/**
 * The passphrase field of the unlock prompt (CredentialHelper.PasswordUnlockField): masked, one line, the
 * keyboard's Done submits.
 */
@Composable
fun PasswordUnlockField(text: String, onChange: (Any?) -> Any?, enabled: Boolean, onSubmit: () -> Any?) {
    OutlinedTextField(
        value = text,
        onValueChange = { onChange(it) },
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
        singleLine = true,
        visualTransformation = PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onSubmit() }),
    )
}
