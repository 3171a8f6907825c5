/*
 * Carries one withdrawal order record with every field nullable, and lets Android pass it between
 * components as a Parcel. writeToParcel writes the fields in a fixed order and the private
 * constructor reads them back in that same order, so any added, removed or reordered field must
 * change in both places or later fields are read from the wrong bytes.
 */
package cam.android.hp.ab.fund.internal.source.model

import android.os.Parcel
import android.os.Parcelable

data class WithdrawLastOrderResp(
        val createTime: Long? = null,
        val updateTime: Long? = null,
        val orderId: String? = null,
        val userId: Long? = null,
        val userType: Int? = null,
        val username: String? = null,
        val coin: String? = null,
        val amount: Int? = null,
        val bankName: String? = null,
        val status: Int? = null) : Parcelable {
    // Nullable numbers are preceded by a presence flag (0 = null)
    private constructor(parcel: Parcel) : this(
            parcel.readInt().let { if (it == 0) null else parcel.readLong() },
            parcel.readInt().let { if (it == 0) null else parcel.readLong() },
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readLong() },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    )

    override fun describeContents(): Int {
        // None of the fields hold file descriptors, so no content flags are reported.
        return 0
    }

    /**
     * For example, status = 3 writes 1 then 3, while status = null writes only 0, so the reader
     * reads the value only after seeing a nonzero flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (createTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(createTime)
        }
        if (updateTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(updateTime)
        }
        // Parcel strings encode null themselves, so string fields need no separate flag.
        dest.writeString(orderId)
        if (userId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(userId)
        }
        if (userType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(userType)
        }
        dest.writeString(username)
        dest.writeString(coin)
        if (amount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(amount)
        }
        dest.writeString(bankName)
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(status)
        }
    }

    /**
     * Android finds the creator through this CREATOR name; createFromParcel hands the parcel to
     * the private constructor, which reads fields in write order.
     */
    companion object CREATOR : Parcelable.Creator<WithdrawLastOrderResp> {
        override fun createFromParcel(parcel: Parcel): WithdrawLastOrderResp {
            return WithdrawLastOrderResp(parcel)
        }

        override fun newArray(size: Int): Array<WithdrawLastOrderResp?> {
            return arrayOfNulls(size)
        }
    }
}
