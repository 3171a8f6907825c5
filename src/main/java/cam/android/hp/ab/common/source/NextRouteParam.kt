/*
 * Carries navigation details (a route, where it came from, optional payment ids and a match id)
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order: route, from, the payment id block, then matchId.
 */
package cam.android.hp.ab.common.source

import android.os.Parcel
import android.os.Parcelable

data class NextRouteParam(
    val route:String?,
    val from:String?=null,
    val paymentIds:List<Int?>?=null,
    val matchId:String?=null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<NextRouteParam> {
        override fun createFromParcel(parcel: Parcel): NextRouteParam {
            return NextRouteParam(
                route = parcel.readString(),
                from = parcel.readString(),
                paymentIds = if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val list = ArrayList<Int?>(size)
                    repeat(size) {
                        // Each element is a presence flag, followed by its value only when the
                        // flag is nonzero; a zero flag puts null back in that slot.
                        list.add(if (parcel.readInt() == 0) null else parcel.readInt())
                    }
                    list
                } else null,
                matchId= parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NextRouteParam?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(route)
        dest.writeString(from)
        // Presence flag for the list, then size, then a presence flag before each element
        val ids = paymentIds
        if (ids == null) {
            dest.writeInt(0)
        } else {
            // For example, [5, null] is written as 1, 2, 1, 5, 0.
            dest.writeInt(1)
            dest.writeInt(ids.size)
            for (id in ids) {
                if (id == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(id)
                }
            }
        }
        dest.writeString(matchId)
    }
}
