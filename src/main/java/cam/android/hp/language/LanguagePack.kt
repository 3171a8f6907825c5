/*
 * Describes a downloadable pack: releaseTime is passed to updateLang and finishBlock, and
 * locationUrl is the address downloadLangPack fetches.
 */
package cam.android.hp.language

import android.os.Parcel
import android.os.Parcelable

data class LanguagePack(
    val releaseTime:String,
    val locationUrl:String
):Parcelable{
    override fun describeContents(): Int =0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(releaseTime)
        out.writeString(locationUrl)
    }
    companion object CREATOR : Parcelable.Creator<LanguagePack> {
        /**
         * Reads the strings in the order writeToParcel wrote them, and a null string throws.
         */
        override fun createFromParcel(parcel: Parcel): LanguagePack {
            return LanguagePack(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LanguagePack?> {
            return arrayOfNulls(size)
        }
    }
}
