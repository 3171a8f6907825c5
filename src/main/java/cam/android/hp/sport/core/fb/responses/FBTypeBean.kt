/*
 * Holds nine private strings and moves them through a Parcel in declaration order; as a plain
 * class rather than a data class it gets no generated equals, hashCode or toString.
 */
package cam.android.hp.sport.core.fb.responses

import android.os.Parcel
import android.os.Parcelable

class FBTypeBean(
    private val CMN: String,
    private val ENG: String,
    private val ZHO: String,
    private val VIE: String,
    private val THA: String,
    private val JPN: String,
    private val SAU: String,
    private val SPA: String,
    private val BRA: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FBTypeBean> {
        override fun createFromParcel(parcel: Parcel): FBTypeBean {
            // Reads the nine strings in the order writeToParcel wrote them; a null string makes
            // its !! throw, so every field must be written non-null.
            return FBTypeBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<FBTypeBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order defines the layout; moving one line would shift every later value into the
     * wrong constructor parameter on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(CMN)
        parcel.writeString(ENG)
        parcel.writeString(ZHO)
        parcel.writeString(VIE)
        parcel.writeString(THA)
        parcel.writeString(JPN)
        parcel.writeString(SAU)
        parcel.writeString(SPA)
        parcel.writeString(BRA)
    }

}
