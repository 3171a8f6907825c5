/*
 * Lets a nine-field record of strings, ints and a long travel through an Android Parcel.
 * writeToParcel writes the fields in declaration order. createFromParcel reads them back in that
 * same order, so both must change together.
 */
package cam.android.hp.sport.core.db.response

import android.os.Parcel
import android.os.Parcelable

data class DBChampionOl(
    val cds: String,
    val on: String,
    val os: Int,
    val ot: String,
    val otd: Int,
    val ots: String,
    val oid: String,
    val ov: Long,
    val oddSort: Int
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // run makes each write call target dest.
        dest.run {
            writeString(cds)
            writeString(on)
            writeInt(os)
            writeString(ot)
            writeInt(otd)
            writeString(ots)
            writeString(oid)
            writeLong(ov)
            writeInt(oddSort)
        }
    }

    companion object CREATOR : Parcelable.Creator<DBChampionOl> {
        override fun createFromParcel(parcel: Parcel): DBChampionOl {
            // Arguments are evaluated left to right, so the reads follow the write order; a null
            // string makes !! throw.
            return DBChampionOl(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DBChampionOl?> {
            return arrayOfNulls(size)
        }

    }
}
