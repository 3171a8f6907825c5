/*
 * Holds three integer values keyed by sid and tp and parcels them as three ints.
 */
package cam.android.hp.sport.core.fb.responses

import android.os.Parcel
import android.os.Parcelable

data class FBResultStatisticsResp(
    val sid: Int,
    val tp: Int,
    val cnt: Int,
) : Parcelable {

    /**
     * All three fields are ints, so a different order here than in writeToParcel would not fail.
     * It would quietly swap the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sid)
        parcel.writeInt(tp)
        parcel.writeInt(cnt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FBResultStatisticsResp> {
        override fun createFromParcel(parcel: Parcel): FBResultStatisticsResp {
            return FBResultStatisticsResp(parcel)
        }

        override fun newArray(size: Int): Array<FBResultStatisticsResp?> {
            return arrayOfNulls(size)
        }
    }
}
