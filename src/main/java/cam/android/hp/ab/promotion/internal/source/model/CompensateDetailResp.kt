/*
 * Defines a Parcelable model of a compensation activity's details so it can be passed between
 * Android components. writeToParcel and Creator.createFromParcel are mirror images: they write and
 * read the fields in the same order. Each nullable primitive is stored as an int presence flag (1
 * or 0), followed by the value only when the flag is 1. tierList is delegated element by element
 * to CompensateTier's own parceling.
 */
package cam.android.hp.ab.promotion.internal.source.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * 赔偿活动详情
 *
 * @param isLongTerm Boolean? 是否长期有效
 * @param isAllMembers Boolean? 是否全部会员
 * @param levels List<Long>? 层级id
 * @param tierList List<CompensateTier> tier列表
 * @param multiple BigDecimal? 倍数
 * @param active Boolean? 是否启用
 * @param claimDelayDays Int? 延时领取天数
 * @param rewardExpireDays Int? 过期天数
 */
data class CompensateDetailResp(
    val startTime: Long? = null,
    val endTime: Long? = null,
    val isLongTerm: Boolean? = null,
    val isAllMembers: Boolean? = null,
    val levels: List<Long>? = null,
    val tierList: List<CompensateTier> = emptyList(),
    val multiple: BigDecimal? = null,
    val active: Boolean? = null,
    val contentText: String? = null,
    val claimDelayDays: Int? = null,
    val rewardExpireDays: Int? = null,
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CompensateDetailResp> = Creator()
    }

    class Creator : Parcelable.Creator<CompensateDetailResp> {
        override fun createFromParcel(parcel: Parcel): CompensateDetailResp {
            // Every read must occur in exactly the order writeToParcel writes. A skipped or
            // reordered read shifts all later fields onto the wrong bytes.
            val startTime = if (parcel.readInt() != 0) parcel.readLong() else null
            val endTime = if (parcel.readInt() != 0) parcel.readLong() else null
            val isLongTerm = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            val isAllMembers = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            // levels is stored as a flag, a count, then the longs. For example, [3, 7] is read
            // back from the sequence 1, 2, 3, 7, while null is the single int 0.
            val levels = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<Long>(size)
                repeat(size) {
                    list.add(parcel.readLong())
                }
                list
            } else null
            // tierList has no presence flag because it is never null. An empty list is a lone size
            // of 0.
            val tierListSize = parcel.readInt()
            val tierList = ArrayList<CompensateTier>(tierListSize)
            repeat(tierListSize) {
                // Each tier must consume exactly the bytes CompensateTier.writeToParcel produced,
                // or the reads that follow misalign.
                tierList.add(CompensateTier.CREATOR.createFromParcel(parcel))
            }
            // multiple is stored with Java serialization, which also carries null. A null value
            // reads back as null and satisfies the nullable cast.
            val multiple = parcel.readSerializable() as BigDecimal?
            val active = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            val contentText = parcel.readString()
            val claimDelayDays = if (parcel.readInt() != 0) parcel.readInt() else null
            val rewardExpireDays = if (parcel.readInt() != 0) parcel.readInt() else null
            return CompensateDetailResp(
                startTime = startTime,
                endTime = endTime,
                isLongTerm = isLongTerm,
                isAllMembers = isAllMembers,
                levels = levels,
                tierList = tierList,
                multiple = multiple,
                active = active,
                contentText = contentText,
                claimDelayDays = claimDelayDays,
                rewardExpireDays = rewardExpireDays,
            )
        }

        override fun newArray(size: Int): Array<CompensateDetailResp?> = arrayOfNulls(size)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (startTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(startTime)
        } else parcel.writeInt(0)

        if (endTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(endTime)
        } else parcel.writeInt(0)

        if (isLongTerm != null) {
            parcel.writeInt(1)
            // A nullable Boolean therefore becomes null → 0, false → 1, 0, and true → 1, 1.
            parcel.writeInt(if (isLongTerm) 1 else 0)
        } else parcel.writeInt(0)

        if (isAllMembers != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isAllMembers) 1 else 0)
        } else parcel.writeInt(0)

        if (levels != null) {
            parcel.writeInt(1)
            parcel.writeInt(levels.size)
            levels.forEach { parcel.writeLong(it) }
        } else parcel.writeInt(0)

        // This writes the size with no flag, matching the read in createFromParcel.
        parcel.writeInt(tierList.size)
        tierList.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeSerializable(multiple)

        if (active != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (active) 1 else 0)
        } else parcel.writeInt(0)

        // writeString stores null itself, so contentText needs no presence flag.
        parcel.writeString(contentText)

        if (claimDelayDays != null) {
            parcel.writeInt(1)
            parcel.writeInt(claimDelayDays)
        } else parcel.writeInt(0)

        if (rewardExpireDays != null) {
            parcel.writeInt(1)
            // Last field written. Any new field must be appended at the same position in both
            // methods.
            parcel.writeInt(rewardExpireDays)
        } else parcel.writeInt(0)
    }
}
