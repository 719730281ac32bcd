/*
 * Reads data/data.json from the app assets, parses it as a JSON array of objects with file and
 * title, and returns BundledResult, or EmptyBundle if reading or parsing throws.
 */
package app.usecase

import org.json.JSONArray
import org.json.JSONObject
import app.data.BundledItem
import app.data.BundledResult
import app.data.EmptyBundle
import app.error.ErrorKind

class LoadBundledData(private val bundledSource: BundledRepository) {
    suspend operator fun invoke() = try {
        val items = ArrayList<BundledItem>()
        val reader = bundledSource.assetsSource.context.assets.open("data/data.json")
        // The buffer is sized from available(), and the single read() below is taken as filling it
        // with the whole asset.
        val buffer = ByteArray(reader.available())
        reader.read(buffer)
        reader.close()

        val json = String(buffer, Charsets.UTF_8)
        val jsonArray = JSONArray(json)

        for (index in 0..(jsonArray.length()-1)) {
            val item = jsonArray.get(index) as JSONObject
            items.add(BundledItem(item.getString("file"), item.getString("title")))
        }
        BundledResult(items)
    }catch (e: Exception) {
        ErrorKind.JSON_EXCEPTION
        EmptyBundle()
    }
}
