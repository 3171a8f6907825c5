/*
 * Carries a VIP status response (current and next level, day counts, required turnover amounts and
 * gift activities) across Android parcels. writeToParcel writes every field in declaration order.
 * CREATOR.createFromParcel reads them back in exactly that order. Adding, removing or reordering a
 * field means changing both methods the same way, or every later field is read from the wrong
 * bytes.
 */
package cam.android.hp.ab.user.internal.source.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class VipInfoResp(
    val currentDay: Int? = 0,                    // 当前VIP有效时间
    val currentExpReq: BigDecimal? = null,       // 当前VIP所需流水
    val currentVipLevel: Int? = 0,               // 当前VIP等级
    val maintainExp: Long? = 0,
    val needDay: Int? = 0,
    val needExpReq: BigDecimal? = null,          // 距离下次vip需要流水
    val nextVipLevel: Int? = 0,                  // 下次VIP等级
    val upgradeGiftActivity: UpgradeGiftActivity? = null,
    val monthGiftActivity: UpgradeGiftActivity? = null,
    val birthdayActivity: UpgradeGiftActivity? = null,
    val upgradeGiftActivitys: List<UpgradeGiftActivity>? = null
) : Parcelable {

    /**
     * Each nullable Int, Long or nested activity is preceded by a marker Int. 0 means null and
     * nothing follows; 1 means the value follows.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (currentDay == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(currentDay)
        }
        // writeSerializable can also carry null, so BigDecimal fields need no marker.
        writeSerializable(currentExpReq) // BigDecimal 用序列化传递
        if (currentVipLevel == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(currentVipLevel)
        }
        if (maintainExp == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(maintainExp)
        }
        if (needDay == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(needDay)
        }
        writeSerializable(needExpReq) // BigDecimal 用序列化传递
        if (nextVipLevel == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(nextVipLevel)
        }

        if (upgradeGiftActivity == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The nested activity is written inline into the same parcel. Its CREATOR must read
            // back exactly what its writeToParcel writes, or the fields after it shift.
            upgradeGiftActivity.writeToParcel(this, flags)
        }
        if (monthGiftActivity == null) {
            writeInt(0)
        } else {
            writeInt(1)
            monthGiftActivity.writeToParcel(this, flags)
        }
        if (birthdayActivity == null) {
            writeInt(0)
        } else {
            writeInt(1)
            birthdayActivity.writeToParcel(this, flags)
        }
        if (upgradeGiftActivitys == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The size goes before the elements. Two activities write 1, 2, then two records. An
            // empty list writes 1, 0 and is read back as an empty list, not as null.
            writeInt(upgradeGiftActivitys.size)
            upgradeGiftActivitys.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VipInfoResp> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {

            // The marker is read first, and the value is read only when the marker is not 0.
            val currentDay = if (readInt() == 0) null else readInt()

            // A null written by writeSerializable comes back as null, which the nullable cast
            // accepts.
            val currentExpReq = readSerializable() as BigDecimal?

            val currentVipLevel = if (readInt() == 0) null else readInt()

            val maintainExp = if (readInt() == 0) null else readLong()

            val needDay = if (readInt() == 0) null else readInt()

            val needExpReq = readSerializable() as BigDecimal?

            val nextVipLevel = if (readInt() == 0) null else readInt()

            val upgradeGiftActivity = if (readInt() == 0) null else UpgradeGiftActivity.CREATOR.createFromParcel(this)
            val monthGiftActivity = if (readInt() == 0) null else UpgradeGiftActivity.CREATOR.createFromParcel(this)
            val birthdayActivity = if (readInt() == 0) null else UpgradeGiftActivity.CREATOR.createFromParcel(this)
            val upgradeGiftActivitys: List<UpgradeGiftActivity>? = if (readInt() == 0) null else {
                val size = readInt()
                // Builds size elements, each read in turn from the current parcel position.
                MutableList(size) {
                    UpgradeGiftActivity.CREATOR.createFromParcel(this)
                }
            }

            VipInfoResp(
                currentDay,
                currentExpReq,
                currentVipLevel,
                maintainExp,
                needDay,
                needExpReq,
                nextVipLevel,
                upgradeGiftActivity,
                monthGiftActivity,
                birthdayActivity,
                upgradeGiftActivitys
            )
        }
        /**
         * Parcelable.Creator needs this to create typed arrays of this class.
         */
        override fun newArray(size: Int) = arrayOfNulls<VipInfoResp>(size)
    }

}
