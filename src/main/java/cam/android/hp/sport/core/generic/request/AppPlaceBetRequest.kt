/*
 * Bundles the options for placing a bet, writes them into an Android Parcel, and rebuilds them in
 * createFromParcel. Both sides must handle the fields in the same order: flag, odds setting name,
 * the vendor's own parcel data, language name, then odds type name.
 */
package cam.android.hp.sport.core.generic.request

import android.os.Parcel
import android.os.Parcelable
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.enu.AppBetOddsSettingEnum
import cam.android.hp.sport.core.generic.enu.AppOddsTypeEnum
import cam.android.hp.sport.core.generic.enu.AppSportLanguageTypeEnum

data class AppPlaceBetRequest(
    val isSingle: Boolean,
    val betOddsSettingEnum: AppBetOddsSettingEnum,
    val sportVendor: SportVendor,
    val languageTypeEnum: AppSportLanguageTypeEnum,
    val oddsType: AppOddsTypeEnum
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // Stored as 1 or 0, and the reader treats any nonzero value as true.
        writeInt(if (isSingle) 1 else 0)
        writeString(betOddsSettingEnum.name)
        // The vendor writes its own fields inline here, so SportVendor.CREATOR must read exactly
        // these bytes before the language name is read.
        sportVendor.writeToParcel(parcel, flags)
        writeString(languageTypeEnum.name)
        writeString(oddsType.name)
    }

    companion object CREATOR : Parcelable.Creator<AppPlaceBetRequest> {
        override fun createFromParcel(parcel: Parcel): AppPlaceBetRequest = with(parcel) {
            AppPlaceBetRequest(
                isSingle = readInt() != 0,
                betOddsSettingEnum = AppBetOddsSettingEnum.valueOf(readString()!!),
                sportVendor = SportVendor.CREATOR.createFromParcel(parcel),
                languageTypeEnum = AppSportLanguageTypeEnum.valueOf(readString()!!),
                oddsType = AppOddsTypeEnum.valueOf(readString()!!)
            )
        }

        override fun newArray(size: Int): Array<AppPlaceBetRequest?> = arrayOfNulls(size)
    }
}
