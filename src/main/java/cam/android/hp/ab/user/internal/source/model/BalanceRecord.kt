/*
 * Holds one balance record and copies its ten fields through a Parcel, writing Ints, Longs and
 * Strings in declaration order. createFromParcel must read them back with the matching type at
 * each position. Swapping a readInt and a readLong would shift every later field.
 */
package cam.android.hp.ab.user.internal.source.model

import android.os.Parcel
import android.os.Parcelable

data class BalanceRecord(
    val amount: Int,
    val coin: String,
    val createTime: Long,
    val orderId: String,
    val status: Int,
    val subType: Int,
    val subTypeName: String,
    val type: Int,
    val updateTime: Long,
    val userId: Int,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(amount)
        dest.writeString(coin)
        dest.writeLong(createTime)
        dest.writeString(orderId)
        dest.writeInt(status)
        dest.writeInt(subType)
        dest.writeString(subTypeName)
        dest.writeInt(type)
        dest.writeLong(updateTime)
        dest.writeInt(userId)
    }

    class Creator : Parcelable.Creator<BalanceRecord> {
        override fun createFromParcel(parcel: Parcel): BalanceRecord {
            // Each String is read with !!, since all three String fields are non-null. A Parcel
            // holding null at one of those positions throws NullPointerException.
            return BalanceRecord(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BalanceRecord?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BalanceRecord> = Creator()
    }
}
