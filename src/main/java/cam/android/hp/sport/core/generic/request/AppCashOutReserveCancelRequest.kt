/*
 * Parcels a request keyed by reserveCashOutId together with vendor and language. Fields are read
 * back in the order writeToParcel puts them.
 */
package cam.android.hp.sport.core.generic.request

import android.os.Parcel
import android.os.Parcelable

import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.enu.AppSportLanguageTypeEnum

data class AppCashOutReserveCancelRequest constructor(
    val reserveCashOutId: String,
    val sportVendor: SportVendor,
    val languageTypeEnum: AppSportLanguageTypeEnum
) : Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The id comes first. createFromParcel reads it first and asserts it non-null, so a null
        // in that slot throws.
        parcel.writeString(reserveCashOutId)
        sportVendor.writeToParcel(parcel,flags)
        parcel.writeString(languageTypeEnum.name)
    }

    override fun describeContents(): Int {return 0}

    companion object CREATOR : Parcelable.Creator<AppCashOutReserveCancelRequest> {
        override fun createFromParcel(parcel: Parcel): AppCashOutReserveCancelRequest {
            // SportVendor's CREATOR consumes its own part of the parcel, which lies between the id
            // and the language name.
            return AppCashOutReserveCancelRequest(parcel.readString()!!, SportVendor.CREATOR.createFromParcel(parcel),  AppSportLanguageTypeEnum.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<AppCashOutReserveCancelRequest?> {
            return arrayOfNulls(size)
        }
    }
}
