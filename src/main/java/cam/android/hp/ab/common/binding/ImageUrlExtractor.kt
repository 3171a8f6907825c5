package cam.android.hp.ab.common.binding

import cam.android.hp.ab.common.extension.isHttpOrHttps

object ImageUrlExtractor {


    // 预编译所有正则表达式
    private val URL_REGEX = Regex("(?:(?:https?://)|//)[\\w-]+(?:\\.[\\w-]+)*(?::\\d+)?(?:/[^\"'\\s<>]*)*(?:\\.(?:jpg|jpeg|png|gif|bmp|webp|svg))(?:\\?[^\"'\\s<>]*)?", RegexOption.IGNORE_CASE)

    private val LEADING_NON_URL_REGEX = Regex("^[^a-zA-Z0-9]*(?=(?:https?://|www\\.|//))")

    // 用于清理开头的非字母数字字符
    private val LEADING_NON_ALPHANUM_REGEX = Regex("^[^a-zA-Z0-9]*")

    // 用于清理URL中的引号和空白字符
    private val QUOTES_AND_SPACES_REGEX = Regex("[\"'\\s]")

    /**
     * Blank or null input returns an empty string without any matching.
     */
    fun extractImageUrl(input: String?): String {
        // 使用较短的代码处理空输入
        return if (input.isNullOrBlank()) "" else {
            // 移除首部中文字符并尝试提取URL
            val cleanedInput = removeLeadingChinese(input)
            // For example, a Chinese label in front of a .png link is stripped, the regex matches
            // the link with its query, and a match starting with "//" gets "https:" prepended.
            URL_REGEX.find(cleanedInput)?.let { match ->
                // 补全协议头
                match.value.let { url ->
                    if (url.startsWith("//")) "https:$url" else if (!url.startsWith("http")) "https://$url" else url
                }.trim()
            } ?: run {
                // 如果没找到匹配，尝试清理输入并添加协议
                val cleanedUrl = cleanupUrl(cleanedInput)
                // Reached when no image-extension link is found, such as a plain page address.
                if (cleanedUrl.isHttpOrHttps()) cleanedUrl else "https://$cleanedUrl"
            }
        }
    }

    // 清理URL中的引号和空格
    private fun cleanupUrl(url: String): String {
        return url.replace(QUOTES_AND_SPACES_REGEX, "").trim()
    }

    /**
     * Strips leading characters that are not ASCII letters or digits, which covers Chinese text.
     * The narrower pattern is tried first, so only the noise before an http, www or // prefix is
     * removed. The broad pattern runs only if the narrow one changed nothing.
     */
    fun removeLeadingChinese(url: String): String {
        if (url.isBlank()) return ""

        // 尝试移除URL前的非字母数字字符
        val withoutLeading = LEADING_NON_URL_REGEX.replace(url, "")

        // 如果前一次替换没有变化，尝试使用通用字符清理
        return if (withoutLeading == url) {
            // 移除开头的所有非字母数字字符
            LEADING_NON_ALPHANUM_REGEX.replace(url, "")
        } else {
            withoutLeading
        }
    }
}
