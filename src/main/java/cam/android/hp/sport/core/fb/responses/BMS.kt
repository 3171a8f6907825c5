/*
 * Holds a record keyed by mid and makes it Parcelable. The parcel constructor reads the fields in
 * exactly the order writeToParcel writes them, so adding, removing or reordering a field means
 * changing both. Each nullable non-string field is preceded by a presence flag: 0 for null, 1 for
 * a value.
 */
package cam.android.hp.sport.core.fb.responses

import android.os.Parcel
import android.os.Parcelable

data class BMS (
    val mid             : Int,
    val op              : Op?       = null,
    val smin            : String?   = null,
    val smax            : String?   = null,
    val odds            : String?   = null,
    val ss              : Int,
    val au              : Int?      = null,
    val re              : String?   = null,
    var omid            : Int?      = null,
    val mon             : Int?      = null,
    val msl             : Int?      = null,
) :Parcelable{

    /**
     * Each conditional reads the flag first. For example, au written as 0 reads back as null and
     * no value is read after it. Written as 1 then 7, it reads back as 7.
     */
    constructor(parcel: Parcel) : this(
        mid = parcel.readInt(),
        op = if (parcel.readInt() == 0) null else Op.CREATOR.createFromParcel(parcel),
        smin = parcel.readString(),
        smax = parcel.readString(),
        odds = parcel.readString(),
        ss = parcel.readInt(),
        au = if (parcel.readInt() == 0) null else parcel.readInt(),
        re = parcel.readString(),
        omid = if (parcel.readInt() == 0) null else parcel.readInt(),
        mon = if (parcel.readInt() == 0) null else parcel.readInt(),
        msl = if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings go out through writeString, which records null by itself, so they need no flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(mid)
            if (op == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The nested value writes itself right after its flag, and the constructor reads
                // it back with Op.CREATOR at the same place.
                op.writeToParcel(this, flags)
            }
            writeString(smin)
            writeString(smax)
            writeString(odds)
            writeInt(ss)
            if (au == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(au)
            }
            writeString(re)
            if (omid == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // omid is a var, so Kotlin cannot smart-cast it after the null check, and the !!
                // is needed.
                parcel.writeInt(omid!!)
            }
            if (mon == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(mon)
            }
            if (msl == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(msl)
            }
        }
    }

    /**
     * Android uses this to rebuild BMS instances from a parcel. newArray returns an array of nulls
     * of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<BMS> {
        override fun createFromParcel(parcel: Parcel): BMS {
            return BMS(parcel)
        }

        override fun newArray(size: Int): Array<BMS?> {
            return arrayOfNulls(size)
        }
    }

}
