/*
 * Carries an optional-field first-deposit promotion config through an Android Parcel, plus two
 * helpers that turn its VIP settings into a label and a yes/no check. writeToParcel and
 * CREATOR.createFromParcel share one field order and one encoding: nullable numbers, booleans and
 * lists get a 0/1 presence flag, BigDecimals go through Serializable and the String is written
 * directly. Any added or reordered field must change both methods in step, or every later read
 * shifts. processShowShortCondition relies on processVipLevels and tests its output for the list
 * separator.
 */
package cam.android.hp.ab.promotion.internal.source.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class CryptoFirstDepositConfigResp(
    val allVip: Boolean? = null,
    val endTime: Long? = null,
    val expireHours: Int? = null,
    val isLongTerm: Boolean? = null,
    val lastUpdateTime: Long? = null,
    val levels: List<Int>? = null,
    val maxRewardAmount: BigDecimal? = null,
    val minRechargeAmount: BigDecimal? = null,
    val multiple: Int? = null,
    val operator: String? = null,
    val operatorId: Int? = null,
    val paymentId: List<Int?>? = null,
    val rewardRate: BigDecimal? = null,
    val sameDeviceCheck: Boolean? = null,
    val sameIpCheck: Boolean? = null,
    val startTime: Long? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CryptoFirstDepositConfigResp> {
        override fun createFromParcel(parcel: Parcel): CryptoFirstDepositConfigResp {
            return CryptoFirstDepositConfigResp(
                allVip = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                endTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                expireHours = if (parcel.readInt() == 0) null else parcel.readInt(),
                isLongTerm = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                lastUpdateTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                levels = if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcel.readInt() },
                maxRewardAmount = parcel.readSerializable() as BigDecimal?,
                minRechargeAmount = parcel.readSerializable() as BigDecimal?,
                multiple = if (parcel.readInt() == 0) null else parcel.readInt(),
                operator = parcel.readString(),
                operatorId = if (parcel.readInt() == 0) null else parcel.readInt(),
                paymentId = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                    // Each element carries its own presence flag because paymentId entries may be
                    // null.
                    if (parcel.readInt() == 0) null else parcel.readInt()
                },
                rewardRate = parcel.readSerializable() as BigDecimal?,
                sameDeviceCheck = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                sameIpCheck = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                startTime = if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<CryptoFirstDepositConfigResp?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    // Nullable primitives are written as a 0/1 presence flag followed by the value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (allVip == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // After the presence flag, the boolean is written as 1 for true or 0 for false.
            dest.writeInt(if (allVip) 1 else 0)
        }
        if (endTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(endTime)
        }
        if (expireHours == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(expireHours)
        }
        if (isLongTerm == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isLongTerm) 1 else 0)
        }
        if (lastUpdateTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(lastUpdateTime)
        }
        if (levels == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size goes before the elements so the reader knows how many ints to pull.
            dest.writeInt(levels.size)
            levels.forEach { dest.writeInt(it) }
        }
        // BigDecimal fields get no flag, because writeSerializable and readSerializable carry null
        // themselves.
        dest.writeSerializable(maxRewardAmount)
        dest.writeSerializable(minRechargeAmount)
        if (multiple == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(multiple)
        }
        // writeString encodes null itself, so operator also needs no flag.
        dest.writeString(operator)
        if (operatorId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(operatorId)
        }
        if (paymentId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, paymentId = [5, null] is written as 1, 2, 1, 5, 0: the list flag, the
            // size, then a flag for each element with its value only when present.
            dest.writeInt(paymentId.size)
            paymentId.forEach {
                if (it == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(it)
                }
            }
        }
        dest.writeSerializable(rewardRate)
        if (sameDeviceCheck == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (sameDeviceCheck) 1 else 0)
        }
        if (sameIpCheck == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (sameIpCheck) 1 else 0)
        }
        if (startTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(startTime)
        }
    }
}

/**
 * allVip == true returns the all-members label before levels is looked at, while null or false
 * falls through. Levels are sorted first, so [3,1,2] gives VIP1-VIP3, [1,3] gives VIP1, VIP3, [4]
 * gives VIP4, and null or empty gives the no-data label.
 */
fun processVipLevels(allVip: Boolean?, levels: List<Int>?): String {
    if (allVip == true) {
        return "所有会员"
    }

    val levelList = levels?.sorted()

    if (levelList.isNullOrEmpty()) {
        return "无数据"
    }

    if (levelList.size == 1) {
        return "VIP${levelList.first()}"
    }

    // Duplicates such as [2,2] fail the +1 test, so they produce the comma list VIP2, VIP2.
    val isConsecutive = levelList.zipWithNext().all { it.second == it.first + 1 }

    // The list has at least two entries here, so first and last are never null.
    return if (isConsecutive) {
        "VIP${levelList.firstOrNull()}-${levelList.lastOrNull()?.let { "VIP$it" }}"
    } else {
        levelList.joinToString(VIP_separator) { "VIP$it" }
    }
}

/**
 * processShowShortCondition searches the label for this separator, so changing it also changes
 * that check.
 */
const val VIP_separator = ", "

/**
 * Returns true only when data is non-null, isLongTerm is not false (null passes), and the label
 * holds no separator. A label with no separator is a single level, a consecutive range or one of
 * the two fixed labels.
 */
fun processShowShortCondition(data: CryptoFirstDepositConfigResp?) : Boolean {
    data ?: return false
    if(data.isLongTerm == false){
        return false
    }

    val keyWork = processVipLevels(data.allVip,data.levels)
    if(keyWork.contains(VIP_separator)){
        return false
    }
    return true

}
