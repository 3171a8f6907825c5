/*
 * Saved card record that can be parcelled so it can be passed between Android components. Its logo
 * property builds a full image URL from a configured static resource base and the stored bankLogo
 * path. writeToParcel and createFromParcel must stay in step field by field, and the risk boolean
 * is stored as an int.
 */
package cam.android.hp.ab.fund.internal.source.model

import android.os.Parcel
import android.os.Parcelable
import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.processor.router.HPRouter

data class CardList(
        val bankId: Long,
        val address: String,
        val createTime: Long,
        val cardId: Long,
        val name: String,
        val updateTime: Long,
        val bankName: String,
        val bankLogo: String,
        val userId: Long,
        val cardNo: String,
        val selected: Int,
        val status: Long,
        val risk: Boolean
) : Parcelable {

    /**
     * Recomputed on every read by asking the router for the config service; for example, a base B
     * and bankLogo "x.png" give "B/x.png".
     */
    val logo: String
        get() = run { return "${HPRouter.service(IConfigRouter::class.java).getStaticResourceUrl()}/${bankLogo}" }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(bankId)
        parcel.writeString(address)
        parcel.writeLong(createTime)
        parcel.writeLong(cardId)
        parcel.writeString(name)
        parcel.writeLong(updateTime)
        parcel.writeString(bankName)
        parcel.writeString(bankLogo)
        parcel.writeLong(userId)
        parcel.writeString(cardNo)
        parcel.writeInt(selected)
        parcel.writeLong(status)
        parcel.writeInt(if (risk)1 else 0)
    }



    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardList> {
        override fun createFromParcel(parcel: Parcel): CardList {
            // Reads the fields in the exact order they were written. Each string read is asserted
            // non-null, so a parcel that holds a null string throws.
            return CardList(parcel.readLong(), parcel.readString()!!, parcel.readLong(),parcel.readLong(),
                parcel.readString()!!, parcel.readLong(), parcel.readString()!!,parcel.readString()!!
            ,parcel.readLong(),parcel.readString()!!,parcel.readInt(),parcel.readLong(),parcel.readInt()!=0)
        }

        override fun newArray(size: Int): Array<CardList?> {
            return arrayOfNulls(size)
        }
    }
}
