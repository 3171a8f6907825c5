package cam.android.hp.sport.core.im.request

import android.os.Parcel
import android.os.Parcelable
import cam.android.hp.sport.core.im.AesEncryption
import cam.android.hp.sport.core.im.IMModule

/**
 * Defaults for MemberCode, TimeStamp and Token read IMModule.config at construction; without a
 * config they fall back to empty strings.
 */
data class IMPreBetRequest(
    val MemberCode: String = IMModule.config?.memberCode ?: "",
    val TimeStamp: String = AesEncryption.getTimeStamp(IMModule.config?.accessCode ?: ""),
    val Token: String = IMModule.config?.token ?: "",
    val WagerSelectionInfos: List<WagerSelectionInfo>,
    val WagerType: Int,
    val LanguageCode: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<IMPreBetRequest> {
        override fun createFromParcel(parcel: Parcel): IMPreBetRequest {
            // Read order must match writeToParcel, so the parcelled TimeStamp is kept and the
            // default is not recomputed.
            return IMPreBetRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<WagerSelectionInfo>().apply {
                    // Reads the count written before the selections, then that many entries in
                    // order; must mirror writeToParcel.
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
        parcel.writeString(MemberCode)
        parcel.writeString(TimeStamp)
        parcel.writeString(Token)
        parcel.writeInt(this.WagerSelectionInfos.size)
        this.WagerSelectionInfos.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(WagerType)
        parcel.writeString(LanguageCode)
    }
}
