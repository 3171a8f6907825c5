/*
 * Parcels an int mxc followed by a counted list of FBPreSettlePrice records, handing each record's
 * fields to that class's own writeToParcel and CREATOR, so the reading side must consume fields in
 * exactly the write order.
 */
package cam.android.hp.sport.core.fb.responses

import android.os.Parcel
import android.os.Parcelable

data class FBBatchPreSettlePriceResponse(val mxc: Int, val pr: List<FBPreSettlePrice>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(mxc)
        // The size prefix tells the reader when to stop; for two prices the parcel holds mxc, 2,
        // then both records.
        dest.writeInt(pr.size)
        pr.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<FBBatchPreSettlePriceResponse> {
        override fun createFromParcel(parcel: Parcel): FBBatchPreSettlePriceResponse {
            val mxc = parcel.readInt()
            val size = parcel.readInt()
            val pr = ArrayList<FBPreSettlePrice>(size)
            repeat(size) {
                pr.add(FBPreSettlePrice.CREATOR.createFromParcel(parcel))
            }
            return FBBatchPreSettlePriceResponse(mxc, pr)
        }

        override fun newArray(size: Int): Array<FBBatchPreSettlePriceResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FBBatchPreSettlePriceResponse> = Creator()
    }
}
