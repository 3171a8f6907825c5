/*
 * Pairs a language code with the asset path that parseLocalLangPack opens when that code is
 * current.
 */
package cam.android.hp.language

import android.os.Parcel
import android.os.Parcelable

data class LocalLanguage(
    val langCode:String,
    val localLangPath:String
):Parcelable{
    override fun describeContents(): Int  =0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(langCode)
        out.writeString(localLangPath)
    }
    companion object CREATOR : Parcelable.Creator<LocalLanguage> {
        /**
         * Reads in the writeToParcel order, and a null string throws.
         */
        override fun createFromParcel(parcel: Parcel): LocalLanguage {
            return LocalLanguage(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LocalLanguage?> {
            return arrayOfNulls(size)
        }
    }
}
