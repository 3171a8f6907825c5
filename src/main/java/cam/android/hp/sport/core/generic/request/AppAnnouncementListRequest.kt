/*
 * Carries an announcement-list request through a Parcel. writeToParcel flattens the fields in a
 * fixed sequence, and CREATOR rebuilds the object by reading that same sequence back.
 */
package cam.android.hp.sport.core.generic.request

import android.os.Parcel
import android.os.Parcelable

import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.enu.AppSportLanguageTypeEnum

data class AppAnnouncementListRequest constructor(
    val current: Int,
    val sportVendor: SportVendor,
    val languageTypeEnum: AppSportLanguageTypeEnum
): Parcelable{
    /**
     * Order matters: current, then the vendor's own parcel fields, then the language enum stored
     * by its name string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(current)
        sportVendor.writeToParcel(parcel,flags)
        parcel.writeString(languageTypeEnum.name)
    }

    override fun describeContents(): Int { return 0}

    companion object CREATOR : Parcelable.Creator<AppAnnouncementListRequest> {
        /**
         * Throws if the stored language name matches no enum constant or reads back as null.
         */
        override fun createFromParcel(parcel: Parcel): AppAnnouncementListRequest {
            return AppAnnouncementListRequest(
                parcel.readInt(),
                SportVendor.CREATOR.createFromParcel(parcel),
                AppSportLanguageTypeEnum.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<AppAnnouncementListRequest?> {
            return arrayOfNulls(size)
        }
    }
}
