/*
 * Holds one pre-bet quote and parcels it by hand. The quote is a nested FBPreOption plus stake
 * bounds, odds, four integer fields and a string. writeToParcel places the option's own parcel
 * data right after mid. createFromParcel reads it back through the creator that parcelableCreator
 * returns for FBPreOption.
 */
package cam.android.hp.sport.core.fb.responses

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class FBSinglePreBetModel(
    val mid: Int,
    val op: FBPreOption,
    val smin: Double,
    val smax: Double,
    val odds: Double,
    val au: Int,
    val bmon: Int,
    val bms: Int,
    val ss: Int,
    val re: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(mid)
        // op is written inline with no null flag and is read back through the FBPreOption creator at
        // this same spot, so it must sit between mid and smin.
        op.writeToParcel(parcel, flags)
        parcel.writeDouble(smin)
        parcel.writeDouble(smax)
        parcel.writeDouble(odds)
        parcel.writeInt(au)
        parcel.writeInt(bmon)
        parcel.writeInt(bms)
        parcel.writeInt(ss)
        // re is the only string and it is written last. The reader applies !! because the property
        // is non-null.
        parcel.writeString(re)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FBSinglePreBetModel> {
        override fun createFromParcel(parcel: Parcel): FBSinglePreBetModel {
            // The arguments follow the write order: one int, the option, three doubles, four ints,
            // then the string.
            return FBSinglePreBetModel(
                parcel.readInt(),
                parcelableCreator<FBPreOption>().createFromParcel(parcel),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FBSinglePreBetModel?> {
            return arrayOfNulls(size)
        }
    }


}
