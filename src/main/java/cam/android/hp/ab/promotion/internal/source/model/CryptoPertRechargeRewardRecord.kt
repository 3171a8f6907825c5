/*
 * Holds one crypto top-up reward record that Gson can fill from JSON, where the key "id" lands in
 * activityId, and that can travel inside an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must walk the fields in the same fixed order. BigDecimal amounts go
 * through Java serialization. Each nullable Long or Int field is preceded by an int presence flag.
 */
package cam.android.hp.ab.promotion.internal.source.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * 加密货币充值奖励记录
 */
data class CryptoPertRechargeRewardRecord(
    val amountBet: BigDecimal? = null,
    val bonusAmount: BigDecimal? = null,
    val createTime: Long? = null,
    @SerializedName("id")
    val activityId: Long? = null,
    val rechargeAmount: BigDecimal? = null,
    val status: Int? = null,
    val userId: Int? = null,
    val username: String? = null
) : Parcelable
{
    companion object CREATOR : Parcelable.Creator<CryptoPertRechargeRewardRecord> {
        /**
         * For each nullable number, a flag of 0 means null and no value follows. For example,
         * status = 3 is read as 1 and then 3, while a null status is just 0.
         */
        override fun createFromParcel(parcel: Parcel): CryptoPertRechargeRewardRecord {
            return CryptoPertRechargeRewardRecord(
                amountBet = parcel.readSerializable() as BigDecimal?,
                bonusAmount = parcel.readSerializable() as BigDecimal?,
                createTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                activityId = if (parcel.readInt() == 0) null else parcel.readLong(),
                rechargeAmount = parcel.readSerializable() as BigDecimal?,
                status = if (parcel.readInt() == 0) null else parcel.readInt(),
                userId = if (parcel.readInt() == 0) null else parcel.readInt(),
                username = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CryptoPertRechargeRewardRecord?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Changing the order of any write here without changing createFromParcel makes every later
    // field read from the wrong position.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(amountBet)
        parcel.writeSerializable(bonusAmount)
        parcel.writeInt(if (createTime == null) {
            0
        } else {
            1
        })
        createTime?.let { parcel.writeLong(it) }
        parcel.writeInt(if (activityId == null) {
            0
        } else {
            1
        })
        activityId?.let { parcel.writeLong(it) }
        parcel.writeSerializable(rechargeAmount)
        parcel.writeInt(if (status == null) {
            0
        } else {
            1
        })
        status?.let { parcel.writeInt(it) }
        parcel.writeInt(if (userId == null) {
            0
        } else {
            1
        })
        userId?.let { parcel.writeInt(it) }
        // writeString accepts null, and readString returns it back as null.
        parcel.writeString(username)
    }
}
