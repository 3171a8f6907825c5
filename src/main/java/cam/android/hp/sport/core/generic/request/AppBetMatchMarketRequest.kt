/*
 * Parcels a bet market request. writeToParcel and CREATOR must stay in step, because fields are
 * read back in the exact order they were written.
 */
package cam.android.hp.sport.core.generic.request

import android.os.Parcel
import android.os.Parcelable

import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.enu.AppSportLanguageTypeEnum

data class AppBetMatchMarketRequest constructor(
    val isSingle: Boolean,
    val sportVendor: SportVendor,
    val languageTypeEnum: AppSportLanguageTypeEnum
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is stored as an Int, with true as 1 and false as 0. Reading treats any non-zero
        // value as true.
        parcel.writeInt(if (isSingle){1} else {0})
        sportVendor.writeToParcel(parcel,flags)
        parcel.writeString(languageTypeEnum.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppBetMatchMarketRequest> {
        override fun createFromParcel(parcel: Parcel): AppBetMatchMarketRequest {
            // The enum is restored from its name, so renaming a constant breaks parcels written
            // with the old name.
            return AppBetMatchMarketRequest(parcel.readInt() != 0, SportVendor.CREATOR.createFromParcel(parcel),  AppSportLanguageTypeEnum.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<AppBetMatchMarketRequest?> {
            return arrayOfNulls(size)
        }
    }
}
