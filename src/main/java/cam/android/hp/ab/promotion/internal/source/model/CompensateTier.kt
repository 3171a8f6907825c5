/*
 * Holds one compensation tier as three optional BigDecimal amounts that can travel in an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel must keep the same field order.
 */
package cam.android.hp.ab.promotion.internal.source.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class CompensateTier(
    val negativeProfitMin: BigDecimal? = null,
    val negativeProfitMax: BigDecimal? = null,
    val bonusAmount: BigDecimal? = null
): Parcelable {
    companion object CREATOR : Parcelable.Creator<CompensateTier> {
        override fun createFromParcel(parcel: Parcel): CompensateTier {
            // Reads follow the write order of min, max, then bonus. A null amount goes through
            // writeSerializable and readSerializable and comes back as null.
            return CompensateTier(
                negativeProfitMin = parcel.readSerializable() as BigDecimal?,
                negativeProfitMax = parcel.readSerializable() as BigDecimal?,
                bonusAmount = parcel.readSerializable() as BigDecimal?
            )
        }

        override fun newArray(size: Int): Array<CompensateTier?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(negativeProfitMin)
        dest.writeSerializable(negativeProfitMax)
        dest.writeSerializable(bonusAmount)
    }
}
