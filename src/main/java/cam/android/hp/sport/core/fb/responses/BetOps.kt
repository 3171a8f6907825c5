/*
 * Moves a set of bet fields across Android Parcel boundaries: writeToParcel flattens every
 * property in declaration order, and the secondary constructor reads them back in exactly that
 * order. CREATOR connects that constructor to the Parcelable contract. Nested Tm, Mc and Crl
 * values are written and read through their own writeToParcel and CREATOR, so their layouts form
 * part of this one. A change to any property's type, position or nullability must be made in the
 * writer and the reader together.
 */
package cam.android.hp.sport.core.fb.responses

import android.os.Parcel
import android.os.Parcelable

data class BetOps(
    val sid: Int,
    val mid: Int,
    val mn: String?,
    val ln: String?,
    val rs: String?,
    val bt: Long,
    val te: List<Tm>?,
    val bo: String?,
    val of: Int,
    val od: Double,
    val ty: Int,
    val mty: Int,
    val mc: Mc?,
    val mgn: String,
    val onm: String?,
    val re: String?,
    val li: Double,
    val sr: Int,
    val crls: List<Crl>?,
    val mrid: Int = 0,
    val ip: Boolean = false,
    val cr: String?,
    val mtp: Int,
    val bsc: String?,
    val scs: List<Int>?
) : Parcelable {
    /**
     * The parcel carries no field names, so each read here must mirror the matching write in
     * writeToParcel. One read out of place shifts every value after it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
        // The next item is reached only when the presence flag read just before is non-zero. The
        // following int is the count, so a stored 3 builds three Tm values read back to back.
        Tm.CREATOR.createFromParcel(
            parcel
        )
    },
        parcel.readString(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else Mc.CREATOR.createFromParcel(
            parcel
        ),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
        Crl.CREATOR.createFromParcel(
            parcel
        )
    },
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
        // Score elements are plain ints with no per-item flag, which matches the loop in
        // writeToParcel.
        parcel.readInt()
    }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sid)
        parcel.writeInt(mid)
        parcel.writeString(mn)
        parcel.writeString(ln)
        parcel.writeString(rs)
        parcel.writeLong(bt)
        // Nullable lists and objects are preceded by a 1/0 presence flag
        te?.let {
            parcel.writeInt(1)
            // The size is written before the items so that the reader knows how many Tm values to
            // construct.
            parcel.writeInt(it.size)
            it.forEach { team -> team.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        parcel.writeString(bo)
        parcel.writeInt(of)
        parcel.writeDouble(od)
        parcel.writeInt(ty)
        parcel.writeInt(mty)
        mc?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // mgn is non-null, and the reader relies on this when it asserts the string with !!.
        parcel.writeString(mgn)
        parcel.writeString(onm)
        parcel.writeString(re)
        parcel.writeDouble(li)
        parcel.writeInt(sr)
        crls?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { order -> order.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        parcel.writeInt(mrid)
        // The reader treats any non-zero int here as true.
        parcel.writeInt(if (ip) 1 else 0)
        parcel.writeString(cr)
        parcel.writeInt(mtp)
        parcel.writeString(bsc)
        scs?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { score -> parcel.writeInt(score) }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks for the Parcelable creator under the name CREATOR, which is why the companion
     * object carries that name.
     */
    companion object CREATOR : Parcelable.Creator<BetOps> {
        override fun createFromParcel(parcel: Parcel): BetOps = BetOps(parcel)
        override fun newArray(size: Int): Array<BetOps?> = arrayOfNulls(size)
    }
}
