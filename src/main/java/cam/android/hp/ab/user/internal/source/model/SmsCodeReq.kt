/*
 * Carries the five string results of a captcha check that go with an SMS code request, and passes
 * them between components through a Parcel. writeToParcel writes them in declaration order, and
 * Creator reads them back in that same order.
 */
package cam.android.hp.ab.user.internal.source.model

import android.os.Parcel
import android.os.Parcelable

data class SmsCodeReq(
    val captchaOutput: String,
    val genTime: String,
    val lotNumber: String,
    val passToken: String,
    val validateType: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(captchaOutput)
        parcel.writeString(genTime)
        parcel.writeString(lotNumber)
        parcel.writeString(passToken)
        parcel.writeString(validateType)
    }

    class Creator : Parcelable.Creator<SmsCodeReq> {
        override fun createFromParcel(parcel: Parcel): SmsCodeReq {
            // Every field is a String, so a read order that differs from the write order raises no
            // error. It silently puts values into the wrong fields.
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

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SmsCodeReq> = Creator()
    }
}
