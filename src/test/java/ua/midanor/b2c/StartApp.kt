/*
 * Boots the app as the launcher would, draws the launcher activity's window into a bitmap and
 * writes it out as a PNG screenshot. The backend is started once in the companion before the test.
 * Native graphics mode makes the drawing real. The fixed qualifiers give a stable size: xhdpi is 2
 * px per dp, so 360dp is 720 px wide.
 */
package ua.midanor.b2c

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the program as the launcher does: the manifest's application, then its launcher activity
 * from the launch intent, and saves what the screen shows to target/screenshots/launcher.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    companion object {
        @JvmStatic @BeforeClass fun startBackend() {
            Backend.server
        }
    }

    @Test fun launcherActivity() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() drives the activity through create, start and resume and makes it visible, so
        // the decor view is laid out with a real size; createBitmap throws on a zero width or
        // height.
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        // Runs work still posted to the main looper before the window is drawn.
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The relative path resolves against the working directory; mkdirs creates
        // target/screenshots when it is missing.
        val file = File("target/screenshots/launcher.png").apply { parentFile.mkdirs() }
        // PNG is lossless, so the quality value of 100 has no effect; use closes the stream even
        // if compress fails.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath} (${bitmap.width}x${bitmap.height})")
        // A non-empty file only shows that something was written, not what it shows.
        assertTrue(file.length() > 0)
    }
}
