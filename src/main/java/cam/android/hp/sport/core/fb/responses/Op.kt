/*
 * Holds one set of odds fields that can be parcelled and turned into a display value for a chosen
 * odds format. getUIOdds derives the shown number from od, while writeToParcel and
 * createFromParcel keep one field order, including a presence flag for the nullable otcm.
 */
package cam.android.hp.sport.core.fb.responses

import android.os.Parcel
import android.os.Parcelable
import cam.android.hp.sport.core.generic.enu.AppOddsTypeEnum

data class Op(
    val na: String?,
    val nm: String?,
    val ty: String,
    val od: Double,
    val bod: Double,
    val odt: Int,
    val otcm: Int?,
    val li: String? = null
) : Parcelable {

    /**
     * For HongKong the stake is taken off od, e.g. 1.85 becomes 0.85; every other format shows od
     * unchanged.
     */
    fun getUIOdds(oddsTypeEnum: AppOddsTypeEnum): Double {
        return when (oddsTypeEnum) {
            AppOddsTypeEnum.HongKong -> {
                od - 1
            }
            else -> {
                od
            }
        }
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(na)
        parcel.writeString(nm)
        parcel.writeString(ty)
        parcel.writeDouble(od)
        parcel.writeDouble(bod)
        parcel.writeInt(odt)
        // A leading 0 or 1 marks whether otcm follows, since an Int slot cannot carry null; the
        // reader checks this flag before reading the value.
        if (otcm == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(otcm)
        }
        parcel.writeString(li)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Op> {
        override fun createFromParcel(parcel: Parcel): Op {
            // ty is forced non-null here, so a parcel holding null in the third slot throws
            // NullPointerException.
            return Op(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Op?> {
            return arrayOfNulls(size)
        }
    }
}
