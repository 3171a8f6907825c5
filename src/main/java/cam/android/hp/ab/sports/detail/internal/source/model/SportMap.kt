/*
 * Ordered map from string keys to SportTopList that can go through a Parcel; writing stores one
 * int only, so entries are not carried.
 */
package cam.android.hp.ab.sports.detail.internal.source.model

import android.os.Parcel
import android.os.Parcelable

class SportMap : LinkedHashMap<String, SportTopList>(),Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SportMap> {
        override fun createFromParcel(parcel: Parcel): SportMap {
             // Consumes that single int; the result is always a new empty map.
             parcel.readInt()
            return SportMap()
        }

        override fun newArray(size: Int): Array<SportMap?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SportMap> = Creator()
    }

}
