/*
 * Maps promotion link identifiers to native promotion screens by the last non-empty path segment
 * of a link. Each constant also holds mutable title, banner and native-enabled values that the
 * extension setters change in place, so every user of that constant in the process sees the same
 * values.
 */
package cam.android.hp.ab.promotion.api

enum class NativePromotion(val url: String, var title: String = "", var bannerUrl: String = "", var enableNative: Boolean = false) {
    FirstDeposit("firstDeposit"), // 首存彩金
    CryptoFirstDeposit("firstCryptoDeposit"), // 加密首存优惠
    ExtraCryptoBonus("extraCryptoBonus"), // 加密按存送彩金
    SportChallenge("sportsChallengeSettings"), // 体育挑战赛冠军
    InviteFriend("invite"), // 邀请好友活动
    ElectronicRescue("slotBetBonus"), // 电子救援金
    Rebate("rebate"), // 返水
    MemberDay("memberDay"), // 天天会员日
    SpinWheelBonus("spinWheelBonus"), // 幸运转盘
    Compensate("compensate"), // 救援金
    PlantFlag("plantFlag"), // 种旗活动
    WorldCupSignInvite("checkinInvite"), //世界杯签到与邀请

    ;

    companion object {
        fun from(url: String?): NativePromotion? {
            if (url.isNullOrBlank()) return null
            val id = extractIdentifier(url)
            return values().firstOrNull { it.url == id }
        }

        fun isSupportNativePromotion(url: String?): Boolean {
            if (url.isNullOrBlank()) return false
            val id = extractIdentifier(url)
            return values().any { it.url == id }
        }

        /**
         * Trailing slashes are trimmed first, so "a/b/firstDeposit/" yields "firstDeposit".
         * Everything after the last slash is kept, including any query text, and it must equal a
         * constant's url exactly.
         */
        private fun extractIdentifier(url: String): String {
            return if (url.contains("/")) {
                url.trimEnd('/').substringAfterLast("/")
            } else {
                url
            }
        }
    }
}

fun NativePromotion.updateTitle(newTitle: String){
    this.title = newTitle
}

fun NativePromotion.updateBannerUrl(bannerUrl: String){
    this.bannerUrl = bannerUrl
}

fun NativePromotion.updateEnableNative(enableNative: Boolean){
    this.enableNative = enableNative
}
