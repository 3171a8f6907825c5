/*
 * Describes a bet to reserve, with the stake as text and the odds as a double, and passes it
 * through an Android Parcel. createFromParcel reads the fields in the same order that
 * writeToParcel writes them, and SportVendor handles its own bytes in between.
 */
package cam.android.hp.sport.core.generic.request

import android.os.Parcel
import android.os.Parcelable
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.enu.AppSportLanguageTypeEnum

data class AppReserveBetRequest(
    val unitStake: String,
    val odds: Double,
    val marketId: Int,
    val optionType: Int,
    val oddsFormat: Int,
    val sportVendor: SportVendor,
    val languageTypeEnum: AppSportLanguageTypeEnum
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(unitStake)
        writeDouble(odds)
        writeInt(marketId)
        writeInt(optionType)
        writeInt(oddsFormat)
        sportVendor.writeToParcel(parcel, flags)
        // The enum is stored by constant name, and AppSportLanguageTypeEnum.valueOf throws
        // IllegalArgumentException on read if no constant has that name.
        writeString(languageTypeEnum.name)
    }

    companion object CREATOR : Parcelable.Creator<AppReserveBetRequest> {
        override fun createFromParcel(parcel: Parcel): AppReserveBetRequest = with(parcel) {
            AppReserveBetRequest(
                unitStake = readString()!!,
                odds = readDouble(),
                marketId = readInt(),
                optionType = readInt(),
                oddsFormat = readInt(),
                sportVendor = SportVendor.CREATOR.createFromParcel(parcel),
                languageTypeEnum = AppSportLanguageTypeEnum.valueOf(readString()!!)
            )
        }

        override fun newArray(size: Int): Array<AppReserveBetRequest?> = arrayOfNulls(size)
    }
}
