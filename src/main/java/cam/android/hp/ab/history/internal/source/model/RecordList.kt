/*
 * A mutable list of Record rows that can be passed as a Parcelable. Its parcel form is a single
 * int, so a list rebuilt from a parcel is always empty.
 */
package cam.android.hp.ab.history.internal.source.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

class RecordList() : ArrayList<Record>(), Parcelable {
    constructor(parcel: Parcel) : this() {
        // Only a marker is written; the items are not parceled
        parcel.readInt()
    }

    /**
     * The constructor reads exactly this one int, which keeps parcel positions aligned for
     * anything written after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecordList> {
        override fun createFromParcel(parcel: Parcel): RecordList {
            return RecordList(parcel)
        }

        override fun newArray(size: Int): Array<RecordList?> {
            return arrayOfNulls(size)
        }
    }
}
