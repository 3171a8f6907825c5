/*
 * Holds one crypto address entry, with its protocol, owner, selection and status fields, and makes
 * it a Parcelable so it can be passed between Android components. The private Parcel constructor
 * reads the fields in the same order that writeToParcel writes them. CREATOR calls that
 * constructor when the platform unparcels an entry.
 */
package cam.android.hp.ab.fund.internal.source.model

import android.os.Parcel
import android.os.Parcelable

data class CryptoInfo constructor(
    val protocol: String,
    val address: String,
    val createTime: Long,
    val nickName: String,
    val updateTime: Long,
    val id: Long,
    val logo: String,
    val userName: String,
    val userId: Long,
    val selected: Long,
    val status: Long,
    val remark: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CryptoInfo> = object : Parcelable.Creator<CryptoInfo> {
            override fun createFromParcel(parcel: Parcel) = CryptoInfo(parcel)
            override fun newArray(size: Int): Array<CryptoInfo?> = arrayOfNulls(size)
        }
    }

    /**
     * String and Long fields are interleaved here and in writeToParcel. Swapping any two fields in
     * one method but not the other makes every later field read wrongly.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!
    )


    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(protocol)
        parcel.writeString(address)
        parcel.writeLong(createTime)
        parcel.writeString(nickName)
        parcel.writeLong(updateTime)
        parcel.writeLong(id)
        parcel.writeString(logo)
        parcel.writeString(userName)
        parcel.writeLong(userId)
        parcel.writeLong(selected)
        parcel.writeLong(status)
        parcel.writeString(remark)
    }
}
