/*
 * Collects every language key the sources and layouts use by matching text patterns, then checks
 * that each bundled language pack gives every key a non-blank text. Only keys written as string
 * literals are found; keys held in variables are not checked.
 */
package cam.android.hp.ab.config

import cam.android.hp.ab.config.api.model.HpLanguage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Each language's bundled pack (assets/language/<code>.json) has a text for every key the code asks
 * for: LanguageKey's values, keys passed as literals to LanguageHelper.getText, getLanguageText and
 * setLangPackText, the binding classes' setLangText keys and hint keys, and the layouts' langPackKey
 * and hintKey.
 */
class LanguagePackKeysTest {

    /**
     * Matches the three calls with a literal first argument, written by position or as key =
     * "...".
     */
    private val calls = Regex("""(?:LanguageHelper\.getText|getLanguageText|setLangPackText)\(\s*(?:key\s*=\s*)?"([^"]*)"""")
    /**
     * Matches the receiver form, "key".getLanguageText().
     */
    private val receivers = Regex(""""([^"]*)"\.getLanguageText\(\)""")
    private val hintKeys = Regex("""hintKey\s*=\s*"([^"]*)"""")
    /**
     * Captures the second and fifth arguments of setLangText; when either is null its group is
     * empty and is dropped later.
     */
    private val bindings = Regex("""setLangText\(\s*[\w.]+\s*,\s*(?:"([^"]*)"|null)\s*,\s*[^,]*,\s*[^,]*,\s*(?:"([^"]*)"|null)""")
    /**
     * Used only on LanguageKey.kt, where every string constant is taken as a key.
     */
    private val constants = Regex("""const\s+val\s+\w+\s*=\s*"([^"]*)"""")
    /**
     * Values containing @ or { do not match, so resource references and binding expressions are
     * skipped.
     */
    private val layouts = Regex("""(?:langPackKey|hintKey)="([^"@{]*)"""")

    private fun usedKeys(): Set<String> {
        val keys = HashSet<String>()
        // The paths are relative, so the test must run with the module directory as its working
        // directory.
        File("src/main/java").walk().filter { it.extension == "kt" || it.extension == "java" }.forEach { f ->
            val s = f.readText()
            if (f.name == "LanguageKey.kt") constants.findAll(s).forEach { keys.add(it.groupValues[1]) }
            listOf(calls, receivers, hintKeys, bindings).forEach { r ->
                r.findAll(s).forEach { m -> m.groupValues.drop(1).filter { it.isNotEmpty() }.forEach(keys::add) }
            }
        }
        File("src/main/res").walk().filter { it.extension == "xml" }.forEach { f ->
            layouts.findAll(f.readText()).forEach { keys.add(it.groupValues[1]) }
        }
        return keys
    }

    @Test
    fun eachLanguagesPackHoldsATextForEveryKeyTheCodeUses() {
        val keys = usedKeys()
        // If the walk finds nothing, for example from a wrong working directory, every pack would
        // pass; the count guards against that.
        assertTrue("keys found: ${keys.size}", keys.size > 700)
        for (lang in HpLanguage.values()) {
            // Each pack must be a flat JSON object of string texts; a missing file fails the test.
            val pack: Map<String, String> = Gson().fromJson(
                File("src/main/assets/language/${lang.langCode}.json").readText(),
                object : TypeToken<Map<String, String>>() {}.type
            )
            // Missing or blank keys are listed sorted, so the failure names all of them in a
            // stable order.
            assertEquals("${lang.langCode}: keys without a text", emptyList<String>(),
                keys.filter { pack[it].isNullOrBlank() }.sorted())
        }
    }
}
