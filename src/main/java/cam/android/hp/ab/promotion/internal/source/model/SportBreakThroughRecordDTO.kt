/*
 * Holds one record with an id, a statistic date string, bet and bonus amounts and a status code,
 * and lets Android pass it between components as a Parcel. writeToParcel and
 * CREATOR.createFromParcel must agree field by field. Each nullable number goes out as an int
 * flag, 0 for null and 1 for present, and its value follows only when present. The string is
 * written directly, with no flag. The reader takes the same sequence in the same order, so
 * changing one side alone misreads every later value.
 */
package cam.android.hp.ab.promotion.internal.source.model

import android.os.Parcel
import android.os.Parcelable

data class SportBreakThroughRecordDTO(
    val id: Long?,
    val statisticDate: String?,
    val amountBet: Double?,
    val bonusAmount: Double?,
    val status: Int?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For id = 5 the parcel gets int 1 then long 5. For a null id it gets only int 0, so the
        // reader sees 0 and reads no long.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(statisticDate)
        if (amountBet == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amountBet)
        }
        if (bonusAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(bonusAmount)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The companion's name CREATOR gives the class the static CREATOR field that Parcel looks up
     * when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<SportBreakThroughRecordDTO> {
        override fun createFromParcel(parcel: Parcel) = SportBreakThroughRecordDTO(
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readLong()
            },
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readDouble()
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readDouble()
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
        )

        override fun newArray(size: Int): Array<SportBreakThroughRecordDTO?> {
            return arrayOfNulls(size)
        }
    }
}
