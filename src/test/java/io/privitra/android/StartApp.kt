package io.privitra.android

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * Starts the program under Robolectric, as the Android host would: the Application from the manifest, then
 * MainActivity (or the activity -Dstart.activity names, with -Dstart.action and -Dstart.extras=key=value,...;
 * "true"/"false" values go in as booleans), lets the UI settle, and writes a PNG of the window and a dump of the
 * Compose semantics tree to target/start/. Not a test (the name matches no surefire pattern); run with
 * `mvn -q -Pstart test` (the "start" profile in pom.xml).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        keystore.AndroidKeyStoreProvider.install() // the host's Android Keystore service
        val out = File(System.getProperty("start.out") ?: "target/start").absoluteFile
        out.mkdirs()
        val app = RuntimeEnvironment.getApplication()
        val name = System.getProperty("start.activity").orEmpty().ifBlank { MainActivity::class.java.name }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(if (name.contains('.')) name else "io.privitra.android.$name") as Class<out Activity>
        val intent = Intent(app, type)
        System.getProperty("start.action").orEmpty().ifBlank { null }?.let { intent.action = it }
        for (pair in System.getProperty("start.extras").orEmpty().split(',').filter { '=' in it }) {
            val (key, value) = pair.split('=', limit = 2)
            if (value == "true" || value == "false") intent.putExtra(key, value.toBoolean()) else intent.putExtra(key, value)
        }
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        ComposeProbe.settle(1000)
        val root = activity.window.decorView.rootView
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        bmp.eraseColor(Color.WHITE)
        root.draw(Canvas(bmp))
        val png = File(out, "screenshot.png")
        FileOutputStream(png).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val dump = ComposeProbe.dump(activity)
        File(out, "semantics.txt").writeText(dump)
        println("== ${activity.javaClass.name} started in ${activity.application.javaClass.name}")
        println("== screenshot ${root.width}x${root.height}: $png")
        println("== semantics tree (also in ${File(out, "semantics.txt")}):")
        println(dump)
    }
}
