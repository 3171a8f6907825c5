/*
 * Holds the first-deposit promotion config and moves it across Android Parcels. writeToParcel
 * writes the fields in constructor order, and CREATOR.createFromParcel reads them back in that
 * same order, so the two must always change together. Nullable numbers and booleans get a presence
 * int before the value, and the range list gets a length prefix. Each range and the
 * sameAccountCheck value write and read themselves through their own parcel methods.
 */
package cam.android.hp.ab.promotion.internal.source.model

import android.os.Parcel
import android.os.Parcelable

data class FirstDepositConfigResp(
    val startTime: Long? = null,
    val endTime: Long? = null,
    val isLongTerm: Boolean? = null,
    val status: Boolean? = null,
    val firstDepositRanges: List<FirstDepositRange> = emptyList(),
    val firstDepositExpireTime: Int? = null,
    val blackListTotal: Int? = null,
    val turnoverMultiple: Int? = null,
    val sameAccountCheck: SameAccountCheck? = null,
    val reFirstDescription: String? = null,
    val operatorName: String? = null,
    val operatorId: Int? = null,
    val updateTime: Long? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence-flag pattern used for each nullable primitive: 0 means null, otherwise 1
        // followed by the value. For example, startTime = null writes a single int 0, while
        // startTime = 5 writes int 1 and then long 5.
        if (startTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(startTime)
        }
        if (endTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(endTime)
        }
        if (isLongTerm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean goes out as int 1 or 0 after its flag, and the reader treats any nonzero
            // int as true.
            parcel.writeInt(if (isLongTerm) 1 else 0)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (status) 1 else 0)
        }
        // The count comes before the elements so the reader knows how many ranges to rebuild; an
        // empty list writes only a 0.
        parcel.writeInt(firstDepositRanges.size)
        firstDepositRanges.forEach {
            it.writeToParcel(parcel, flags)
        }
        if (firstDepositExpireTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(firstDepositExpireTime)
        }
        if (blackListTotal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(blackListTotal)
        }
        if (turnoverMultiple == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(turnoverMultiple)
        }
        if (sameAccountCheck == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its fields inline right after the flag, and the reader
            // hands the parcel to SameAccountCheck.CREATOR at the same point.
            sameAccountCheck.writeToParcel(parcel, flags)
        }
        // writeString stores null by itself, so these two strings carry no presence flag, and the
        // reader calls readString directly.
        parcel.writeString(reFirstDescription)
        parcel.writeString(operatorName)
        if (operatorId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(operatorId)
        }
        if (updateTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(updateTime)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FirstDepositConfigResp> {
        override fun createFromParcel(parcel: Parcel): FirstDepositConfigResp {
            // Arguments are positional and each read consumes the parcel in sequence, so any
            // change in order against writeToParcel shifts every later read.
            return FirstDepositConfigResp(
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                mutableListOf<FirstDepositRange>().apply {
                    // repeat runs once per element count read from the parcel; a count of 0 or
                    // less adds nothing.
                    repeat(parcel.readInt()) {
                        FirstDepositRange.CREATOR.createFromParcel(parcel).let { item ->
                            add(item)
                        }
                    }
                },
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) SameAccountCheck.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
            )
        }

        /**
         * Required by Parcelable.Creator; returns an array of the given size filled with nulls.
         */
        override fun newArray(size: Int): Array<FirstDepositConfigResp?> {
            return arrayOfNulls(size)
        }
    }
}
