/*
 * Carries an upgrade gift activity's optional fields through a Parcel. writeToParcel and
 * createFromParcel visit activityId, bonus, status and vipLevel in the same order. Each nullable
 * number is preceded by a presence flag, so null survives the round trip.
 */
package cam.android.hp.ab.user.internal.source.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class UpgradeGiftActivity(
    val activityId: Long? = null,
    val bonus: BigDecimal? = null,
    val status: Int? = null,
    var vipLevel: Int? = null,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<UpgradeGiftActivity> {
        override fun createFromParcel(parcel: Parcel): UpgradeGiftActivity {
            return UpgradeGiftActivity(
                activityId = if (parcel.readInt() != 0) parcel.readLong() else null,
                bonus = parcel.readSerializable() as BigDecimal?,
                status = if (parcel.readInt() != 0) parcel.readInt() else null,
                vipLevel = if (parcel.readInt() != 0) parcel.readInt() else null,
            )
        }

        override fun newArray(size: Int): Array<UpgradeGiftActivity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A present value is written as the flag 1 followed by the value, and null as a lone 0.
        // For example, 5 writes 1 then 5L, and the reader sees 1 and takes the long.
        activityId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        // Serializable writing also carries null, so bonus needs no presence flag.
        parcel.writeSerializable(bonus)
        status?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        vipLevel?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }
}
