/*
 * Turns serving-side markers from four sources into Home or Away. Each converter returns null for
 * null input. Otherwise it checks a single home marker (1, "home" or "H"), and every other value
 * becomes Away, so 0 or "away" both give Away.
 */
package cam.android.hp.sport.core.generic.enu

enum class AppServingSideEnum(value: Int) {
    Home(1),
    Away(2);

    companion object {
        fun fbToApp(ssi: Int?): AppServingSideEnum? {
            ssi?.let {
                return if (it == 1) {
                    Home
                } else {
                    return Away
                }
            }
            return null
        }
        fun dnToApp(mat: String?): AppServingSideEnum? {
            mat?.let {
                // The match is exact and case-sensitive, so "Home" or "HOME" gives Away.
                return if (it == "home") {
                    Home
                } else {
                    return Away
                }
            }
            return null
        }
        fun imToApp(string: String?): AppServingSideEnum? {
            string?.let {
                return if (it == "H") {
                    Home
                } else {
                    return Away
                }
            }
            return null
        }

        fun fromSb(ssi: Int?): AppServingSideEnum? {
            ssi?.let {
                return if (it == 1) {
                    Home
                } else {
                    return Away
                }
            }
            return null
        }

    }
}
