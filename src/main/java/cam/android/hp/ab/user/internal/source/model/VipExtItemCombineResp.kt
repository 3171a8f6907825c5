/*
 * Carries display data for a VIP level, namely background and icon Ints plus experience thresholds
 * and an optional level. Its Parcelable write and read orders must match field for field.
 */
package cam.android.hp.ab.user.internal.source.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class VipExtItemCombineResp(
        val vipBg: Int,
        val vipIcon: Int,
        val upgradeExpText: BigDecimal? = null,//需要多少打码
        val maintainExp: BigDecimal? = null,//维持打码
        val vipLevel: Int? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // vipBg and vipIcon are non-null, so they are written bare with no presence flag.
        dest.writeInt(vipBg)
        dest.writeInt(vipIcon)
        dest.writeSerializable(upgradeExpText)
        dest.writeSerializable(maintainExp)
        (if (vipLevel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(vipLevel)
        })
    }

    companion object CREATOR: Parcelable.Creator<VipExtItemCombineResp> {
        override fun createFromParcel(parcel: Parcel): VipExtItemCombineResp {
            // Named arguments are evaluated in the order written, so these reads still follow the
            // write order above.
            return VipExtItemCombineResp(
                vipBg= parcel.readInt(),
                vipIcon = parcel.readInt(),
                upgradeExpText = parcel.readSerializable() as BigDecimal?,
                maintainExp = parcel.readSerializable() as BigDecimal?,
            vipLevel = if(parcel.readInt() ==0){null} else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<VipExtItemCombineResp?> {
            return arrayOfNulls(size)
        }

    }

}
