/*
 * Asks for the status of the wagers listed in wagerIds. Member code, timestamp and token default
 * to values taken from IMModule.config at construction, or to empty strings when there is no
 * config. All five fields are written to and read back from a Parcel in the same order, so an
 * unparceled copy keeps the sender's timestamp and token and does not read config again.
 */
package cam.android.hp.sport.core.im.request

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import cam.android.hp.sport.core.im.AesEncryption
import cam.android.hp.sport.core.im.IMModule

/**
 * Because wagerIds follows the defaulted parameters, callers that skip those defaults must pass
 * wagerIds and languageCode by name.
 */
data class IMCheckOrderStatusRequest(
        @SerializedName("MemberCode") val memberCode : String = IMModule.config?.memberCode ?: "",
        @SerializedName("TimeStamp") val timeStamp: String = AesEncryption.getTimeStamp(IMModule.config?.accessCode ?: ""),
        @SerializedName("Token") val token : String = IMModule.config?.token ?: "",
        @SerializedName("WagerIds") val wagerIds : List<String>,
        @SerializedName("LanguageCode") val languageCode : String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(memberCode)
        parcel.writeString(timeStamp)
        parcel.writeString(token)
        // The list is restored with createStringArrayList, so it comes back as an ArrayList that
        // holds the same strings.
        parcel.writeStringList(wagerIds)
        parcel.writeString(languageCode)
    }

    companion object CREATOR : Parcelable.Creator<IMCheckOrderStatusRequest> {
        override fun createFromParcel(parcel: Parcel): IMCheckOrderStatusRequest {
            // The positional arguments follow the declaration order, so wagerIds is fourth and
            // languageCode is fifth.
            return IMCheckOrderStatusRequest(parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.createStringArrayList()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<IMCheckOrderStatusRequest?> {
            return arrayOfNulls<IMCheckOrderStatusRequest>(size)
        }
    }
}
