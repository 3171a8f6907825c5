/*
 * Makes a two-string team value Parcelable. writeToParcel and the Parcel constructor must use the
 * same field order, and CREATOR sends unparceling to that constructor.
 */
package cam.android.hp.sport.core.fb.responses

import android.os.Parcel
import android.os.Parcelable

data class Tm(
    val na: String,
    val lurl:String

):Parcelable {
    /**
     * Reads na and then lurl, the same order writeToParcel writes them. A null string in the
     * parcel throws NullPointerException at !!.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(na)
        parcel.writeString(lurl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Tm> {
        override fun createFromParcel(parcel: Parcel): Tm {
            return Tm(parcel)
        }

        override fun newArray(size: Int): Array<Tm?> {
            return arrayOfNulls(size)
        }
    }

}
