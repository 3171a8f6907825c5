/*
 * Holds the API address and token and passes them between components as a Parcelable. The url
 * property chooses between the primary and the fallback address.
 */
package cam.android.hp.sport.core.fb

import android.os.Parcel
import android.os.Parcelable

data class FBConfig(
    /**
     * 如果有baseUrlError，则直链ipAddress，否则使用baseUrl
     */
    val baseUrl: String,
    /**
     * api 通信需要的唯一标识token
     */
    val token: String?,
    /**
     * 备用链接
     */
    val ipAddress: String
):Parcelable{

    val url: String
        get() {
            // The fallback is used only while the shared FBConstants.baseUrlError flag is set and
            // ipAddress is non-empty; an empty ipAddress keeps baseUrl.
            if (FBConstants.baseUrlError && ipAddress.isNotEmpty()) return ipAddress
            return baseUrl
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Fields are written as baseUrl, token, ipAddress, and createFromParcel must read them
        // back in that same order.
        dest.writeString(baseUrl)
        dest.writeString(token)
        dest.writeString(ipAddress)
    }

    companion object CREATOR : Parcelable.Creator<FBConfig> {
        override fun createFromParcel(parcel: Parcel): FBConfig {
            return FBConfig(parcel.readString()!!, parcel.readString(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FBConfig?> {
            return arrayOfNulls(size)
        }
    }


}
