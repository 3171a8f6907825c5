/*
 * Holds one bank entry with its limits, status, risk flag and a mutable selection flag, and
 * carries it between Android components through a Parcel. writeToParcel writes the fields in
 * constructor order, and Creator reads them back in that same order, so the two lists must change
 * together. logoUrl builds the logo address from the config router's static resource base and
 * bankLogo.
 */
package cam.android.hp.ab.user.internal.source.model

import android.os.Parcel
import android.os.Parcelable
import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.processor.router.HPRouter

data class Record(
    val bankId: Int,
    val bankLogo: String,
    val bankName: String,
    var isSelect: Boolean = false,
    val bankUrl: String,
    val coin: String,
    val max: Int,
    val min: Int,
    val sort: Int,
    val status: Int,
    val updateTime: Long,
    val updater: String,
    val risk: Boolean
) : Parcelable {

    /**
     * The router service is looked up on every call and joined with bankLogo by a slash, so a base
     * "X" and bankLogo "a.png" give "X/a.png".
     */
    fun logoUrl(): String {
        return HPRouter.service(IConfigRouter::class.java).getStaticResourceUrl() + "/" + bankLogo
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bankId)
        parcel.writeString(bankLogo)
        parcel.writeString(bankName)
        // Booleans travel as ints, and createFromParcel treats any nonzero value as true.
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeString(bankUrl)
        parcel.writeString(coin)
        parcel.writeInt(max)
        parcel.writeInt(min)
        parcel.writeInt(sort)
        parcel.writeInt(status)
        parcel.writeLong(updateTime)
        parcel.writeString(updater)
        parcel.writeInt(if (risk) 1 else 0)
    }

    class Creator : Parcelable.Creator<Record> {
        override fun createFromParcel(parcel: Parcel): Record {
            // The reads must match the write order exactly: one misplaced read shifts every later
            // field. The string fields are non-null in the constructor, so each readString result
            // is asserted with !!.
            return Record(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Record?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Record> = Creator()
    }
}
