/*
 * Requests events by id for one sport and takes member code and token from IMModule.config by
 * default. The body fields get fixed or computed values: a timestamp from the access code, odds
 * type "3", isCombo false, group events included, and the Chinese language value. Only the four
 * constructor values are parceled, so unparceling builds a new timestamp.
 */
package cam.android.hp.sport.core.im.request

import android.os.Parcel
import android.os.Parcelable

import cam.android.hp.sport.core.im.AesEncryption
import cam.android.hp.sport.core.im.IMLanguageType
import cam.android.hp.sport.core.im.IMModule

import com.google.gson.annotations.SerializedName

data class IMEventRequest (
    @SerializedName("SportId")
    var sportId : Int,
    @SerializedName("EventIds")
    val eventIds : List<String>,
    @SerializedName("MemberCode") val memberCode: String = IMModule.config?.memberCode ?: "",
    @SerializedName("Token") val token : String = IMModule.config?.token ?: ""
) : Parcelable {

    @SerializedName("TimeStamp")
    val timeStamp : String = AesEncryption.getTimeStamp(IMModule.config?.accessCode ?: "")

    @SerializedName("OddsType")
    val oddsType : String = "3"

    /**
     * The setter is private and nothing in this class changes it, so it stays false.
     */
    @SerializedName("IsCombo")
    var isCombo : Boolean = false
        private set

    @SerializedName("IncludeGroupEvents")
    val includeGroupEvents : Boolean = true

    /**
     * The language is fixed here and does not come from getIMLanguageCode.
     */
    @SerializedName("LanguageCode")
    val languageCode : String = IMLanguageType.CHINESE.value

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // sportId is a var, so the value written is whatever it holds when the request is
        // parceled.
        parcel.writeInt(sportId)
        parcel.writeStringList(eventIds)
        parcel.writeString(memberCode)
        parcel.writeString(token)
    }

    companion object CREATOR : Parcelable.Creator<IMEventRequest> {
        override fun createFromParcel(parcel: Parcel): IMEventRequest {
            return IMEventRequest(parcel.readInt(),parcel.createStringArrayList()!!,parcel.readString()!!,parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<IMEventRequest?> {
            return arrayOfNulls<IMEventRequest>(size)
        }
    }
}
