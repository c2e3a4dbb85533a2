/*
 * Reads a bundled JSON asset and turns each entry of its list array into a File; lookups by file
 * name reparse the whole asset on every call.
 */
package trpk.isla.fas8is.utils

import android.content.Context
import java.nio.charset.Charset
import org.json.JSONObject
import trpk.isla.fas8is.models.File

class ModProvider(private val context: Context) {

    /**
     * Returns the first match, or null when no entry has that file name.
     */
    fun getMod(filename: String): File? = getAllMods().find { it.fileName == filename }

    private fun createMod(item: JSONObject): File {
        // A missing key makes getString throw, failing the whole list.
        return File(
            item.getString("lupai1"),
            item.getString("lupat3"),
            item.getString("lupad4"),
            item.getString("lupaf2")
        )
    }

    private fun getJson(): String? {
        var json: String? = null
        try {
            val inputStream = context.assets.open("capebale.json")
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, Charset.forName("utf-8"))
        } catch (ex: Exception) {
        }
        // Stays null when the asset cannot be opened or read.
        return json
    }

    fun getAllMods(): ArrayList<File> {
        val modList = ArrayList<File>()
        val obj = JSONObject(getJson())
        val data = obj.getJSONArray("lupa_list")
        (0 until data.length()).forEach {
            modList.add(createMod(data.getJSONObject(it)))
        }
        return modList
    }
}
