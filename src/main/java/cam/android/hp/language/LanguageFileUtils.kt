/*
 * Builds per-language JSON file paths inside a given directory, copies one file over another, and
 * reads the APP-<code>.json file into a string map. copyFile moves a temp file onto the saved
 * path, and parseExistPack reads only the saved path. Parse failures are logged and turned into
 * null.
 */
package cam.android.hp.language

import cam.android.hp.language.config.LanguageLogUtils

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException

object LanguageFileUtils {

    private const val TAG = "hp_language_log"

    fun getDownloadPath(dir: File, langCode: String): File {
        // Example: dir /data/files with langCode "en" gives /data/files/tempAPP-en.json.
        return File(dir.absolutePath + "/tempAPP-" + langCode + ".json")
    }

    fun getSaveFile(dir: File, langCode: String): File {
        return File(dir.absolutePath + "/APP-" + langCode + ".json")
    }

    @Throws(IOException::class)
    fun copyFile(sourceFile: File, destinationFile: File): Boolean {
        // A missing source returns false without creating or truncating the destination. Read or
        // write errors still propagate as IOException.
        if (!sourceFile.exists()) {
            return false
        }
        FileInputStream(sourceFile).use { input ->
            FileOutputStream(destinationFile).use { output ->
                val buffer = ByteArray(1024)
                var length: Int
                // read returns -1 at end of stream, which ends the loop, and each write uses only
                // the length actually read.
                while (input.read(buffer).also { length = it } > 0) {
                    output.write(buffer, 0, length)
                }
            }
        }
        LanguageLogUtils.d(TAG, "language save finish")
        return true
    }

    fun parseExistPack(dir: File, langCode: String): Map<String, String>? {
        try {
            // 使用 JsonReader 解析 JSON 到 Map
            val saveFile = getSaveFile(dir, langCode)
            LanguageLogUtils.d(TAG, "parseExistPack saved file:$saveFile")
            // A missing or zero-length file yields null, the same as a parse failure.
            if (!saveFile.exists() || saveFile.length() <= 0) {
                return null
            }
            val reader = JsonReader(FileReader(saveFile))
            return reader.use { parseJsonToMap(it) }
        } catch (e: JsonIOException) {
            e.printStackTrace()
            LanguageLogUtils.e(TAG, "parseExistPack error", e)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            LanguageLogUtils.e(TAG, "parseExistPack error", e)
        } catch (e: Exception) {
            e.printStackTrace()
            LanguageLogUtils.e(TAG, "parseExistPack error", e)
        }
        return null
    }

    fun parseJsonToMap(reader: JsonReader): Map<String, String> {
        // The anonymous TypeToken subclass keeps the generic Map<String, String> type, so Gson
        // builds a string-to-string map.
        val typeToken = object : TypeToken<Map<String, String>>() {}
        return Gson().fromJson(reader, typeToken)
    }
}
