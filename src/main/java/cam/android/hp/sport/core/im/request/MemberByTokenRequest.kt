package cam.android.hp.sport.core.im.request

import android.os.Parcel
import android.os.Parcelable
import cam.android.hp.sport.core.im.AesEncryption
import cam.android.hp.sport.core.im.IMModule

/**
 * Field order here is Token, MemberCode, TimeStamp, unlike the other requests. Parcel reads and
 * writes follow this order.
 */
data class MemberByTokenRequest(
    val Token: String = IMModule.config?.token ?: "",
    val MemberCode: String = IMModule.config?.memberCode ?: "",
    val TimeStamp: String = AesEncryption.getTimeStamp(IMModule.config?.accessCode ?: "")
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MemberByTokenRequest> {
        /**
         * The parcelled TimeStamp is passed through, so unparcelling keeps the original value.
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
        parcel.writeString(Token)
        parcel.writeString(MemberCode)
        parcel.writeString(TimeStamp)
    }
}
