package cam.android.hp.sport.core.im.request

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable
import cam.android.hp.sport.core.im.AesEncryption
import cam.android.hp.sport.core.im.IMModule

/**
 * Field order here is token, memberCode, timeStamp, unlike the other requests. Parcel reads and
 * writes follow this order.
 */
data class MemberByTokenRequest(
    @SerializedName("Token") val token: String = IMModule.config?.token ?: "",
    @SerializedName("MemberCode") val memberCode: String = IMModule.config?.memberCode ?: "",
    @SerializedName("TimeStamp") val timeStamp: String = AesEncryption.getTimeStamp(IMModule.config?.accessCode ?: "")
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MemberByTokenRequest> {
        /**
         * The parcelled timeStamp is passed through, so unparcelling keeps the original value.
         */
        override fun createFromParcel(parcel: Parcel): MemberByTokenRequest {
            return MemberByTokenRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MemberByTokenRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(memberCode)
        parcel.writeString(timeStamp)
    }
}
