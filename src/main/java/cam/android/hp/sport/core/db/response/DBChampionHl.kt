/*
 * Holds one record of scalar fields plus a nested list of DBChampionOl, and makes it Parcelable.
 * writeToParcel and the private constructor must stay in lockstep: both handle fields in the same
 * fixed order, and the list goes as a count followed by each element.
 */
package cam.android.hp.sport.core.db.response

import android.os.Parcel
import android.os.Parcelable

data class DBChampionHl(
    val hpid: String,
    val hpon: Int,
    val hpono: Int,
    val hps: String,
    val hsw: String,
    val hid: String,
    val hmt: Int,
    val hn: Int,
    val hs: Int,
    val hv: String?,
    val ol: List<DBChampionOl>,
    val hmgt: String,
    val hmed: String

): Parcelable {

    /**
     * Reads values back in exactly the order writeToParcel wrote them. Every string except hv is
     * asserted non-null with !!, so a null there throws NullPointerException.
     */
    private constructor(parcel: Parcel) : this(
        hpid = parcel.readString()!!,
        hpon = parcel.readInt(),
        hpono = parcel.readInt(),
        hps = parcel.readString()!!,
        hsw = parcel.readString()!!,
        hid = parcel.readString()!!,
        hmt = parcel.readInt(),
        hn = parcel.readInt(),
        hs = parcel.readInt(),
        hv = parcel.readString(),
        ol = ArrayList<DBChampionOl>().apply {
            // Reads the count prefix first, then parses that many elements; a count of 3 means
            // three createFromParcel calls.
            parcel.readInt().apply {
                repeat(this) {
                    add(DBChampionOl.CREATOR.createFromParcel(parcel))
                }
            }
        },
        hmgt = parcel.readString()!!,
        hmed = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(hpid)
            writeInt(hpon)
            writeInt(hpono)
            writeString(hps)
            writeString(hsw)
            writeString(hid)
            writeInt(hmt)
            writeInt(hn)
            writeInt(hs)
            writeString(hv)
            // The size is written before the elements so the reader knows how many to parse; an
            // empty list writes just 0.
            writeInt(ol.size)
            ol.forEach {
                it.writeToParcel(this, flags)
            }
            writeString(hmgt)
            writeString(hmed)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<DBChampionHl> {
        override fun createFromParcel(parcel: Parcel): DBChampionHl = DBChampionHl(parcel)

        override fun newArray(size: Int): Array<DBChampionHl?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DBChampionHl> = Creator()
    }
}
