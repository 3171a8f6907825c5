/*
 * Carries a page request for a bulletin list (page index, page size defaulting to 50, language)
 * and lets it pass through an Android Parcel. writeToParcel and createFromParcel use one field
 * order: current, size, then languageType.
 */
package cam.android.hp.sport.core.fb.request

import android.os.Parcel
import android.os.Parcelable

data class FBulletinListPageRequest(
    val current: Int,
    val size: Int = 50,
    val languageType: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(current)
            writeInt(size)
            writeString(languageType)
        }
    }

    companion object CREATOR : Parcelable.Creator<FBulletinListPageRequest> {
        /**
         * Reads the fields back in write order. A null string read for languageType throws at the
         * !!.
         */
        override fun createFromParcel(parcel: Parcel): FBulletinListPageRequest {
            return FBulletinListPageRequest(
                current = parcel.readInt(),
                size = parcel.readInt(),
                languageType = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FBulletinListPageRequest?> {
            return arrayOfNulls(size = size)
        }

    }
}
