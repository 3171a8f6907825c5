/*
 * Carries the source of a bet order for statistics, an Int type plus five optional ids, across
 * Android Parcel boundaries. CREATOR rebuilds an instance through the Parcel constructor, which
 * must read fields in exactly the order writeToParcel writes them.
 */
package cam.android.hp.sport.core.fb.request

import android.os.Parcel
import android.os.Parcelable

data class BetStatisticsInfo(
    var type: Int,  //投注订单统计来源
    var chatRoomId: String? = null,
    var hostId: String? = null,
    var professorId: String? = null,
    var sportsMessageId: String? = null,
    var followOrderId: String? = null,
): Parcelable{
    /**
     * Reads the int type, then the five strings in declaration order; writeString and readString
     * carry null themselves, so these fields need no presence flags.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(chatRoomId)
        parcel.writeString(hostId)
        parcel.writeString(professorId)
        parcel.writeString(sportsMessageId)
        parcel.writeString(followOrderId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BetStatisticsInfo> {
        override fun createFromParcel(parcel: Parcel): BetStatisticsInfo {
            return BetStatisticsInfo(parcel)
        }

        override fun newArray(size: Int): Array<BetStatisticsInfo?> {
            return arrayOfNulls(size)
        }
    }
}
