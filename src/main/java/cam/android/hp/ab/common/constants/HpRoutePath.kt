/*
 * Defines route strings: the five main tab routes start with a slash, while login, wallet,
 * sportDetail and extraCryptoBonus are bare names.
 */
package cam.android.hp.ab.common.constants

object HpRoutePath {

    const val mainHome = "/home"
    const val mainSport = "/sport"
    const val mainPromo = "/promo"
    const val mainHistory = "/history"
    const val mainProfile = "/profile"

    /**
     * Built from mainSport, so it reads /sport/setting.
     */
    const val sportSetting = "$mainSport/setting"

    const val login = "login"
    const val wallet = "wallet"
    const val sportDetail = "sportDetail"
    const val extraCryptoBonus = "extraCryptoBonus"
}
