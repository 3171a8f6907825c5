/*
 * Holds two required strings, an int and three optional values, parceled by hand in constructor
 * order. writeString carries null strings by itself, but the nullable double needs its own
 * presence flag.
 */
package cam.android.hp.sport.core.fb.responses

import android.os.Parcel
import android.os.Parcelable

data class Sts(
        val cid: String,
        val ct: Int,
        val sa: String,
        val pa: String? = null,
        val cwl: String? = null,
        val mw: Double? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cid)
        dest.writeInt(ct)
        dest.writeString(sa)
        dest.writeString(pa)
        dest.writeString(cwl)
        // A null value is written as 0; otherwise 1 followed by the value.
        if (mw == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(mw!!)
        }
    }

    class Creator : Parcelable.Creator<Sts> {
        override fun createFromParcel(parcel: Parcel): Sts {
            // The !! on cid and sa throws if the parcel holds null in those slots; writeToParcel
            // never writes null there because both fields are non-null.
            return Sts(parcel.readString()!!, parcel.readInt(), parcel.readString()!!, parcel.readString(),
                    parcel.readString(), if (parcel.readInt() == 0) null else parcel.readDouble())
        }

        override fun newArray(size: Int): Array<Sts?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<Sts> = Creator()
    }
}
