/*
 * Pairs each language with a short id string and a display name; the ids are not all two letters
 * long, as zhcn shows.
 */
package cam.android.hp.sport.core.sb

enum class SBLanguageEnum(val languageId: String, val language: String) {
	English("en", "English"),
	SimpleChinese("cs", "Simple Chinese"),
	TraditionalChinese("ch", "Traditional Chinese"),
	Korean("ko", "Korean"),
	Japanese("jp", "Japanese"),
	Thai("th", "Thai"),
	Vietnamese("vn", "Vietnamese"),
	Indonesia("id", "Bahasa Indonesia"),
	NewChineseSimplified("zhcn", "New Chinese Simplified")
}
