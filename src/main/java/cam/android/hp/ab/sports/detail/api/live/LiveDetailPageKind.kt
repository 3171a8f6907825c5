/*
 * Two live detail page kinds, each with one fixed title that typeLabel returns unchanged.
 */
package cam.android.hp.ab.sports.detail.api.live

enum class LiveDetailPageKind {
    ENTERTAINMENT,
    DEPOSIT_WITHDRAW;

    val titleWhenNotLive: String
        get() = when (this) {
            ENTERTAINMENT -> "娱乐直播！"
            DEPOSIT_WITHDRAW -> "充提直播！"
        }

    val typeLabel: String
        get() = titleWhenNotLive
}
