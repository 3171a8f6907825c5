/*
 * Carries a pre-bet request, with Gson field names set by @SerializedName, and copies it through
 * an Android Parcel. writeToParcel writes the three strings, then the selection count and each
 * selection, then wagerType and languageCode. createFromParcel reads them back in that same order,
 * so adding or moving a field means changing both methods together.
 */
package cam.android.hp.sport.core.im.request

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable
import cam.android.hp.sport.core.im.AesEncryption
import cam.android.hp.sport.core.im.IMModule

/**
 * Defaults for memberCode, timeStamp and token read IMModule.config at construction; without a
 * config they fall back to empty strings.
 */
data class IMPreBetRequest(
    @SerializedName("MemberCode") val memberCode: String = IMModule.config?.memberCode ?: "",
    @SerializedName("TimeStamp") val timeStamp: String = AesEncryption.getTimeStamp(IMModule.config?.accessCode ?: ""),
    @SerializedName("Token") val token: String = IMModule.config?.token ?: "",
    @SerializedName("WagerSelectionInfos") val wagerSelectionInfos: List<WagerSelectionInfo>,
    @SerializedName("WagerType") val wagerType: Int,
    @SerializedName("LanguageCode") val languageCode: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<IMPreBetRequest> {
        override fun createFromParcel(parcel: Parcel): IMPreBetRequest {
            // Read order must match writeToParcel, so the parcelled timeStamp is kept and the
            // default is not recomputed.
            return IMPreBetRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<WagerSelectionInfo>().apply {
                    // Reads the count written by writeToParcel, then that many selections in a
                    // row. A count of 0 gives an empty list; a count of 2 reads two
                    // WagerSelectionInfo blocks.
                    repeat(parcel.readInt()) { this.add(WagerSelectionInfo.CREATOR.createFromParcel(parcel)) }
                },
                parcel.readInt(),
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<IMPreBetRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(memberCode)
        parcel.writeString(timeStamp)
        parcel.writeString(token)
        // The size must come before the elements, since the reader has no other way to know where
        // the list ends.
        parcel.writeInt(this.wagerSelectionInfos.size)
        this.wagerSelectionInfos.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(wagerType)
        parcel.writeString(languageCode)
    }
}
