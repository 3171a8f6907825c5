/*
 * Carries one page of reserved-bet order records plus an optional sts list across Android parcels.
 * writeToParcel writes the four paging integers, then each list as a presence flag, a count and
 * its elements. The Parcel constructor reads back the same sequence, so the two must stay in step
 * field for field.
 */
package cam.android.hp.sport.core.fb.responses

import android.os.Parcel
import android.os.Parcelable

/**
 * The defaults (page 1, size 10) apply only to direct construction; the Parcel constructor always
 * supplies every value from the parcel.
 */
data class FBBetRecordReserveBean(val current : Int = 1,
                                  val pageTotal : Int = 0,
                                  val total : Int = 0,
                                  val size : Int = 10,
                                  var ods : List<FBReserveBetOrderRecord>?,
                                  val sts : List<Sts>? = null) : Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        // a non-zero marker is followed by the element count
        parcel.readInt().takeIf { it != 0 }?.let {
        val count = parcel.readInt()
        ArrayList<FBReserveBetOrderRecord>(count).apply {
            for (index in 0..<count)
                add(FBReserveBetOrderRecord.CREATOR.createFromParcel(parcel))
        }
        },
        parcel.readInt().takeIf { it != 0 }?.let {
        val count = parcel.readInt()
        ArrayList<Sts>(count).apply {
            for (index in 0..<count)
                add(Sts.CREATOR.createFromParcel(parcel))
        }
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(current)
        parcel.writeInt(pageTotal)
        parcel.writeInt(total)
        parcel.writeInt(size)
        // ods is a var property, so Kotlin cannot smart-cast it after the null check and the !!
        // calls are needed; sts below is a val and needs none. A null list writes only 0, while an
        // empty list writes 1 then 0 and reads back as an empty ArrayList, not null.
        if (ods == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(ods!!.size)
            ods!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (sts == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(sts.size)
            sts.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FBBetRecordReserveBean> {
        override fun createFromParcel(parcel: Parcel): FBBetRecordReserveBean {
            return FBBetRecordReserveBean(parcel)
        }

        override fun newArray(size: Int): Array<FBBetRecordReserveBean?> {
            return arrayOfNulls(size)
        }
    }

}
