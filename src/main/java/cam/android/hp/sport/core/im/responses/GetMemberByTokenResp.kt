package cam.android.hp.sport.core.im.responses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the short keys; the status and server time fields also accept their long names
 * through alternate.
 */
data class GetMemberByTokenResp (
        @SerializedName("mc") val MemberCode: String,
        @SerializedName("cuc") val CurrencyCode: String,
        @SerializedName("ct") val CurrencyType: String,
        @SerializedName("cmb") val CurrencyMinBet: String,
        @SerializedName("sg") val SpreadGroup: String,
        @SerializedName("sgbs") val SpreadGroupBySport: List<SpreadGroupItem>,
        @SerializedName("coid") val CompanyId: Int,
        @SerializedName(value = "stc", alternate = arrayOf("StatusCode")) val StatusCode: Int,
        @SerializedName(value = "std", alternate = arrayOf("StatusDesc")) val StatusDesc: String,
        @SerializedName(value = "sert", alternate = arrayOf("ServerTime")) val ServerTime: String
): Parcelable {

    /**
     * Reads must mirror writeToParcel field for field, since moving or inserting one shifts every
     * later read.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            // list is stored as its size followed by the items, with no per-item null marker
            List(parcel.readInt()) { SpreadGroupItem.CREATOR.createFromParcel(parcel) },
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(MemberCode)
        parcel.writeString(CurrencyCode)
        parcel.writeString(CurrencyType)
        parcel.writeString(CurrencyMinBet)
        parcel.writeString(SpreadGroup)
        // The count goes first so the reader can size the list before reading the items.
        parcel.writeInt(SpreadGroupBySport.size)
        for (item in SpreadGroupBySport) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(CompanyId)
        parcel.writeInt(StatusCode)
        parcel.writeString(StatusDesc)
        parcel.writeString(ServerTime)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetMemberByTokenResp> {
        override fun createFromParcel(parcel: Parcel): GetMemberByTokenResp {
            return GetMemberByTokenResp(parcel)
        }

        override fun newArray(size: Int): Array<GetMemberByTokenResp?> {
            return arrayOfNulls(size)
        }
    }

}
