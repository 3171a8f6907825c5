/*
 * Carries game, game type and channel IDs, two optional game codes and two optional Int fields,
 * and copies them to and from an Android Parcel. Reads in the Parcel constructor must follow
 * exactly the order of writes in writeToParcel.
 */
package cam.android.hp.ab.common.data

import android.os.Parcel
import android.os.Parcelable

data class LoginGameReq (
    val gameId: Int = 1,
    val gameType: Long = 1,
    val channelId: Int = 1,
    val channelGameCode: String? = null,
    val mappingGameCode: String? = null,
    val darkMode: Int? = null,
    val loginType: Int? = null,
) : Parcelable {
    /**
     * Each nullable Int is read as a presence flag, then a value only when the flag is nonzero;
     * Kotlin evaluates arguments left to right, which keeps the reads in write order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(gameId)
        parcel.writeLong(gameType)
        parcel.writeInt(channelId)
        parcel.writeString(channelGameCode)
        parcel.writeString(mappingGameCode)
        // A set value writes 1 then the value, e.g. darkMode 2 becomes 1,2; null writes a single 0
        // and no value.
        darkMode?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        loginType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoginGameReq> {
        override fun createFromParcel(parcel: Parcel): LoginGameReq {
            return LoginGameReq(parcel)
        }

        override fun newArray(size: Int): Array<LoginGameReq?> {
            return arrayOfNulls(size)
        }
    }
}
