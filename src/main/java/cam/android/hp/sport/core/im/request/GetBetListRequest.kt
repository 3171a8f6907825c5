/*
 * Builds the bet-list query body. The language comes from the constructor. The token, member code
 * and timestamp are read from IMModule.config when the object is created, and each falls back to
 * an empty string when there is no config.
 */
package cam.android.hp.sport.core.im.request

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cam.android.hp.sport.core.im.AesEncryption
import cam.android.hp.sport.core.im.IMModule
import com.google.gson.annotations.SerializedName

@Keep
data class GetBetListRequest(
    @SerializedName("LanguageCode") val languageCode: String = getIMLanguageCode(),
) : Parcelable {

    @SerializedName("Token")
    val token = IMModule.config?.token ?: ""

    @SerializedName("MemberCode")
    val memberCode = IMModule.config?.memberCode ?: ""

    @SerializedName("TimeStamp")
    val timestamp = AesEncryption.getTimeStamp(IMModule.config?.accessCode ?: "")

    @SerializedName("BetConfirmationStatus")
    var betConfirmationStatus: List<Int> = listOf(1 ,2)

    /**
     * Only the language is parcelled. When the object is rebuilt, the token, member code and
     * timestamp are read again from the current config, and betConfirmationStatus returns to its
     * default list.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(languageCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetBetListRequest> {
        override fun createFromParcel(parcel: Parcel): GetBetListRequest {
            return GetBetListRequest(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GetBetListRequest?> {
            return arrayOfNulls(size)
        }
    }
}
