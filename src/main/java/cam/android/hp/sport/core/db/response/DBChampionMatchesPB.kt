/*
 * Lets a flat record of strings, ints, a long, a boolean and a nested list of DBChampionHl travel
 * through an Android Parcel. writeToParcel writes every field in declaration order, and the
 * companion CREATOR reads them back in that same order. A Parcel carries no field names, so the
 * two methods must always be changed together.
 */
package cam.android.hp.sport.core.db.response

import android.os.Parcel
import android.os.Parcelable

data class DBChampionMatchesPB(
    val csna: String,
    val csid: String,
    val tid: String,
    val tn: String,
    val onTn: String,
    val tlev: Int,
    val mid: String,
    val mcg: Int,
    val cds: String,
    val mgt: String,
    val med: String,
    val hps: MutableList<DBChampionHl>,
    val lurl: String,
    val seid: String,
    val srid: Long,
    val seoy: String,
    val tf: Boolean
) : Parcelable {
    override fun describeContents() = 0
    /**
     * Writes with no tags or markers, so any reordering here must be mirrored in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(csna)
        parcel.writeString(csid)
        parcel.writeString(tid)
        parcel.writeString(tn)
        parcel.writeString(onTn)
        parcel.writeInt(tlev)
        parcel.writeString(mid)
        parcel.writeInt(mcg)
        parcel.writeString(cds)
        parcel.writeString(mgt)
        parcel.writeString(med)
        // The list is written as a count followed by each element's own encoding; for example, two
        // entries give 2 and then two DBChampionHl blocks.
        parcel.writeInt(hps.size)
        hps.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(lurl)
        parcel.writeString(seid)
        parcel.writeLong(srid)
        parcel.writeString(seoy)
        // The boolean is stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (tf) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<DBChampionMatchesPB> {
        override fun createFromParcel(parcel: Parcel): DBChampionMatchesPB {
            // Every string read uses !!, so a null string in the parcel throws a
            // NullPointerException instead of producing a record.
            val csna = parcel.readString()!!
            val csid = parcel.readString()!!
            val tid = parcel.readString()!!
            val tn = parcel.readString()!!
            val onTn = parcel.readString()!!
            val tlev = parcel.readInt()
            val mid = parcel.readString()!!
            val mcg = parcel.readInt()
            val cds = parcel.readString()!!
            val mgt = parcel.readString()!!
            val med = parcel.readString()!!
            val size = parcel.readInt()
            // The list is sized from the count that was read; a count of 0 gives an empty list and
            // skips the loop.
            val hps: MutableList<DBChampionHl> = ArrayList(size)
            for (i in 0 until size) {
                hps.add(DBChampionHl.CREATOR.createFromParcel(parcel))
            }
            // The last five fields are read inline, relying on Kotlin's left-to-right argument
            // evaluation to match the write order.
            return DBChampionMatchesPB(
                csna,
                csid,
                tid,
                tn,
                onTn,
                tlev,
                mid,
                mcg,
                cds,
                mgt,
                med,
                hps,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DBChampionMatchesPB?> {
            return arrayOfNulls(size)
        }

    }
}
