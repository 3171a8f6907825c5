/*
 * Writes a list of string ids and a language string into an Android Parcel in a fixed order, and
 * the nested Creator reads them back in that same order.
 */
package cam.android.hp.sport.core.fb.request

import android.os.Parcel
import android.os.Parcelable

data class FBGetCashOutsByIds(
    val ids: List<String>,
    val languageType: String
): Parcelable {
    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(ids)
        dest.writeString(languageType)
    }

    class Creator: Parcelable.Creator<FBGetCashOutsByIds> {
        /**
         * Both reads are force-unwrapped, so a parcel holding a null list or string throws here.
         */
        override fun createFromParcel(parcel: Parcel): FBGetCashOutsByIds = FBGetCashOutsByIds(
            parcel.createStringArrayList()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<FBGetCashOutsByIds?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FBGetCashOutsByIds> = Creator()
    }
}
