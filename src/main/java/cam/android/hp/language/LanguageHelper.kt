/*
 * Keeps translated strings for one current language code in two maps: one is read from a bundled
 * JSON asset and one from a pack saved under the app files directory, and lookups try the
 * saved-pack map first. init must run before anything else, because it sets the lateinit fields
 * that the other methods read. Each language switch re-parses both sources. downloadLangPack may
 * then fetch a newer file on an OkHttp background thread, reparse it and report through
 * finishBlock, where a release time of "0" means the download failed. Both maps are read and
 * replaced while holding the object's own lock.
 */
package cam.android.hp.language

import android.content.Context
import cam.android.hp.language.config.LanguageLogUtils
import com.google.gson.stream.JsonReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object LanguageHelper {

    private lateinit var localLanguages: List<LocalLanguage>

    /**
     * Chooses the asset, saved file and descriptor used everywhere. The download callbacks read it
     * when they finish, not when the request starts.
     */
    internal var currentLangCode = ""

    internal lateinit var fileDir: File

    private val remoteLanguageMap = HashMap<String, String>()
    /**
     * A var because parseRemoteLangPack replaces it with a filtered copy rather than editing it in
     * place.
     */
    private var localLanguageMap = HashMap<String, String>()


    /**
     * Pack descriptors keyed by language code, assigned only inside init.
     */
    internal lateinit var languagePacks: Map<String, LanguagePack>
     /**
      * Both maps are filled before langPackBlock runs, so getText already answers from the asset
      * and any saved pack while descriptors load. withContext returns once the download is
      * enqueued, not when it completes.
      */
     suspend fun init(
        context: Context,
        defaultLang: String,
        languages: List<LocalLanguage> ,
        langPackBlock: suspend () -> Map<String, LanguagePack>,
       updateLang: (releaseTime: String, langCode:String) -> Boolean,
       finishBlock: (releaseTime: String, langCode:String) -> Unit
     ) {
        this.currentLangCode = defaultLang

        this.fileDir = context.filesDir
        this.localLanguages = languages
        parseLocalLangPack(context)
        parseRemoteLangPack()
        withContext(Dispatchers.IO) {
            languagePacks = langPackBlock.invoke()
            downloadLangPack(context, updateLang, finishBlock)
        }

    }

     /**
      * Parses both sources synchronously on the calling thread and reads languagePacks, so it
      * needs a completed init.
      */
     fun setCurrentLanguage(
        context: Context,
        language: String,
        updateLang: (releaseTime: String, langCode:String) -> Boolean,
        finishBlock: (releaseTime: String, langCode:String) -> Unit
     ) {
        currentLangCode = language
        parseLocalLangPack(context)
        parseRemoteLangPack()
        downloadLangPack(context, updateLang, finishBlock)
    }

    /**
     * Remote entries win over local ones, and then placeholders are filled: "Total
     * {{ab_var_value1}}" with args ["3"] gives "Total 3". A missing key falls back to
     * defaultContent, then to "no translate".
     */
    fun getText(key: String, defaultContent: String? = null, args: Array<String>? = null): String {
        val result = synchronized(this) { remoteLanguageMap[key] ?: localLanguageMap[key] }
        return PlaceHolderFormat.format(result, args) ?: defaultContent ?: "no translate"
    }

    /**
     * A call with only a key resolves to this overload, which skips placeholder formatting.
     */
    fun getText(key: String): String {
        return synchronized(this) { remoteLanguageMap[key] ?: localLanguageMap[key] }
            ?: "no translate"
    }

    internal fun downloadLangPack(context: Context, updateLang: (releaseTime: String, langCode:String) -> Boolean, finishBlock: (releaseTime: String, langCode:String) -> Unit) {
        val langPack = languagePacks[currentLangCode]
        val saveFile = LanguageFileUtils.getSaveFile(fileDir, currentLangCode)
        LanguageLogUtils.d("hp_language_log", "downloadLangPack langPack: $langPack")
        LanguageLogUtils.d("hp_language_log", "downloadLangPack saveFile: ${saveFile.length()}")
        // No descriptor means there is nothing to download. langPack is null here, so finishBlock
        // always gets an empty release time.
        if (langPack == null) {
            finishBlock(langPack?.releaseTime ?: "", currentLangCode)
            return
        }
        // Downloads when there is no usable saved file, or when updateLang, given the descriptor's
        // release time, asks for a refresh.
        if (!saveFile.exists() || saveFile.length() == 0L ||
            (updateLang(langPack.releaseTime, currentLangCode))) {
            val downloadFile = LanguageFileUtils.getDownloadPath(fileDir, currentLangCode)
            val request = Request.Builder()
                .url(langPack.locationUrl)
                .build()
            val clientBuilder = OkHttpClient()
            clientBuilder.newCall(request).enqueue(object : Callback {
                // A network failure reports "0" and leaves the saved pack as it was.
                override fun onFailure(call: Call, e: IOException) {
                    finishBlock("0", currentLangCode)
                }

                override fun onResponse(call: Call, response: Response) {
                    // A missing body also reports "0".
                    response.body?.let {
                        if (response.isSuccessful) {
                            // The body is written to a separate download path and copied over the
                            // saved pack only once it is read whole and both streams are closed.
                            val fos = FileOutputStream(downloadFile)
                            val input = it.byteStream()
                            val buffer = ByteArray(4096)
                            var bytesRead: Int
                            try {
                                // also stores each read count in bytesRead before it is tested; -1
                                // marks the end of the stream.
                                while (input.read(buffer).also { bytesRead = it } != -1) {
                                    fos.write(buffer, 0, bytesRead)
                                }
                                fos.flush()
                            } catch (e: Exception) {
                                LanguageLogUtils.d("hp_language_log", "language download fail:$e")
                                finishBlock("0", currentLangCode)
                                // Returning here skips the copy, so a partial download never
                                // replaces the saved pack, and the finally block still closes both
                                // streams.
                                return
                            } finally {
                                try {
                                    fos.close()
                                    input.close()
                                } catch (e: IOException) {
                                    LanguageLogUtils.d(
                                        "hp_language_log",
                                        "language download close stream fail:$e"
                                    )
                                }
                            }
                            LanguageLogUtils.d(
                                "hp_language_log",
                                "language download file:${downloadFile.absolutePath}"
                            )
                            LanguageLogUtils.d(
                                "hp_language_log",
                                "language download length:${downloadFile.length()}"
                            )
                            val file = saveFile
                            if (file.exists()) {
                                file.delete()
                            }
                            LanguageFileUtils.copyFile(downloadFile, file)
                            downloadFile.delete()
                            // Reparsing lets getText see the new entries before finishBlock is
                            // called.
                            parseRemoteLangPack()
                            finishBlock(langPack.releaseTime, currentLangCode)
                        } else {
                            response.close()
                            finishBlock("0", currentLangCode)
                        }
                    } ?: finishBlock("0", currentLangCode)
                }
            })
        } else {
            // The saved pack is kept, and the descriptor's release time is reported.
            finishBlock(langPack.releaseTime ?: "", currentLangCode)
        }
    }

    private fun parseLocalLangPack(context: Context) {
        // Uses the first entry with the current code. If there is none, localLanguageMap keeps
        // what it already held.
        localLanguages.find { it.langCode == currentLangCode }?.also {
            context.assets.open(it.localLangPath).use { inputStream ->
                InputStreamReader(inputStream).use { reader ->
                    JsonReader(reader).use { jsonReader ->
                        LanguageLogUtils.d("hp_language_log", "parse localLangAsset")
                        // Parsed outside the lock, so getText waits only for the swap.
                        val parsed = LanguageFileUtils.parseJsonToMap(jsonReader)
                        // this is the LanguageHelper object here, the same lock that getText
                        // takes.
                        synchronized(this) {
                            localLanguageMap.clear()
                            localLanguageMap.putAll(parsed)
                        }
                    }
                }
            }
        }
    }

    internal fun parseRemoteLangPack() {
        val pack = LanguageFileUtils.parseExistPack(fileDir, currentLangCode)
        synchronized(this) {
            // A language without a saved pack keeps no entries of the previous one.
            remoteLanguageMap.clear()
            pack?.let {
                remoteLanguageMap.putAll(it)
                // keep only the local entries that the remote pack does not override
                with(remoteLanguageMap) {
                    if (isNotEmpty()) {
                        // For example, local {a, b} and remote {b} leave local as {a}. filter
                        // returns a LinkedHashMap, which is a HashMap subclass, so the cast holds.
                        localLanguageMap = localLanguageMap.filter { !this.containsKey(it.key) } as HashMap<String, String>
                    }
                }
            }
        }
    }
}
