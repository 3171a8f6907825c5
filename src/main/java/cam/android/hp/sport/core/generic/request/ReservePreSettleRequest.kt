/*
 * Carries a request to reserve a pre-settle (cash-out) for one order across Android Parcel
 * boundaries. The request holds three required strings, a parlay flag, a language and a vendor.
 * Fields are written in declaration order, with the vendor's own fields last. createFromParcel
 * reads them in the same sequence.
 */
package cam.android.hp.sport.core.generic.request

import android.os.Parcel
import android.os.Parcelable
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.enu.AppSportLanguageTypeEnum

data class ReservePreSettleRequest(
    val orderId: String,
    val cashOutStake: String,
    val cashOutPayoutStake: String,
    val parlay: Boolean,
    val languageTypeEnum: AppSportLanguageTypeEnum,
    val sportVendor: SportVendor
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderId)
        dest.writeString(cashOutStake)
        dest.writeString(cashOutPayoutStake)
        // parlay is written as 1 or 0, and the reader maps any nonzero int to true.
        dest.writeInt(if (parlay) 1 else 0)
        dest.writeString(languageTypeEnum.name)
        sportVendor.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReservePreSettleRequest> {
        override fun createFromParcel(parcel: Parcel): ReservePreSettleRequest {
            // The two unnamed leading arguments bind by position to orderId and then cashOutStake.
            // That matches the first two strings written.
            return ReservePreSettleRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                cashOutPayoutStake = parcel.readString()!!,
                parlay = parcel.readInt() != 0,
                AppSportLanguageTypeEnum.valueOf(parcel.readString()!!),
                SportVendor.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ReservePreSettleRequest?> {
            return arrayOfNulls(size)
        }
    }

}
