/*
 * Carries the base URL, an optional token and the image domain as a Parcelable, so a DBConfig can
 * be passed through a Parcel and rebuilt from it.
 */
package cam.android.hp.sport.core.db

import android.os.Parcel
import android.os.Parcelable

data class DBConfig(
    val baseUrl: String,
    val token: String?,
    val imgDomain: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in a fixed order: baseUrl, token, imgDomain. The private Parcel
     * constructor must read them back in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(baseUrl)
        dest.writeString(token)
        dest.writeString(imgDomain)
    }

    companion object CREATOR : Parcelable.Creator<DBConfig> {
        override fun createFromParcel(parcel: Parcel): DBConfig {
            return DBConfig(parcel)
        }

        override fun newArray(size: Int): Array<DBConfig?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Here token may come back null, but a null baseUrl or imgDomain makes the !! throw.
     */
    private constructor(parcel: Parcel) : this(
        baseUrl = parcel.readString()!!,
        token = parcel.readString(),
        imgDomain = parcel.readString()!!
    )
}
