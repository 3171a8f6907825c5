/*
 * Holds one first-deposit tier: amount bounds, valid-bet bounds and a reward, all as BigDecimal.
 * writeToParcel and CREATOR.createFromParcel move the five fields through Parcel serialization in
 * the same fixed order.
 */
package cam.android.hp.ab.promotion.internal.source.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class FirstDepositRange(
    val minAmount: BigDecimal? = null,
    val maxAmount: BigDecimal? = null,
    val minValidBet: BigDecimal? = null,
    val maxValidBet: BigDecimal? = null,
    val reward: BigDecimal? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeSerializable accepts null, so no presence flag is written, and a null field reads
        // back as null.
        dest.writeSerializable(minAmount)
        dest.writeSerializable(maxAmount)
        dest.writeSerializable(minValidBet)
        dest.writeSerializable(maxValidBet)
        dest.writeSerializable(reward)
    }

    companion object CREATOR : Parcelable.Creator<FirstDepositRange> {
        override fun createFromParcel(parcel: Parcel): FirstDepositRange {
            return FirstDepositRange(
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?
            )
        }

        /**
         * Returns a null-filled array of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<FirstDepositRange?> {
            return arrayOfNulls(size)
        }
    }
}
