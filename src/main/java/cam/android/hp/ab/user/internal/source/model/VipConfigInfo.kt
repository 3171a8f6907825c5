/*
 * Holds one VIP level's cash rewards, perks and experience thresholds, and flattens them into an
 * Android Parcel. writeToParcel and CREATOR.createFromParcel must visit the ten fields in the same
 * order, because a Parcel carries no field names, only a sequence of values read back in turn.
 */
package cam.android.hp.ab.user.internal.source.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class VipConfigInfo(
        val upgradeCashGift: BigDecimal? = null,//升级现金
        val birthdayCashGift: BigDecimal? = null,//生日现金
        val monthCashGift: BigDecimal? = null,//月现金
        val holidayGifts: Int? = null,//节日礼物
        val exclusiveActivity: Int? = null,//专属活动
        val fastWithdrawals: Int? = null,//极速提款
        val level: Int? = null,//级别
        val levelName: String? = null,//级别名称
        val maintainExp: BigDecimal? = null,//维持经验
        val upgradeExp: BigDecimal? = null//升级经验
) : Parcelable {
    override fun describeContents() = 0

    /**
     * BigDecimal amounts go through Java serialization, where a null goes in and comes back as
     * null; the nullable Ints need an explicit marker instead.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(upgradeCashGift)
        dest.writeSerializable(birthdayCashGift)
        dest.writeSerializable(monthCashGift)
        // Each nullable Int is preceded by a presence flag: a level of 3 writes 1 then 3, while a
        // null level writes a single 0 and nothing else.
        if (holidayGifts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(holidayGifts)
        }
        if (exclusiveActivity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(exclusiveActivity)
        }
        if (fastWithdrawals == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(fastWithdrawals)
        }
        if (level == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(level)
        }
        dest.writeString(levelName)
        dest.writeSerializable(maintainExp)
        dest.writeSerializable(upgradeExp)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * requires for reading instances back.
     */
    companion object CREATOR : Parcelable.Creator<VipConfigInfo> {
        override fun createFromParcel(parcel: Parcel): VipConfigInfo {
            return VipConfigInfo(
                    parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                (if (parcel.readInt() == 0) null else parcel.readInt()),
                (if (parcel.readInt() == 0) null else parcel.readInt()),
                (if (parcel.readInt() == 0) null else parcel.readInt()),
                (if (parcel.readInt() == 0) null else parcel.readInt()),
                parcel.readString(),
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?
            )
        }

        /**
         * Supplies a null-filled array so Parcel can build typed arrays of this class.
         */
        override fun newArray(size: Int): Array<VipConfigInfo?> {
            return arrayOfNulls(size)
        }
    }


}
