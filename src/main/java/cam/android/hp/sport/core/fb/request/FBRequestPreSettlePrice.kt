/*
 * Carries a list of order ids and a language string through a Parcel, written and read in that
 * order.
 */
package cam.android.hp.sport.core.fb.request

import android.os.Parcel
import android.os.Parcelable

data class FBRequestPreSettlePrice(
    val orderIds: List<String>,

    val languageType: String
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeStringList pairs with createStringArrayList on the read side. The list returns as
        // an ArrayList, and a null read fails the !! assertion.
        parcel.writeStringList(orderIds)
        parcel.writeString(languageType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FBRequestPreSettlePrice> {
        override fun createFromParcel(parcel: Parcel): FBRequestPreSettlePrice {
            return FBRequestPreSettlePrice(
                parcel.createStringArrayList()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FBRequestPreSettlePrice?> {
            return arrayOfNulls(size)
        }
    }

}
