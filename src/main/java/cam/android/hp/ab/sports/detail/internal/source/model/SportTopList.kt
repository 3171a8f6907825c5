/*
 * String list made parcelable the same way as SportMap: writeToParcel stores one int and never the
 * elements.
 */
package cam.android.hp.ab.sports.detail.internal.source.model

import android.os.Parcel
import android.os.Parcelable

class SportTopList : ArrayList<String>(),Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SportTopList> {
        override fun createFromParcel(parcel: Parcel): SportTopList {
            // Reads the single int written above, then returns a new empty list whatever the sent
            // list held.
            parcel.readInt()
            return SportTopList()
        }

        override fun newArray(size: Int): Array<SportTopList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SportTopList> = Creator()
    }


}
