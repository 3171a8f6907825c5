/*
 * Builds the league filter-menu query. The sport, date, market and combo flag come from the
 * caller, while the timestamp, language and event group ids are filled in when the object is
 * created.
 */
package cam.android.hp.sport.core.im.request

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cam.android.hp.sport.core.im.AesEncryption
import cam.android.hp.sport.core.im.IMModule
import com.google.gson.annotations.SerializedName

/**
 * 获取联赛筛选菜单请求初始化参数
 */
@Keep
data class GetLeagueCountRequest(
    @SerializedName("SportId") val sportId: Int,
    @SerializedName("EventDate") val filterDate: String,
    @SerializedName("Market") val market: Int,
    @SerializedName("IsCombo") val isCombo: Boolean
) : Parcelable {
    /**
     * The setter is private and nothing in this class calls it, so the value is always sent as
     * false.
     */
    @SerializedName("IncludeCloseEvent")
    var includeCloseEvent = false
        private set

    @SerializedName("TimeStamp")
    val timeStamp: String = AesEncryption.getTimeStamp(IMModule.config?.accessCode ?: "")

    @SerializedName("LanguageCode")
    val languageCode: String = getIMLanguageCode()

    @SerializedName("EventGroupTypeIds")
    val eventGroupTypeIds = arrayOf(1)

    /**
     * Only the four constructor values are written. The timestamp and language are computed again
     * when the copy is built.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sportId)
        parcel.writeString(filterDate)
        parcel.writeInt(market)
        // The flag travels as 1 or 0, and createFromParcel maps any non-zero value back to true.
        parcel.writeInt(if (isCombo) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetLeagueCountRequest> {
        override fun createFromParcel(parcel: Parcel): GetLeagueCountRequest {
            return GetLeagueCountRequest(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<GetLeagueCountRequest?> {
            return arrayOfNulls(size)
        }
    }
}
