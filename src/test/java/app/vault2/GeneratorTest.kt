/*
 * Drives the login editor's password generator and one-time-code field by label, then checks what
 * ends up in the fields. field reads the text of an editable node carrying a label. png draws a QR
 * code with ZXing, writes it as a PNG with ImageIO, and returns a file Uri to answer the picker.
 * Codes shown for a typed otpauth URI are checked against Rfc6238's own computation, and
 * OpenVault.close runs after the test.
 */
package app.vault2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.vault.Rfc6238
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import io.privitra.android.ComposeProbe
import io.privitra.android.ComposeProbe.screenTexts
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * V16: in the login editor the generator makes a password by the chosen rules and shows its strength; an otpauth URI
 * shows its code of now; a QR image's code fills the field, and a picture with no code is refused.
 */
@RunWith(RobolectricTestRunner::class)
class GeneratorTest {
    @After
    fun close() = OpenVault.close()

    /**
     * Matching on the label alone could hit a caption; requiring EditableText picks the input
     * itself.
     */
    private fun field(label: String) = ComposeProbe.screenNodes()
        .first { label in ComposeProbe.texts(it) && it.config.getOrNull(SemanticsProperties.EditableText) != null }
        .config[SemanticsProperties.EditableText].text

    /** A PNG of [text] as a QR code (none when null), as a picker hands it over. */
    private fun png(name: String, text: String?): Uri {
        // Starts from a white 240×240 image; black is drawn only where the QR matrix is set, so a
        // null text leaves a picture with no code.
        val image = BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB).apply { for (x in 0 until 240) for (y in 0 until 240) setRGB(x, y, 0xFFFFFF) }
        if (text != null) {
            // The matrix is requested at the image's 240×240 size, so its modules map onto pixels
            // one for one.
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
            for (x in 0 until 240) for (y in 0 until 240) if (matrix[x, y]) image.setRGB(x, y, 0)
        }
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        ImageIO.write(image, "png", file)
        return Uri.fromFile(file)
    }

    @Test
    fun generatorStrengthAndOneTimeCodes() {
        OpenVault.viewModel()
        val activity = OpenVault.mainActivity()
        ComposeProbe.tap("New item")
        ComposeProbe.tap("Login")
        ComposeProbe.tap("Password generator")
        ComposeProbe.tap("0–9") // digits off
        // Sets the length slider by calling its SetProgress action with 32; settle lets
        // recomposition finish before Generate is tapped.
        ComposeProbe.screenNodes().single { SemanticsActions.SetProgress in it.config }.config[SemanticsActions.SetProgress].action!!(32f)
        ComposeProbe.settle()
        ComposeProbe.tap("Generate")
        val password = field("PASSWORD")
        // The password is passed as the assertion message, so a failure shows it.
        assertEquals(password, 32, password.length)
        assertTrue(password, password.none { it.isDigit() })
        assertTrue(password, password.any { it.isUpperCase() } && password.any { it.isLowerCase() } && password.any { !it.isLetterOrDigit() })
        // 32 characters from upper, lower and symbols (each set at least once).
        assertTrue(screenTexts().toString(), "Length: 32" in screenTexts() && "Strong · 201 bits" in screenTexts())

        val uri = "otpauth://totp/Example:me?secret=${Rfc6238.SECRET}&digits=8&issuer=Example"
        // Computes the code both before and after setting the URI; accepting either one covers a
        // crossing of a 30 s step in between.
        val before = Rfc6238.code(System.currentTimeMillis() / 1000, 8)
        // digits=8 in the URI matches the 8-digit codes computed here.
        ComposeProbe.setText(activity, "ONE-TIME CODE", uri)
        assertTrue(screenTexts().toString(), before in screenTexts() || Rfc6238.code(System.currentTimeMillis() / 1000, 8) in screenTexts())

        val scanned = "otpauth://totp/Shop:me?secret=JBFHX9CSUMMI2IFV&issuer=Shop"
        ComposeProbe.tap("Scan a QR code from an image")
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(png("code.png", scanned)))
        // The scan must put the decoded URI into the field exactly.
        ComposeProbe.waitUntil { field("ONE-TIME CODE") == scanned }
        ComposeProbe.tap("Scan a QR code from an image")
        val again = shadowOf(activity).nextStartedActivityForResult
        // A picture with no code must be refused with a message, and the previously scanned URI
        // must stay in the field.
        shadowOf(activity).receiveResult(again.intent, Activity.RESULT_OK, Intent().setData(png("photo.png", null)))
        ComposeProbe.waitFor("No QR code found in that image.")
        assertEquals(scanned, field("ONE-TIME CODE"))
    }
}
