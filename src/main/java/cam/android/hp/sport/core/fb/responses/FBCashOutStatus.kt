/*
 * Moves a cash-out status record through Android Parcels: writeToParcel flattens its ten fields in
 * a fixed sequence and CREATOR rebuilds them in that same sequence. The three nullable numeric
 * fields go through a presence flag, while the nullable remark relies on Parcel's own null
 * handling. Any field added or moved must change both sides identically.
 */
package cam.android.hp.sport.core.fb.responses

import android.os.Parcel
import android.os.Parcelable

data class FBCashOutStatus(
    val id: String,
    val createTime: Long,
    val cashOutStake: Double,
    val cashOutPayoutStake: Double,
    val cashOutProfitStake: Double,
    val orderStatus: Int,
    val cancelTime: Long?,
    val remark: String?,
    val cancelReasonCode: Int?,
    val cancelCashOutAmountTo: Double?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeLong(createTime)
        writeDouble(cashOutStake)
        writeDouble(cashOutPayoutStake)
        writeDouble(cashOutProfitStake)
        writeInt(orderStatus)
        // Each nullable number is written after an Int flag: 0 means null and no value follows, 1
        // means the value follows. For example, a cancelTime of 5000L writes 1 then 5000L, and a
        // null cancelTime writes only 0.
        if (cancelTime == null) {
            writeInt(0)
        } else {
            writeInt(1); writeLong(cancelTime)
        }
        // remark needs no flag because writeString records null itself and readString returns it.
        writeString(remark)
        if (cancelReasonCode == null) {
            writeInt(0)
        } else {
            writeInt(1); writeInt(cancelReasonCode)
        }
        if (cancelCashOutAmountTo == null) {
            writeInt(0)
        } else {
            writeInt(1); writeDouble(cancelCashOutAmountTo)
        }
    }

    companion object CREATOR : Parcelable.Creator<FBCashOutStatus> {
        /**
         * The inline readInt() == 0 checks consume each flag before its optional value, so any
         * change to the order shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): FBCashOutStatus =
            FBCashOutStatus(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )

        override fun newArray(size: Int): Array<FBCashOutStatus?> = arrayOfNulls(size)
    }
}
