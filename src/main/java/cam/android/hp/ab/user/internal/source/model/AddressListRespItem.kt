/*
 * Holds one address entry and copies it through an Android Parcel field by field. Parcel data
 * carries no field names, so writeToParcel and Creator.createFromParcel must visit all seventeen
 * constructor fields in the same order. Each nullable Int or Long is preceded by an Int flag: 0
 * means null and 1 means a value follows. Nullable Strings need no flag, because writeString and
 * readString carry null themselves. CREATOR is the static entry the platform looks up to rebuild
 * instances.
 */
package cam.android.hp.ab.user.internal.source.model

import android.os.Parcel
import android.os.Parcelable

class AddressListRespItem(
    val status: Int? = null,
    val updateTime: Long? = null,
    val id: Int = 0,
    val cardId: Int = 0,
    val name: String? = null,
    val nickName: String? = null,
    val logo: String? = null,
    val remark: String? = null,
    val payType: Int = 0,
    val protocol: String? = null,
    val address: String? = null,
    val cardNo: String? = null,
    val account: String? = null,
    val qrCodeUrl: String? = null,
    val bankName: String? = null,
    val bankLogo: String? = null,
    val selected: Int? = null,
) : Parcelable {

    /**
     * True only when selected is exactly 1. Null, 0 or any other value gives false, so an item
     * whose selected was null reads back as not default.
     */
    fun isDefaultAddress() = selected != null && selected == 1

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Creator reads this flag first and reads the Int after it only when the flag is not
        // 0. Writing the value without the flag would shift every later read.
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(status)
        }
        if (updateTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(updateTime)
        }
        dest.writeInt(id)
        dest.writeInt(cardId)
        dest.writeString(name)
        dest.writeString(nickName)
        dest.writeString(logo)
        dest.writeString(remark)
        dest.writeInt(payType)
        dest.writeString(protocol)
        dest.writeString(address)
        dest.writeString(cardNo)
        dest.writeString(account)
        dest.writeString(qrCodeUrl)
        dest.writeString(bankName)
        dest.writeString(bankLogo)
        if (selected == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(selected)
        }
    }

    class Creator : Parcelable.Creator<AddressListRespItem> {
        override fun createFromParcel(parcel: Parcel): AddressListRespItem {
            // Arguments are positional, and their read order mirrors writeToParcel. For status, a
            // flag of 1 followed by 7 yields status = 7, while a flag of 0 yields null and reads
            // nothing more.
            return AddressListRespItem(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<AddressListRespItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressListRespItem> = Creator()
    }
}
