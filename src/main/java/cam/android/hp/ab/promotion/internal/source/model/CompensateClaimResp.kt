/*
 * Holds a claim result of two optional amounts and makes it Parcelable by hand, writing each
 * BigDecimal as a Serializable.
 */
package cam.android.hp.ab.promotion.internal.source.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class CompensateClaimResp(
    val bonusAmount: BigDecimal? = null,
    val amountBet: BigDecimal? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CompensateClaimResp> {
        override fun createFromParcel(parcel: Parcel): CompensateClaimResp {
            // Reads the values in the same order writeToParcel writes them, bonusAmount first and
            // then amountBet; swapping either side mismatches the fields.
            return CompensateClaimResp(
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
            )
        }

        override fun newArray(size: Int): Array<CompensateClaimResp?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(bonusAmount)
        dest.writeSerializable(amountBet)
    }
}
