/*
 * Bundles five captcha verification strings for an SMS code request and moves them through a
 * Parcel in declaration order, which createFromParcel repeats when reading.
 */
package cam.android.hp.ab.fund.internal.source.model

import android.os.Parcel
import android.os.Parcelable

data class SmsCodeReq(
    val captchaOutput:String,
    val genTime:String,
    val lotNumber:String,
    val passToken:String,
    val validateType:String
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(captchaOutput)
        parcel.writeString(genTime)
        parcel.writeString(lotNumber)
        parcel.writeString(passToken)
        parcel.writeString(validateType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SmsCodeReq> {
        override fun createFromParcel(parcel: Parcel): SmsCodeReq {
            return SmsCodeReq(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SmsCodeReq?> {
            return arrayOfNulls(size)
        }
    }

}
