package cam.android.hp.sport.core.im.request

import android.os.Parcel
import android.os.Parcelable

import cam.android.hp.sport.core.im.AesEncryption
import cam.android.hp.sport.core.im.IMModule

/**
 * Because WagerIds follows the defaulted parameters, callers that skip those defaults must pass
 * WagerIds and LanguageCode by name.
 */
data class IMCheckOrderStatusRequest(
        val MemberCode : String = IMModule.config?.memberCode ?: "",
        val TimeStamp: String = AesEncryption.getTimeStamp(IMModule.config?.accessCode ?: ""),
        val Token : String = IMModule.config?.token ?: "",
        val WagerIds : List<String>,
        val LanguageCode : String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Credentials and timestamp are parceled, so an unparceled copy keeps its original values
     * rather than the current config.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(MemberCode)
        parcel.writeString(TimeStamp)
        parcel.writeString(Token)
        parcel.writeStringList(WagerIds)
        parcel.writeString(LanguageCode)
    }

    companion object CREATOR : Parcelable.Creator<IMCheckOrderStatusRequest> {
        override fun createFromParcel(parcel: Parcel): IMCheckOrderStatusRequest {
            // The read order must match writeToParcel.
            return IMCheckOrderStatusRequest(parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.createStringArrayList()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<IMCheckOrderStatusRequest?> {
            return arrayOfNulls<IMCheckOrderStatusRequest>(size)
        }
    }
}
