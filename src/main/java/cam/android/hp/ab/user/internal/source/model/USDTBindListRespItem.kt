/*
 * Describes one bound USDT address entry and flattens it into a Parcel field by field. The
 * nullable paymentId is written as a presence marker int, followed by the value when there is one.
 * remark is written as a string that may be null. Creator reads everything back in the same order
 * and uses the marker to decide whether a second int follows, so writer and reader must change
 * together.
 */
package cam.android.hp.ab.user.internal.source.model

import android.os.Parcel
import android.os.Parcelable

/**
 *@Description类功能描述：USDT列表bean
 */
data class USDTBindListRespItem(
    val address: String,
    val createTime: Long,
    val id: Int,
    val nickName: String,
    val logo: String,
    val protocol: String,
    val selected: Int,
    val status: Int,
    val updateTime: Long,
    val userId: Int,
    val userName: String,
    val paymentId: Int?,
    val remark: String?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeLong(createTime)
        parcel.writeInt(id)
        parcel.writeString(nickName)
        parcel.writeString(logo)
        parcel.writeString(protocol)
        parcel.writeInt(selected)
        parcel.writeInt(status)
        parcel.writeLong(updateTime)
        parcel.writeInt(userId)
        parcel.writeString(userName)
        // A null paymentId writes only 0, while a paymentId of 7 writes 1 and then 7. The reader
        // therefore consumes one int or two, depending on the marker.
        if (null == paymentId) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(paymentId)
        }
        // writeString accepts null and readString returns it, so remark needs no marker.
        parcel.writeString(remark)
    }

    class Creator : Parcelable.Creator<USDTBindListRespItem> {
        override fun createFromParcel(parcel: Parcel): USDTBindListRespItem {
            // The non-null string fields are asserted with !!, but remark is read as is so that a
            // null survives the round trip.
            return USDTBindListRespItem(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<USDTBindListRespItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<USDTBindListRespItem> = Creator()
    }
}
