package com.velrovan.nltbible

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as the launcher does. run.sh runs it alone with -Droute=ROUTE to open that route;
 * it writes the semantics tree to target/screen.txt and the screen to target/screen.png.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @get:Rule
    val rule = appRule()

    @Test
    fun startsOnTheSplashScreen() {
        val route = System.getProperty("route").orEmpty()
        // Without a route property the test only checks the splash.
        if (route.isEmpty()) rule.onNodeWithText("NLT Bible").assertIsDisplayed() else rule.open(route)
        File("target").mkdirs()
        File("target/screen.txt").writeText(rule.onRoot(useUnmergedTree = true).printToString())
        val view = rule.activity.window.decorView
        // NATIVE graphics mode is what makes draw produce real pixels. The bitmap takes the decor
        // view's size.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
