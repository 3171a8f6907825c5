/*
 * Carries the ordering, language and timestamp for an announcement query. Gson serializes it under
 * the capitalized keys, and it is passed between Android components as a hand-written Parcelable.
 * By default the language comes from getIMLanguageCode and the timestamp from the configured
 * access code, which is an empty string when no config is set.
 */
package cam.android.hp.sport.core.im.request

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cam.android.hp.sport.core.im.AesEncryption
import cam.android.hp.sport.core.im.IMModule
import com.google.gson.annotations.SerializedName

@Keep
data class AnnouncementRequest(
    @SerializedName("OrderBy")val orderBy: Int = 2,
    @SerializedName("LanguageCode") val languageCode: String = getIMLanguageCode(),
    @SerializedName("TimeStamp") val timeStamp: String = AesEncryption.getTimeStamp(IMModule.config?.accessCode ?: ""),
    ):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(orderBy)
        parcel.writeString(languageCode)
        parcel.writeString(timeStamp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnnouncementRequest> {
        /**
         * Reads the fields in the same order writeToParcel wrote them. The !! relies on both
         * strings having been written from non-null properties.
         */
        override fun createFromParcel(parcel: Parcel): AnnouncementRequest {
            return AnnouncementRequest(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AnnouncementRequest?> {
            return arrayOfNulls(size)
        }
    }
}
