/*
 * Holds two optional amounts and writes its own Parcelable support, so writeToParcel and the
 * nested Creator must stay in step. Both amounts go through the parcel as Serializable values:
 * receivedAmount first, then availableAmount.
 */
package cam.android.hp.ab.promotion.internal.source.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class ApplyCryptoPerDepositResp(
	val receivedAmount: BigDecimal? = null,
	val availableAmount: BigDecimal? = null,
) : Parcelable {
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ApplyCryptoPerDepositResp> = Creator()
	}

	class Creator : Parcelable.Creator<ApplyCryptoPerDepositResp> {
		override fun createFromParcel(parcel: Parcel): ApplyCryptoPerDepositResp =
			ApplyCryptoPerDepositResp(
				parcel.readSerializable() as BigDecimal?,
				parcel.readSerializable() as BigDecimal?
            )

		override fun newArray(size: Int): Array<ApplyCryptoPerDepositResp?> = arrayOfNulls(size)
	}

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reordering these writes would swap the two amounts when createFromParcel reads them back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(receivedAmount)
        dest.writeSerializable(availableAmount)
    }
}
