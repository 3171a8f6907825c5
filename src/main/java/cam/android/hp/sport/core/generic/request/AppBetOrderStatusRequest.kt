/*
 * Parcels a request holding a list of order ids plus vendor and language. Writing and reading
 * share one field order, so CREATOR can rebuild the object.
 */
package cam.android.hp.sport.core.generic.request

import android.os.Parcel
import android.os.Parcelable

import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.enu.AppSportLanguageTypeEnum

data class AppBetOrderStatusRequest constructor(
    val orderIds: List<String>,
    val sportVendor: SportVendor,
    val languageTypeEnum: AppSportLanguageTypeEnum
)  : Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The list is written with its size first, which lets createStringArrayList rebuild it. An
        // empty list round-trips as empty.
        parcel.writeStringList(orderIds)
        sportVendor.writeToParcel(parcel,flags)
        parcel.writeString(languageTypeEnum.name)
    }

    override fun describeContents(): Int { return 0 }

    companion object CREATOR : Parcelable.Creator<AppBetOrderStatusRequest> {
        override fun createFromParcel(parcel: Parcel): AppBetOrderStatusRequest {
            // The non-null assertion throws if the list slot reads back as null.
            return AppBetOrderStatusRequest(
                parcel.createStringArrayList()!!,
                SportVendor.CREATOR.createFromParcel(parcel),
                AppSportLanguageTypeEnum.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<AppBetOrderStatusRequest?> {
            return arrayOfNulls(size)
        }
    }
}
