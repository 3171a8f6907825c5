/*
 * Holds one bet order record and moves it across Android Parcels. The secondary constructor reads
 * fields back in exactly the order writeToParcel writes them, so any field added, removed or
 * reordered must change both together. Nested lists and the Pr value are written as a presence
 * flag followed by their own parcel data, and are rebuilt through each type's CREATOR. The
 * companion CREATOR is what the platform calls to rebuild records from a Parcel.
 */
package cam.android.hp.sport.core.fb.responses

import android.os.Parcel
import android.os.Parcelable

data class FBBetOrderRecord(
    val sert: Int,
    val mla: String,
    val mt: String,
    val al: Int,
    val bn: Int,
    val oc: Int,
    val ic: Int,
    val rj: Int,
    val id: String,
    val sat: Double,
    val sa: Double,
    val st: Int,
    val cte: Long,
    val ops: List<BetOps>?,
    val bt: String,
    val sv: Int,
    val crl: List<Crl>?,
    val mwa: String,
    val lwa: Double,
    var rst: Int = -1,
    val ab: Boolean,
    val uwl: String,
    val rcool: List<RCool>?,
    val cid: String?,
    val exr: String,
    var pr: Pr?,
    var co: Int,
    val coc: Int,
) : Parcelable {

    /**
     * Rebuilds a record from a Parcel positioned at the start of a writeToParcel payload. Every
     * non-null String is read with !!, so a parcel holding null for one of them throws
     * NullPointerException; cid alone may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readLong(),
        if (parcel.readInt() != 0) ArrayList<BetOps>().also { list ->
            repeat(parcel.readInt()) { list.add(BetOps.CREATOR.createFromParcel(parcel)) }
        } else null,
        parcel.readString()!!,
        parcel.readInt(),
        if (parcel.readInt() != 0) ArrayList<Crl>().also { list ->
            repeat(parcel.readInt()) { list.add(Crl.CREATOR.createFromParcel(parcel)) }
        } else null,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        if (parcel.readInt() != 0) ArrayList<RCool>().also { list ->
            repeat(parcel.readInt()) { list.add(RCool.CREATOR.createFromParcel(parcel)) }
        } else null,
        parcel.readString(),
        parcel.readString()!!,
        if (parcel.readInt() != 0) Pr.CREATOR.createFromParcel(parcel) else null,
        parcel.readInt(),
        parcel.readInt(),
    )

    /** Returns the first RCool whose st is 1, or null if none */
    val effectiveRCool: RCool?
        get() = rcool?.firstOrNull { it.st == 1 }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sert)
        parcel.writeString(mla)
        parcel.writeString(mt)
        parcel.writeInt(al)
        parcel.writeInt(bn)
        parcel.writeInt(oc)
        parcel.writeInt(ic)
        parcel.writeInt(rj)
        parcel.writeString(id)
        parcel.writeDouble(sat)
        parcel.writeDouble(sa)
        parcel.writeInt(st)
        parcel.writeLong(cte)
        // Nullable lists are encoded as flag 0 for null, or as flag 1, then the size, then each
        // element. For example, two ops write 1, 2 and then both BetOps payloads. An empty list
        // writes 1, 0 and reads back as an empty list, not null.
        if (ops == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ops.size)
            ops.forEach { option -> option.writeToParcel(parcel, flags) }
        }
        parcel.writeString(bt)
        parcel.writeInt(sv)
        if (crl == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(crl.size)
            crl.forEach { entry -> entry.writeToParcel(parcel, flags) }
        }
        parcel.writeString(mwa)
        parcel.writeDouble(lwa)
        // rst is written even when it still holds its default of -1, so the reader restores that
        // value too.
        parcel.writeInt(rst)
        // The Boolean travels as an Int, and the constructor treats any non-zero value as true.
        parcel.writeInt(if (ab) 1 else 0)
        parcel.writeString(uwl)
        if (rcool == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rcool.size)
            rcool.forEach { cool -> cool.writeToParcel(parcel, flags) }
        }
        parcel.writeString(cid)
        parcel.writeString(exr)
        // pr is a var, so Kotlin cannot smart-cast it after the null check, and the call needs !!.
        if (pr == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pr!!.writeToParcel(parcel, flags)
        }
        parcel.writeInt(co)
        parcel.writeInt(coc)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FBBetOrderRecord> {
        override fun createFromParcel(parcel: Parcel): FBBetOrderRecord = FBBetOrderRecord(parcel)

        /**
         * Returns an array of nulls for the caller to fill.
         */
        override fun newArray(size: Int): Array<FBBetOrderRecord?> = arrayOfNulls(size)
    }
}
