/*
 * Carries the QR code URL and hash from an image upload response across a Parcel. writeToParcel
 * writes qrCodeUrl then qrHashCode, and CREATOR.createFromParcel reads them back in that same
 * order, so both sides must change together; either value may be null.
 */
package cam.android.hp.ab.user.internal.source.model

import android.os.Parcel
import android.os.Parcelable

data class UpLoadImageV2Resp(
    val qrCodeUrl: String?,
    val qrHashCode: String?,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<UpLoadImageV2Resp> {
        override fun createFromParcel(parcel: Parcel): UpLoadImageV2Resp {
            return UpLoadImageV2Resp(
                qrCodeUrl = parcel.readString(),
                qrHashCode = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UpLoadImageV2Resp?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(qrCodeUrl)
        parcel.writeString(qrHashCode)
    }
}
