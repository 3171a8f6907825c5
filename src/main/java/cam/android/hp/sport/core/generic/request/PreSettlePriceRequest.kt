/*
 * Carries a list of order ids, a sport vendor and a language for a pre-settle price query across
 * Android Parcel boundaries. writeToParcel writes the string list, then the vendor's own fields,
 * then the language enum name. createFromParcel must read them back in exactly that order, because
 * a Parcel has no field names.
 */
package cam.android.hp.sport.core.generic.request

import android.os.Parcel
import android.os.Parcelable
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.enu.AppSportLanguageTypeEnum

data class PreSettlePriceRequest(
    val orderIds: List<String>,
    val sportVendor: SportVendor,
    val languageTypeEnum: AppSportLanguageTypeEnum
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(orderIds)
        sportVendor.writeToParcel(dest, flags)
        // The language is stored by its constant name, so valueOf on the reading side throws
        // IllegalArgumentException if the name has no matching constant.
        dest.writeString(languageTypeEnum.name)
    }

    companion object CREATOR : Parcelable.Creator<PreSettlePriceRequest> {
        override fun createFromParcel(parcel: Parcel): PreSettlePriceRequest {
            return PreSettlePriceRequest(
                parcel.createStringArrayList()!!,
                SportVendor.CREATOR.createFromParcel(parcel),
                AppSportLanguageTypeEnum.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<PreSettlePriceRequest?> {
            return arrayOfNulls(size)
        }
    }
}
