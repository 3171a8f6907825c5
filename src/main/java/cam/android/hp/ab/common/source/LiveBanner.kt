/*
 * Live-room banner data that is passed between Android components through Parcelable. Its id
 * fields are written as a flag followed by a value, and its URL, link and language strings are
 * written directly. The CREATOR must consume fields in the same order as writeToParcel.
 */
package cam.android.hp.ab.common.source

import android.os.Parcel
import android.os.Parcelable

data class LiveBanner(
    val id: Int?,
    val bannerId: Int?,
    val mobileBannerUrl: String?,
    val nightMobileBannerUrl: String?,
    val mobileJumpLink: String?,
    val language: String?
) : Parcelable {

    /**
     * Order is id, bannerId, then the four strings, and createFromParcel reads them in this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id writes a single 0; a present id such as 5 writes 1 then 5, so null is restored
        // as null.
        if (id==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (bannerId==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(bannerId)
        }
        parcel.writeString(mobileBannerUrl)
        parcel.writeString(nightMobileBannerUrl)
        parcel.writeString(mobileJumpLink)
        parcel.writeString(language)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each id is read as a flag, and a second Int is read only after a non-zero flag, which
     * mirrors the writer.
     */
    companion object CREATOR : Parcelable.Creator<LiveBanner> {
        override fun createFromParcel(parcel: Parcel): LiveBanner {
            return LiveBanner(
                parcel.readInt().let { if (it != 0) parcel.readInt() else null},
                parcel.readInt().let { if (it != 0) parcel.readInt() else null},
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<LiveBanner?> {
            return arrayOfNulls(size)
        }
    }
}
