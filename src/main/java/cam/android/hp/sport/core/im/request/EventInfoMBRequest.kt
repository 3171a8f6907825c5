/*
 * Holds the filter and paging parameters for a match-list query with odds, keyed for Gson and made
 * Parcelable by hand. writeToParcel and createFromParcel must list the six fields in the same
 * order, so adding a field means updating both methods together.
 */
package cam.android.hp.sport.core.im.request

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 赛事详情列表(含盘口)参数
 * @param sportId 玩法id
 * @param market 1：欧盘，2：香港盘
 * @param sort 赛程：0 今日，1 全部，2 滚球，3 早盘
 * @param page 分页页码(非必传)
 * @param pageNumber 分页条数(非必传)
 */
@Keep
data class EventInfoMBRequest(
    @SerializedName("sportId") val sportId: Int,
    @SerializedName("market") val market: Int,
    @SerializedName("competitionId") val competitionId: List<String>?,
    @SerializedName("sort") val sort: Int,
    @SerializedName("page") val page: Int,
    @SerializedName("pageNumber") val pageNumber: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sportId)
        parcel.writeInt(market)
        // A null competition list is written as a null marker, and createStringArrayList then
        // returns null, so the optional filter survives the round trip.
        parcel.writeStringList(competitionId)
        parcel.writeInt(sort)
        parcel.writeInt(page)
        parcel.writeInt(pageNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventInfoMBRequest> {
        override fun createFromParcel(parcel: Parcel): EventInfoMBRequest {
            // Arguments follow the write order: sportId, market, competitionId, sort, page,
            // pageNumber.
            return EventInfoMBRequest(
                parcel.readInt(),
                parcel.readInt(),
                parcel.createStringArrayList(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<EventInfoMBRequest?> {
            return arrayOfNulls(size)
        }
    }
}
