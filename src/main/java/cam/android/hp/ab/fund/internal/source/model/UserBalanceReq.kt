/*
 * Carries paging and time-range parameters for a balance query in a form that can cross a Parcel.
 * Equality, hashing and text are written by hand so that the optional types array is compared and
 * printed by its content. writeToParcel and the Creator must walk the same field order, with types
 * framed by a presence flag and a length.
 */
package cam.android.hp.ab.fund.internal.source.model

import android.os.Parcel
import android.os.Parcelable

@NoKeepKotlin
data class UserBalanceReq(
    var current: Int,
    var endTime: Long,
    var size: Int,
    var startTime: Long,
    var types: Array<Int>? = null
) : Parcelable {

    /**
     * Overridden because a data class's generated equals compares the types array by reference.
     * contentEquals treats two null arrays as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserBalanceReq) return false

        if (current != other.current) return false
        if (endTime != other.endTime) return false
        if (size != other.size) return false
        if (startTime != other.startTime) return false
        if (!types.contentEquals(other.types)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = current
        result = 31 * result + endTime.hashCode()
        result = 31 * result + size
        result = 31 * result + startTime.hashCode()
        // A null array adds 0, which matches equals treating two nulls as equal. Int overflow from
        // the repeated multiply by 31 simply wraps.
        result = 31 * result + (types?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserBalanceReq(current=$current, endTime=$endTime, size=$size, startTime=$startTime, types=${types.contentToString()})"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(current)
        parcel.writeLong(endTime)
        parcel.writeInt(size)
        parcel.writeLong(startTime)
        // Null is written as a single 0. Otherwise the code writes 1, then the length, then each
        // element, so types [3, 5] writes 1, 2, 3, 5.
        if (types == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(types!!.size)
            for (type in types!!) {
                parcel.writeInt(type)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserBalanceReq> {
        override fun createFromParcel(parcel: Parcel): UserBalanceReq {
            return UserBalanceReq(
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readLong(),
                if (parcel.readInt() != 0) {
                    // Reads the length first and then that many ints, mirroring writeToParcel. A 0
                    // flag skips both and yields null.
                    Array(parcel.readInt()) {
                        parcel.readInt()
                    }
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<UserBalanceReq?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks up a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserBalanceReq> = Creator()
    }
}
