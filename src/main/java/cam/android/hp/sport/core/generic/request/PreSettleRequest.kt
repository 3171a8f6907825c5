/*
 * Carries one order's pre-settle (cash-out) request across Android Parcel boundaries. The request
 * holds the stakes, flags for odds change and parlay, an optional price type, an optional full
 * price, a language and a vendor. writeToParcel and createFromParcel share one fixed field order
 * that both sides must keep in step. Optional values use either a presence flag or a nullable
 * string, so a missing value never shifts the fields after it.
 */
package cam.android.hp.sport.core.generic.request

import android.os.Parcel
import android.os.Parcelable
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.bet.PreSettlePriceType
import cam.android.hp.sport.core.generic.enu.AppSportLanguageTypeEnum

data class PreSettleRequest(
    val orderId: String,
    val cashOutStake: String,
    val unitCashOutPayoutStake: String,
    val acceptOddsChange: Boolean,
    val parlay: Boolean,
    val preSettlePriceType: PreSettlePriceType?,
    val fullPrice: String?,
    val languageTypeEnum: AppSportLanguageTypeEnum,
    val sportVendor: SportVendor
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderId)
        dest.writeString(cashOutStake)
        dest.writeString(unitCashOutPayoutStake)
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (acceptOddsChange) 1 else 0)
        dest.writeInt(if (parlay) 1 else 0)
        // A presence flag precedes the optional price type name
        if (preSettlePriceType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(preSettlePriceType.name)
        }
        // writeString accepts null and readString returns it, so fullPrice needs no separate
        // presence flag, unlike preSettlePriceType.
        dest.writeString(fullPrice)
        dest.writeString(languageTypeEnum.name)
        sportVendor.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PreSettleRequest> {
        override fun createFromParcel(parcel: Parcel): PreSettleRequest {
            // Mixed named and positional arguments still bind by position here. For example, a
            // presence flag of 0 gives a null price type and no string is consumed, so the next
            // read is fullPrice. The required strings use !!, so a null in their slot throws
            // NullPointerException.
            return PreSettleRequest(
                orderId = parcel.readString()!!,
                cashOutStake = parcel.readString()!!,
                unitCashOutPayoutStake = parcel.readString()!!,
                acceptOddsChange = parcel.readInt() != 0,
                parlay = parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else PreSettlePriceType.valueOf(parcel.readString()!!),
                fullPrice = parcel.readString(),
                AppSportLanguageTypeEnum.valueOf(parcel.readString()!!),
                SportVendor.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PreSettleRequest?> {
            return arrayOfNulls(size)
        }
    }
}
