/*
 * Holds a suggested amount string with a mutable selection flag, and passes both through a Parcel
 * with the amount first and the flag second.
 */
package cam.android.hp.ab.fund.internal.source.model

import android.os.Parcel
import android.os.Parcelable

data class Recommend(
    val amount: String,
    var isSelect: Boolean = false
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        // The Boolean is stored as an Int, 1 for true and 0 for false; reading treats any nonzero
        // value as true.
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Recommend> {
        override fun createFromParcel(parcel: Parcel): Recommend {
            return Recommend(
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Recommend?> {
            return arrayOfNulls(size)
        }
    }

}
