/*
 * Holds an optional list of outright event records and parcels it in a way that keeps null apart
 * from an empty list. A leading flag tells whether the list exists. Only when it does are the size
 * and records written, and the constructor reads them back in the same order.
 */
package cam.android.hp.sport.core.im.responses

import android.os.Parcel
import android.os.Parcelable

data class IMOutRightEvent (
    val records: List<CompetitionEvent>?
): Parcelable {
    /**
     * A first int of 0 means null, and no size is read, which matches writeToParcel skipping it.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<CompetitionEvent>(size).apply { repeat(size) { add(CompetitionEvent.CREATOR.createFromParcel(parcel)) } } }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (this.records == null) {
            parcel.writeInt(0)
        } else {
            // For two records the Parcel gets 1, 2, then each record's own data.
            parcel.writeInt(1)
            parcel.writeInt(this.records.size)
            this.records.forEach { record -> record.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IMOutRightEvent> {
        override fun createFromParcel(parcel: Parcel): IMOutRightEvent {
            return IMOutRightEvent(parcel)
        }

        override fun newArray(size: Int): Array<IMOutRightEvent?> {
            return arrayOfNulls(size)
        }
    }
}
