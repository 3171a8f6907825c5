/*
 * Carries one user's rebate detail for a game type (ids, names, valid bet, bonus and ratio) across
 * Android Parcel boundaries. Every nullable number is written as a presence int followed by the
 * value. The two strings go through writeString directly. The Parcel constructor must consume the
 * fields in the same order as writeToParcel, or every later field is read from the wrong position.
 */
package cam.android.hp.ab.promotion.internal.source.model

import android.os.Parcel
import android.os.Parcelable

data class RebateDetailResp(
    val userId: Long? = null,
    val userName: String? = null,
    val sort: Int? = null,
    val gameTypeId: Int? = null,
    val gameTypeName: String? = null,
    val validAmountBet: Double? = null,
    val bonusAmount: Double? = null,
    val rebateRatio: Double? = null
) : Parcelable {
    /**
     * The order matters: userId's flag is an int but its value is a long. For example, userId = 42
     * is written as int 1 and then long 42, and both reads follow that order. Swapping any two
     * reads here would shift every later field.
     */
    constructor(parcel: Parcel) : this(
        userId = if (parcel.readInt() == 0) null else parcel.readLong(),
        userName = parcel.readString(),
        sort = if (parcel.readInt() == 0) null else parcel.readInt(),
        gameTypeId = if (parcel.readInt() == 0) null else parcel.readInt(),
        gameTypeName = parcel.readString(),
        validAmountBet = if (parcel.readInt() == 0) null else parcel.readDouble(),
        bonusAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
        rebateRatio = if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Long value needs writeLong, matching the readLong in the constructor. Writing it
            // as an int would misalign the doubles read later.
            parcel.writeLong(userId)
        }
        // writeString accepts null and readString returns it, so no presence flag is written for
        // the names.
        parcel.writeString(userName)
        if (sort == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sort)
        }
        if (gameTypeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gameTypeId)
        }
        parcel.writeString(gameTypeName)
        // The three Double fields each use writeDouble after the flag, so a missing validAmountBet
        // costs only the 0 flag.
        if (validAmountBet == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(validAmountBet)
        }
        if (bonusAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(bonusAmount)
        }
        if (rebateRatio == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(rebateRatio)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RebateDetailResp> {
            override fun createFromParcel(parcel: Parcel) = RebateDetailResp(parcel)
            override fun newArray(size: Int): Array<RebateDetailResp?> = arrayOfNulls(size)
        }
    }
}
