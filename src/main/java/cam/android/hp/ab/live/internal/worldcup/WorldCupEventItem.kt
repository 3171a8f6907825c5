/*
 * Immutable value for one event entry: id, title, subtitle, jump link string and native flag.
 */
package cam.android.hp.ab.live.internal.worldcup

data class WorldCupEventItem(
    val id: Long,
    val title: String,
    val subTitle: String,
    val jumpLink: String,
    val enableNative: Boolean,
)
