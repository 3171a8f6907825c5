/*
 * Holds a member's currency, minimum bet, spread group and status data as read from JSON by Gson,
 * and lets it be passed between Android components as a Parcel. Gson maps the short JSON keys to
 * fields, and the status and server-time fields also accept the longer alternate names. The parcel
 * constructor reads fields in exactly the order writeToParcel writes them. The nested spread-group
 * list is handed off to SpreadGroupItem's own writer and CREATOR.
 */
package cam.android.hp.sport.core.im.responses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GetMemberByTokenResp (
        @SerializedName("mc") val memberCode: String,
        @SerializedName("cuc") val currencyCode: String,
        @SerializedName("ct") val currencyType: String,
        @SerializedName("cmb") val currencyMinBet: String,
        @SerializedName("sg") val spreadGroup: String,
        @SerializedName("sgbs") val spreadGroupBySport: List<SpreadGroupItem>,
        @SerializedName("coid") val companyId: Int,
        @SerializedName(value = "stc", alternate = arrayOf("StatusCode")) val statusCode: Int,
        @SerializedName(value = "std", alternate = arrayOf("StatusDesc")) val statusDesc: String,
        @SerializedName(value = "sert", alternate = arrayOf("ServerTime")) val serverTime: String
): Parcelable {

    /**
     * Each readString()!! throws if that slot holds a null string, so every String field must be
     * non-null when written.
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
        parcel.writeString(memberCode)
        parcel.writeString(currencyCode)
        parcel.writeString(currencyType)
        parcel.writeString(currencyMinBet)
        parcel.writeString(spreadGroup)
        // The size prefix tells the constructor how many item records to rebuild; two items are
        // written as 2 followed by two SpreadGroupItem records.
        parcel.writeInt(spreadGroupBySport.size)
        for (item in spreadGroupBySport) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(companyId)
        parcel.writeInt(statusCode)
        parcel.writeString(statusDesc)
        parcel.writeString(serverTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it under the field name the Parcelable framework looks
     * up.
     */
    companion object CREATOR : Parcelable.Creator<GetMemberByTokenResp> {
        override fun createFromParcel(parcel: Parcel): GetMemberByTokenResp {
            return GetMemberByTokenResp(parcel)
        }

        override fun newArray(size: Int): Array<GetMemberByTokenResp?> {
            return arrayOfNulls(size)
        }
    }

}
