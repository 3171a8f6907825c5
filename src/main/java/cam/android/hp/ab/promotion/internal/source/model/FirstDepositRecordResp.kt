/*
 * Carries an optional RechargeFirstBean across Android Parcel boundaries. writeToParcel writes a 0
 * marker for null, or a 1 marker followed by the bean's own data.
 */
package cam.android.hp.ab.promotion.internal.source.model

import android.os.Parcel
import android.os.Parcelable

data class FirstDepositRecordResp(
    val rechargeFirst: RechargeFirstBean? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (null == rechargeFirst) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            rechargeFirst.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FirstDepositRecordResp> {
            override fun createFromParcel(parcel: Parcel): FirstDepositRecordResp {
                // Reads must mirror the write order: a nonzero marker hands the same parcel to the
                // bean's creator, while a 0 gives null without reading further.
                return FirstDepositRecordResp(
                    if (parcel.readInt() == 0) null
                    else RechargeFirstBean.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<FirstDepositRecordResp?> = arrayOfNulls(size)
        }
    }

}
