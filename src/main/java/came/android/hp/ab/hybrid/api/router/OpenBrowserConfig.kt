/*
 * Describes what the hybrid browser should show: a url, raw html and optional WebViewConfig
 * display settings, and carries them through a Parcel. Both sides follow one order: url, html,
 * then an int flag that is 0 when configs is absent and 1 when its fields follow.
 */
package came.android.hp.ab.hybrid.api.router

import android.content.pm.ActivityInfo
import android.os.Parcel
import android.os.Parcelable

data class OpenBrowserConfig(
    /**
     * 要加载的地址
     */
    val url: String? = null,
    /**
     * 要加载的代码
     */
    val html: String? = null,

    /**
     * 页面可以由调用者展示配置
     */
    val configs: WebViewConfig? = null
) : Parcelable {
    /**
     * True only when configs exists and asks for portrait; a null configs counts as not portrait.
     */
    fun isPortrait(): Boolean {
        return configs != null && configs.orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(html)
        // Without this flag, the reader could not tell an absent config from one whose fields
        // follow.
        if (configs == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            configs.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpenBrowserConfig> = object : Parcelable.Creator<OpenBrowserConfig> {
            // The flag is read after both strings, matching the write order. Any value other than
            // 0 is treated as a present config.
            override fun createFromParcel(parcel: Parcel): OpenBrowserConfig {
                return OpenBrowserConfig(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else WebViewConfig.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<OpenBrowserConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
