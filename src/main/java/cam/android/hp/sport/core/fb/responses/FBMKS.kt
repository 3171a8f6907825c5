package cam.android.hp.sport.core.fb.responses

import android.os.Parcel
import android.os.Parcelable

data class FBMKS(
    val op: List<Op>,
    val id: Long,
    val ss: Int,
    val au: Int,
    val mbl: Int,
    val li: String
):Parcelable{
    companion object CREATOR : Parcelable.Creator<FBMKS> {
        override fun createFromParcel(parcel: Parcel) = FBMKS(parcel)

        override fun newArray(size: Int): Array<FBMKS?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the op count first, then each Op, then the scalars; the constructor mirrors this
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(op.size)
        op.forEach {
            it.writeToParcel(dest,flags)
        }
        dest.writeLong(id)
        dest.writeInt(ss)
        dest.writeInt(au)
        dest.writeInt(mbl)
        dest.writeString(li)
    }

    /**
     * Each index in the range reads one Op from the stream, so a count of 0 yields an empty
     * list.
     */
    constructor(parcel: Parcel) : this(
        (0 until parcel.readInt()).map { Op.CREATOR.createFromParcel(parcel) },
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
    )
}
