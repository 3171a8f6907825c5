/*
 * Parcels a rebate rule holding a VIP level, a rebate limit and a rebate ratio. The writer and
 * CREATOR.createFromParcel share one layout, two flagged Ints followed by a flagged Double, and
 * any change to one side must be made on the other as well.
 */
package cam.android.hp.ab.promotion.internal.source.model

import android.os.Parcel
import android.os.Parcelable

data class RebateActivityRule(
    val vipLevel: Int? = null,
    val limitRebate: Int? = null,
    val rebateRatio: Double? = null
) : Parcelable {

    // Each nullable field is written as a presence flag (0/1) followed by the value when present
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (vipLevel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(vipLevel)
        }
        if (limitRebate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(limitRebate)
        }
        // The early return on a null ratio leaves the 0 flag as the last value written; for
        // example, (3, 500, null) becomes 1, 3, 1, 500, 0.
        if (rebateRatio == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeDouble(rebateRatio)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RebateActivityRule> {
        override fun createFromParcel(parcel: Parcel): RebateActivityRule {
            return RebateActivityRule(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readDouble() else null
            )
        }

        override fun newArray(size: Int): Array<RebateActivityRule?> {
            return arrayOfNulls(size)
        }
    }
}
