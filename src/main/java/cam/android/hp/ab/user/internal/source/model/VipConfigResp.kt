/*
 * Wraps a list of VIP level configurations with a coin and a description string. It writes the
 * whole tree into one Parcel by nesting each VipConfigInfo's own layout inside its own.
 */
package cam.android.hp.ab.user.internal.source.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class VipConfigResp(
        val coin: String? = null,
        val description: String? = null,
        val vipInfos: List<VipConfigInfo>? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(coin)
        dest.writeString(description)
        // The list is written as a presence flag, then its size, then each element in order, so
        // null and empty stay distinct: an empty list writes 1 then 0.
        if (vipInfos == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(vipInfos.size)
            vipInfos.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<VipConfigResp> {
        override fun createFromParcel(parcel: Parcel): VipConfigResp {
            return VipConfigResp(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0)
                        null
                    else {
                        // This size decides how many nested VipConfigInfo records are read from
                        // the current parcel position, so it must match the count written above.
                        val size = parcel.readInt()
                        ArrayList<VipConfigInfo>(size).apply {
                            for (i in 0 until size)
                                this.add(VipConfigInfo.createFromParcel(parcel))
                        }
                    }

            )
        }

        override fun newArray(size: Int): Array<VipConfigResp?> {
            return arrayOfNulls(size)
        }
    }
}
