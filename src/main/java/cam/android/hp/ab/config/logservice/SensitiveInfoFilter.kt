/*
 * Masks credentials and phone numbers in log text. filterSensitiveInfo runs three passes in a
 * fixed order: Bearer Authorization headers, then JSON-style "field":"value" pairs for each
 * SENSITIVE_PATTERNS entry, then key=value URL query parameters. Each pass works on the output of
 * the one before it, which is why the plain Authorization pass looks for values that are already
 * masked. Secrets become ***REMOVED***, while phone numbers keep their first three and last four
 * characters.
 */
package cam.android.hp.ab.config.logservice

import java.util.regex.Pattern

object SensitiveInfoFilter {

    /**
     * The key decides how a match is replaced. In the JSON patterns, group 1 is the prefix up to
     * the opening quote, group 2 the value and group 3 the closing quote. The authorization
     * pattern has no group 3; it matches header text such as Authorization: value, ending at
     * whitespace or }. All patterns ignore case.
     */
    private val SENSITIVE_PATTERNS = mapOf(
        FIELD_AUTHORIZATION to Pattern.compile("(Authorization\\s*:\\s*)([^\\s}]+)", Pattern.CASE_INSENSITIVE),
        FIELD_PASSWORD to Pattern.compile("(\"$FIELD_PASSWORD\"\\s*:\\s*\")([^\"]+)(\")", Pattern.CASE_INSENSITIVE),
        FIELD_TELEPHONE to Pattern.compile("(\"$FIELD_TELEPHONE\"\\s*:\\s*\")([^\"]+)(\")", Pattern.CASE_INSENSITIVE),
        FIELD_PASS_TOKEN to Pattern.compile("(\"$FIELD_PASS_TOKEN\"\\s*:\\s*\")([^\"]+)(\")", Pattern.CASE_INSENSITIVE),
        FIELD_ACCESS_TOKEN to Pattern.compile("(\"$FIELD_ACCESS_TOKEN\"\\s*:\\s*\")([^\"]+)(\")", Pattern.CASE_INSENSITIVE),
        FIELD_TOKEN to Pattern.compile("(\"$FIELD_TOKEN\"\\s*:\\s*\")([^\"]+)(\")", Pattern.CASE_INSENSITIVE)
    )

    /**
     * Example: Authorization: Bearer abc123 becomes Authorization: ***REMOVED***, and the word
     * Bearer is dropped as well.
     */
    private val AUTHORIZATION_BEARER_PATTERN = Pattern.compile(
        "(Authorization\\s*:\\s*)Bearer\\s+([^\\s}]+)",
        Pattern.CASE_INSENSITIVE
    )

    private const val FIELD_AUTHORIZATION = "authorization"
    private const val FIELD_PASSWORD = "password"
    private const val FIELD_TELEPHONE = "telephone"
    private const val FIELD_PASS_TOKEN = "passToken"
    private const val FIELD_ACCESS_TOKEN = "accessToken"
    private const val FIELD_TOKEN = "token"

    private const val FIELD_AUTHORIZATION_URL = "Authorization"


    // URL参数中的敏感字段列表（大小写不敏感）
    private val SENSITIVE_URL_PARAMS = setOf(
        FIELD_PASSWORD,
        FIELD_TELEPHONE,
        FIELD_AUTHORIZATION,
        FIELD_AUTHORIZATION_URL,
        FIELD_PASS_TOKEN,
        FIELD_ACCESS_TOKEN,
        FIELD_TOKEN
    )

    /**
     * 过滤敏感的信息
     * @param content 需要过滤的文本内容
     * @return 过滤后的干净的文本内容
     */
    fun filterSensitiveInfo(content: String): String {
        var filteredContent = AUTHORIZATION_BEARER_PATTERN.matcher(content)
            .replaceAll("$1***REMOVED***")

        // Each entry rewrites filteredContent, so the map's entry order is the order in which
        // masks apply.
        SENSITIVE_PATTERNS.forEach { (key, pattern) ->
            filteredContent = when (key) {
                FIELD_AUTHORIZATION -> filterAuthorizationWithoutBearer(filteredContent, pattern)
                // Example: "password":"secret" becomes "password":"***REMOVED***". An empty value
                // is not matched, because group 2 needs at least one character.
                FIELD_PASSWORD, FIELD_ACCESS_TOKEN, FIELD_PASS_TOKEN, FIELD_TOKEN -> pattern.matcher(filteredContent)
                    .replaceAll("$1***REMOVED***$3")
                FIELD_TELEPHONE -> filterTelephoneNumber(filteredContent, pattern)
                else -> filteredContent
            }
        }

        // Query parameters are masked last, after every JSON and header pass.
        filteredContent = filterUrlSensitiveParams(filteredContent)

        return filteredContent
    }

    /**
     * 过滤非Bearer格式的Authorization
     */
    private fun filterAuthorizationWithoutBearer(content: String, pattern: Pattern): String {
        val matcher = pattern.matcher(content)
        val sb = StringBuffer()
        while (matcher.find()) {
            val value = matcher.group(2)
            // A value that already contains the mask, as left by the Bearer pass, is written back
            // exactly as it was matched.
            if (value?.contains("***REMOVED***") == true) {
                matcher.appendReplacement(sb, matcher.group(0))
            } else {
                matcher.appendReplacement(sb, matcher.group(1) + "***REMOVED***")
            }
        }
        // Copies the text after the last match; when nothing matched, the content comes back
        // unchanged.
        matcher.appendTail(sb)
        return sb.toString()
    }

    /**
     * 过滤URL查询参数中的敏感字段
     */
    private fun filterUrlSensitiveParams(content: String): String {
        var filteredContent = content

        SENSITIVE_URL_PARAMS.forEach { paramName ->
            val pattern = Pattern.compile("([?&]$paramName=)([^&\\s]+)", Pattern.CASE_INSENSITIVE)
            val matcher = pattern.matcher(filteredContent)
            val sb = StringBuffer()

            when (paramName) {
                FIELD_TELEPHONE -> {
                    while (matcher.find()) {
                        val phone = matcher.group(2) ?: ""
                        // Example: ?telephone=12345678901 becomes ?telephone=123****8901, and a
                        // value shorter than 11 characters becomes eight asterisks.
                        val maskedPhone = if (phone.length >= 11) {
                            "${phone.substring(0, 3)}****${phone.substring(phone.length - 4)}"
                        } else {
                            "********"
                        }
                        matcher.appendReplacement(sb, matcher.group(1) + maskedPhone)
                    }
                }

                // Every other name has its whole value replaced by the mask.
                FIELD_PASS_TOKEN, FIELD_PASSWORD, FIELD_AUTHORIZATION, FIELD_ACCESS_TOKEN, FIELD_AUTHORIZATION_URL, FIELD_TOKEN -> {
                    while (matcher.find()) {
                        matcher.appendReplacement(sb, "$1***REMOVED***")
                    }
                }
            }

            // The result is reassigned for each name, so each later name is matched against the
            // text already masked by the earlier ones.
            matcher.appendTail(sb)
            filteredContent = sb.toString()
        }

        return filteredContent
    }

    /**
     * 对JSON中的手机号进行脱敏
     */
    private fun filterTelephoneNumber(content: String, pattern: Pattern): String {
        val matcher = pattern.matcher(content)
        val sb = StringBuffer()
        while (matcher.find()) {
            val phone = matcher.group(2) ?: ""
            // Unlike the URL pass, which needs 11 characters, values of 7 or more characters here
            // keep the first 3 and last 4. Example: "telephone":"12345678901" becomes
            // "telephone":"123****8901".
            val maskedPhone = if (phone.length >= 11) {
                "${phone.substring(0, 3)}****${phone.substring(phone.length - 4)}"
            } else if (phone.length >= 7) {
                "${phone.substring(0, 3)}****${phone.substring(phone.length - 4)}"
            } else {
                "********"
            }

            // Group 3 puts the closing quote back, so the JSON text keeps its quoting.
            matcher.appendReplacement(sb, matcher.group(1) + maskedPhone + matcher.group(3))
        }
        matcher.appendTail(sb)
        return sb.toString()
    }
}
