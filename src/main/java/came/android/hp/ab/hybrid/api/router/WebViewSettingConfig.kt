/*
 * Holds two WebView options, wide view port and whether to show an error view, and passes them
 * through a Parcel as two ints in declaration order.
 */
package came.android.hp.ab.hybrid.api.router

import android.os.Parcel
import android.os.Parcelable

data class WebViewSettingConfig(
        val useWideViewPort:Boolean = false,
        val showErrorView:Boolean = true
) : Parcelable {
    override fun describeContents(): Int {
        return 0;
    }

    /**
     * Booleans are written as 1 or 0; createFromParcel reads them back in the same order and
     * treats any nonzero int as true.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (useWideViewPort) 1 else 0)
        dest.writeInt(if (showErrorView) 1 else 0)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebViewSettingConfig> = object : Parcelable.Creator<WebViewSettingConfig> {
            override fun createFromParcel(source: Parcel): WebViewSettingConfig {
                val data = WebViewSettingConfig(
                        source.readInt() != 0,
                        source.readInt() != 0
                )
                return data;
            }

            override fun newArray(size: Int): Array<WebViewSettingConfig?> {
                return arrayOfNulls(size);
            }
        }
    }
}
