/*
 * Builds a statement query for a date type and a start and end date, with optional start and end
 * times, and Gson field names set by SerializedName. Token, member code, timestamp and language
 * are filled in when each instance is built, from IMModule.config and getIMLanguageCode. Only the
 * five constructor values go into a Parcel, so createFromParcel takes those four fields again from
 * whatever config is current when it runs.
 */
package cam.android.hp.sport.core.im.request

import android.os.Parcel
import android.os.Parcelable

import cam.android.hp.sport.core.im.AesEncryption
import cam.android.hp.sport.core.im.IMModule

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GetStatementRequest(
        @SerializedName("DateType")
        val dateType : Int,
        @SerializedName("StartDate")
        val startDate : String,
        @SerializedName("EndDate")
        val endDate : String,
        @SerializedName("StartTime")
        val startTime : String? = null,
        @SerializedName("EndTime")
        val endTime : String? = null) : Serializable, Parcelable {

    /**
     * Fields declared in the body are left out of the data class equals, hashCode, toString and
     * componentN; copy runs these initializers again. A null config gives an empty string.
     */
    @SerializedName("Token")
    val token : String = IMModule.config?.token ?: ""

    @SerializedName("MemberCode")
    val memberCode : String = IMModule.config?.memberCode ?: ""

    @SerializedName("TimeStamp")
    val timestamp : String = AesEncryption.getTimeStamp(IMModule.config?.accessCode?:"")

    @SerializedName("LanguageCode")
    val languageCode : String = getIMLanguageCode()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here must match the read order in createFromParcel.
        parcel.writeInt(dateType)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
    }

    companion object CREATOR : Parcelable.Creator<GetStatementRequest> {
        override fun createFromParcel(parcel: Parcel): GetStatementRequest {
            // The two dates are written from non-null properties, so the non-null assertions hold
            // for parcels this class wrote.
            return GetStatementRequest(parcel.readInt(),parcel.readString()!!,parcel.readString()!!,parcel.readString(),parcel.readString())
        }

        override fun newArray(size: Int): Array<GetStatementRequest?> {
            return arrayOfNulls<GetStatementRequest>(size)
        }
    }

}
