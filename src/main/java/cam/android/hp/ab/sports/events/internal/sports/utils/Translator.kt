/*
 * Formats text for sports match views: getFirstLetterOrStar reduces a name to one uppercase
 * initial or *, and convertBasketballScore joins period scores into one line, colouring the last
 * regular period with color_FF0000.
 */
package cam.android.hp.ab.sports.events.internal.sports.utils

import android.content.Context
import android.icu.text.Transliterator
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.storage.SportSettingCache
import cam.android.hp.sport.core.generic.enu.AppSportLanguageTypeEnum
import cam.android.hp.sport.core.generic.match.AppScore
import java.util.Locale

object Translator {
    private const val DEFAULT_LETTER = "*"

    fun getFirstLetterOrStar(letters: String?): String {
        if (!letters.isNullOrEmpty()) {
            val letter = letters[0]
            // On API 29+ with Chinese as the sport language, the whole string is transliterated to
            // ASCII Latin and its first character uppercased, skipping the letter check below.
            if ((Build.VERSION.SDK_INT >= 29) && (SportSettingCache.getLanguageTypeEnum() == AppSportLanguageTypeEnum.CHINESE)) {
                // 中文转写为拉丁字母后取首字母
                val transliterator = Transliterator.getInstance("Any-Latin; Latin-ASCII")
                val firstLetter =
                    transliterator.transliterate(letters).firstOrNull().toString().uppercase(Locale.ROOT)
                return firstLetter
            }
            // Otherwise only ASCII letters count: abc gives A, while 1x or é gives *.
            if (letter.code in 'a'.code..'z'.code || letter.code in 'A'.code..'Z'.code) {
                return letter.uppercaseChar().toString()
            }

            return DEFAULT_LETTER
        }
        return DEFAULT_LETTER
    }

    fun convertBasketballScore(context: Context, list: List<AppScore>?, isOvertime: Boolean): SpannableString {
        return if (!list.isNullOrEmpty()) {
            // Overtime keeps every entry but the final one; otherwise only the first four are
            // kept. Null sides render as 0.
            val filteredList = if (isOvertime) {
                list.dropLast(1)
            } else {
                list.take(4)
            }

            val combinedString = filteredList.joinToString(" ") { score ->
                "${score.home ?: 0}-${score.away ?: 0}"
            }

            val spannable = SpannableString(combinedString)

            if (!isOvertime) {
                val lastScore = filteredList.last()
                val lastScoreString = "${lastScore.home ?: 0}-${lastScore.away ?: 0}"
                // The joined text ends with this piece, so lastIndexOf finds it even if an earlier
                // period repeats the score: for 20-18 25-22 30-28 15-10 it returns 18, and the
                // span covers indices 18 to 23.
                val startIndex = combinedString.lastIndexOf(lastScoreString)
                
                if (startIndex >= 0) {
                    val color = ContextCompat.getColor(context, R.color.color_FF0000)
                    spannable.setSpan(
                        ForegroundColorSpan(color),
                        startIndex,
                        startIndex + lastScoreString.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            spannable
        } else {
            // Null or empty input gives an empty span, never null.
            SpannableString("") 
        }
    }
}
