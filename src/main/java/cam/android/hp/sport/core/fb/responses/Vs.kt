/*
 * Parcelable holder of five optional strings and an optional have flag, all null by default.
 * writeToParcel writes the strings and then encodes the nullable Boolean as one or two ints. The
 * Parcel constructor reads them back in the same order, and CREATOR calls it.
 */
package cam.android.hp.sport.core.fb.responses

import android.os.Parcel
import android.os.Parcelable

data class Vs(
    val flvHD: String?=null,
    val flvSD: String?=null,
    val m3u8HD: String?=null,
    val m3u8SD: String?=null,
    val web: String?=null,
    val have: Boolean?=null

):Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // a leading 0 marks a null flag, otherwise the flag follows
        if (parcel.readInt() == 0) null else parcel.readInt() != 0) {
    }

    /**
     * The constructor reads the five strings in declaration order, so reordering either side
     * shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(flvHD)
        parcel.writeString(flvSD)
        parcel.writeString(m3u8HD)
        parcel.writeString(m3u8SD)
        parcel.writeString(web)
        // Have = null writes only 0, have = true writes 1 then 1, and have = false writes 1 then
        // 0, so the reader takes one or two ints.
        if (have == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(if (have) 1 else 0)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Vs> {
        override fun createFromParcel(parcel: Parcel): Vs {
            return Vs(parcel)
        }

        override fun newArray(size: Int): Array<Vs?> {
            return arrayOfNulls(size)
        }
    }
}
