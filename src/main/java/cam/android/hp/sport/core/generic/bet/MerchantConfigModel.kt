/*
 * Holds six integer merchant settings, each defaulting to 1, and carries them across Android
 * Parcels by writing and reading them as plain ints in one fixed order.
 */
package cam.android.hp.sport.core.generic.bet

import android.os.Parcel
import android.os.Parcelable

data class MerchantConfigModel(
    val st: Int = 1,
    val bo: Int = 1,
    val co: Int = 1,
    val boc: Int = 1,
    val pco: Int = 1,
    val pbc: Int = 1
) : Parcelable {
    override fun toString(): String {
        return "MerchantConfigModel(st=$st, bo=$bo, co=$co, " +
                "boc=$boc, pco=$pco, pbc=$pbc)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the wire format, so it must match the read order in createFromParcel
     * exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(st)
        dest.writeInt(bo)
        dest.writeInt(co)
        dest.writeInt(boc)
        dest.writeInt(pco)
        dest.writeInt(pbc)
    }

    companion object CREATOR : Parcelable.Creator<MerchantConfigModel> {
        /**
         * Reads the six ints back positionally; a mismatch in order would silently swap values.
         */
        override fun createFromParcel(parcel: Parcel): MerchantConfigModel {
            val st = parcel.readInt()
            val bol = parcel.readInt()
            val co = parcel.readInt()
            val bolc = parcel.readInt()
            val pco = parcel.readInt()
            val pbc = parcel.readInt()

            return MerchantConfigModel(st, bol, co, bolc, pco, pbc)
        }

        override fun newArray(size: Int): Array<MerchantConfigModel?> {
            return arrayOfNulls(size)
        }
    }
}
