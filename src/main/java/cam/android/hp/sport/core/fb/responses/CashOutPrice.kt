/*
 * Parcels an int and a required list of Pr values. The int is written first, then the list size,
 * then each Pr through its own writeToParcel, and the constructor reads them back in that same
 * order.
 */
package cam.android.hp.sport.core.fb.responses

import android.os.Parcel
import android.os.Parcelable

data class CashOutPrice(
    val mxc: Int,
    val pr: List<Pr>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        MutableList(parcel.readInt()) {
            Pr.CREATOR.createFromParcel(parcel)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(mxc)
        // No presence flag comes before the size, because pr can never be null.
        parcel.writeInt(pr.size)
        pr.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CashOutPrice> {
        override fun createFromParcel(parcel: Parcel): CashOutPrice {
            return CashOutPrice(parcel)
        }

        override fun newArray(size: Int): Array<CashOutPrice?> {
            return arrayOfNulls(size)
        }
    }
}
