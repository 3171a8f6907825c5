/*
 * Wraps only the optional changedAuto flag for a center balance sync request, parcelled with the
 * same marker layout that GameBalanceRequest uses for that flag.
 */
package cam.android.hp.ab.fund.api.router.model

import android.os.Parcel
import android.os.Parcelable

data class SyncCenterBalanceRequest(
    var changedAuto: Boolean? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        // a leading 0 marks a null value, otherwise the flag follows
        parcel.readInt().let {
            if (it == 0) null else parcel.readInt() != 0
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null writes a single 0, true writes 1 then 1, and false writes 1 then 0, so the
        // constructor reads a second int only after a nonzero marker.
        changedAuto?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SyncCenterBalanceRequest> {
        override fun createFromParcel(parcel: Parcel): SyncCenterBalanceRequest {
            return SyncCenterBalanceRequest(parcel)
        }

        override fun newArray(size: Int): Array<SyncCenterBalanceRequest?> {
            return arrayOfNulls(size)
        }
    }

}
