/*
 * Holds one rule entry (profit range, relief amount, status) whose fields may all be null, and
 * makes it Parcelable. writeToParcel and Creator.createFromParcel must stay in lockstep: the
 * reader consumes flags and values in exactly the order the writer emitted them. CREATOR is the
 * hook the Parcel framework uses.
 */
package cam.android.hp.ab.promotion.internal.source.model

import android.os.Parcel
import android.os.Parcelable

data class ElectronicRescueRuleItem(
    val id: Int? = null,
    val negativeProfitMin: Double? = null,
    val negativeProfitMax: Double? = null,
    val amountRelief : Double? = null,
    val status : Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable field is written as a presence flag (0/1) followed by its value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        if (negativeProfitMin == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(negativeProfitMin)
        }
        if (negativeProfitMax == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(negativeProfitMax)
        }
        if (amountRelief == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(amountRelief)
        }
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(status)
        }
    }

    class Creator : Parcelable.Creator<ElectronicRescueRuleItem> {
        override fun createFromParcel(parcel: Parcel): ElectronicRescueRuleItem {
            // A flag of 0 means nothing follows for this field. For example, id=5 writes 1 then 5
            // and reads back 5, while id=null writes only 0, so the next readInt is already the
            // following field's flag.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val negativeProfitMin = if (parcel.readInt() == 0) null else parcel.readDouble()
            val negativeProfitMax = if (parcel.readInt() == 0) null else parcel.readDouble()
            val amountRelief = if (parcel.readInt() == 0) null else parcel.readDouble()
            // Status is read last because it is written last. Reordering either side shifts every
            // later read onto the wrong bytes.
            val status = if (parcel.readInt() == 0) null else parcel.readInt()
            return ElectronicRescueRuleItem(id, negativeProfitMin, negativeProfitMax, amountRelief, status
            )
        }

        /**
         * The framework fills these slots itself, so the array starts as all nulls.
         */
        override fun newArray(size: Int): Array<ElectronicRescueRuleItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ElectronicRescueRuleItem> = Creator()
    }

}
