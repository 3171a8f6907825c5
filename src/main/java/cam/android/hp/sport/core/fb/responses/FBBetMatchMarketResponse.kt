/*
 * Parcels a market response laid out as msl, a counted BMS list, an optional counted SOS list,
 * then mon; BMS and SOS items use their own parcel code, and the Creator reads fields in the
 * writer's order.
 */
package cam.android.hp.sport.core.fb.responses

import android.os.Parcel
import android.os.Parcelable

data class FBBetMatchMarketResponse(
    val msl: Int,
    val bms: List<BMS>,
    val sos: List<SOS>?,
    val mon: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(msl)

        dest.writeInt(bms.size)
        bms.forEach {
            it.writeToParcel(dest, flags)
        }

        // A flag int marks whether sos exists: 0 means null with nothing after it, 1 means a size
        // and items follow.
        if (sos == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(sos.size)
            sos.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        dest.writeInt(mon)
    }

    class Creator : Parcelable.Creator<FBBetMatchMarketResponse> {
        override fun createFromParcel(parcel: Parcel): FBBetMatchMarketResponse {
            val msl = parcel.readInt()

            val bmsSize = parcel.readInt()
            val bms = ArrayList<BMS>(bmsSize)
            repeat(bmsSize) {
                bms.add(BMS.CREATOR.createFromParcel(parcel))
            }

            // A present but empty sos list comes back as an empty list, not null, because its flag
            // is still 1.
            val sos = if (parcel.readInt() == 0) null else {
                val sosSize = parcel.readInt()
                val sosList = ArrayList<SOS>(sosSize)
                repeat(sosSize) {
                    sosList.add(SOS.CREATOR.createFromParcel(parcel))
                }
                sosList
            }

            // With no bms and a null sos, mon is the fourth int.
            return FBBetMatchMarketResponse(
                msl, bms, sos, parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FBBetMatchMarketResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FBBetMatchMarketResponse> = Creator()
    }
}
