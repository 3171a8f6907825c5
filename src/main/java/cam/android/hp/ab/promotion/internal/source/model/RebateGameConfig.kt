/*
 * Parcelable holder for one game's optional type, name, sort order and rebate ratio. writeToParcel
 * writes each nullable number as an int presence flag, followed by the value only when the flag is
 * 1. CREATOR reads the fields back in exactly the same order, so any change to one side must be
 * mirrored on the other.
 */
package cam.android.hp.ab.promotion.internal.source.model

import android.os.Parcel
import android.os.Parcelable

data class RebateGameConfig(
    val gameType: Int? = null,
    val gameName: String? = null,
    val sort: Int? = null,
    val rebateRatio: Double? = null
) : Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null gameType writes only 0, while a value of 5 writes 1 then 5.
        if (gameType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(gameType)
        }

        // writeString encodes null by itself, so the name needs no flag.
        dest.writeString(gameName)

        if (sort == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sort)
        }

        if (rebateRatio == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(rebateRatio)
        }
    }

    companion object CREATOR : Parcelable.Creator<RebateGameConfig> {
        override fun createFromParcel(parcel: Parcel): RebateGameConfig {
            return RebateGameConfig(
                parcel.run {

                    // Constructor arguments are evaluated left to right, which keeps these reads
                    // aligned with the write order.
                    if(parcel.readInt() == 0) null else parcel.readInt()
                },
                parcel.readString(),
                parcel.run {
                    if(parcel.readInt() == 0) null else parcel.readInt()
                },
                parcel.run {
                    if(parcel.readInt() == 0) null else parcel.readDouble()
                }
            )
        }

        override fun newArray(size: Int): Array<RebateGameConfig?> {
            return arrayOfNulls(size)
        }
    }
}
