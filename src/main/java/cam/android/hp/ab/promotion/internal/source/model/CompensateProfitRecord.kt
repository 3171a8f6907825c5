/*
 * Holds one compensation profit record: date, negative profit, bonus, status and two timestamps.
 * The status codes are also exposed as named constants. The companion's CREATOR reads fields in
 * the order writeToParcel writes them. Nullable Long and Int values use a 0/1 flag before the
 * value, and the BigDecimal amounts go through Java serialization, which can carry null.
 */
package cam.android.hp.ab.promotion.internal.source.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * 补偿盈利
 */
data class CompensateProfitRecord(
    val id: Long? = null,
    // 统计日期
    val statisticDate: String? = null,
    // 负盈利金额
    val negativeProfit: BigDecimal? = null,
    // 奖励金额
    val bonusAmount: BigDecimal? = null,
    // 补偿状态：0-未达成，1-审核中，2-可领取，4-领取中，6-已领取，8-已驳回，12-已失效
    val status: Int? = null,
    // 有效时间
    val validTime: Long? = null,
    // 可领时间
    val claimableTime: Long? = null
) : Parcelable {

    /**
     * These constants match the codes listed on status. They are not consecutive (0, 1, 2, 4, 6,
     * 8, 12), so code must test for exact values.
     */
    companion object {
        /** 未达成 */
        const val STATUS_NOT_QUALIFIED = 0
        /** 审核中 */
        const val STATUS_REVIEWING = 1
        /** 可领取 */
        const val STATUS_CLAIMABLE = 2
        /** 领取中 */
        const val STATUS_CLAIMING = 4
        /** 已领取 */
        const val STATUS_CLAIMED = 6
        /** 已驳回 */
        const val STATUS_REJECTED = 8
        /** 已失效 */
        const val STATUS_EXPIRED = 12

        @JvmField
        val CREATOR: Parcelable.Creator<CompensateProfitRecord> =
            object : Parcelable.Creator<CompensateProfitRecord> {
                override fun createFromParcel(parcel: Parcel): CompensateProfitRecord {
                    val id = if (parcel.readInt() == 0) null else parcel.readLong()
                    val statisticDate = parcel.readString()
                    // readSerializable gives back null when null was written, so the nullable cast
                    // keeps a missing amount as null.
                    val negativeProfit = parcel.readSerializable() as BigDecimal?
                    val bonusAmount = parcel.readSerializable() as BigDecimal?
                    val status = if (parcel.readInt() == 0) null else parcel.readInt()
                    val validTime = if (parcel.readInt() == 0) null else parcel.readLong()
                    val claimableTime = if (parcel.readInt() == 0) null else parcel.readLong()
                    // The arguments are positional, so they must follow the constructor's
                    // declaration order.
                    return CompensateProfitRecord(id, statisticDate, negativeProfit, bonusAmount, status, validTime, claimableTime)
                }

                override fun newArray(size: Int): Array<CompensateProfitRecord?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        dest.writeString(statisticDate)
        // BigDecimal is Serializable, so amounts keep their full value and scale; for example,
        // 12.50 comes back with scale 2.
        dest.writeSerializable(negativeProfit)
        dest.writeSerializable(bonusAmount)
        if (status == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(status)
        }
        // Both timestamps use the flag scheme, and the reader must read validTime before
        // claimableTime.
        if (validTime == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(validTime)
        }
        if (claimableTime == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(claimableTime)
        }
    }
}
