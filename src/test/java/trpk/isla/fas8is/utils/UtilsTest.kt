/*
 * Robolectric tests for the utils package. They check the tag the log helper writes under, and the
 * catalog's order and lookup. They check that a mod's picture reaches the view, with a placeholder
 * when it cannot. They check that the provider authority resolves to the package's own
 * FileProvider.
 */
package trpk.isla.fas8is.utils

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import trpk.isla.fas8is.R
import trpk.isla.fas8is.models.File

@RunWith(RobolectricTestRunner::class)
class UtilsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Built from the Robolectric application, so the catalog and picture tests share it.
     */
    private val mods = ModProvider(context)

    @Test
    fun logUsesMeonerTag() {
        log(42)
        // Checks only the newest entry, so earlier logs under this tag cannot affect the result.
        assertEquals("42", ShadowLog.getLogsForTag("MEONER").last().msg)
    }

    @Test
    fun catalog() {
        assertEquals(listOf("red.zip", "green.zip", "blue.zip"), mods.getAllMods().map { it.fileName })
        assertEquals(File("red.png", "Red", "Red pack", "red.zip"), mods.getMod("red.zip"))
        // An unknown file name yields null rather than throwing.
        assertNull(mods.getMod("none.zip"))
    }

    @Test
    fun loadPicture() {
        val view = ImageView(context)
        loadPicture(view, mods.getMod("red.zip"))
        assertEquals(0xFFC81E1E.toInt(), (view.drawable as BitmapDrawable).bitmap.getPixel(0, 0))
        // An unmatched image name must leave the placeholder resource on the view.
        loadPicture(view, File("gone.png", "", "", ""))
        assertEquals(R.drawable.placeholder, shadowOf(view.drawable).createdFromResId)
    }

    @Test
    fun fileProvider() {
        val file = java.io.File(context.filesDir, "a.txt").apply { writeText("hi") }
        val uri = androidx.core.content.FileProvider.getUriForFile(context, "trpk.isla.fas8is.fileprovider", file)
        // The authority must map to this package's FileProvider, not only the androidx base class.
        assertTrue(context.contentResolver.acquireContentProviderClient(uri)!!.localContentProvider is FileProvider)
        assertEquals("hi", context.contentResolver.openInputStream(uri)!!.reader().readText())
    }
}
