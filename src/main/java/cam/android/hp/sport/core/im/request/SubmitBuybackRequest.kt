/*
 * Holds a buyback submission and copies only wagerId, pricingId and buyBackPricing through a
 * Parcel. token, memberCode and timestamp are body properties filled from IMModule.config and
 * AesEncryption at construction, so they are not parcelled. createFromParcel builds a new
 * instance, which computes them again.
 */
package cam.android.hp.sport.core.im.request

import android.os.Parcel
import android.os.Parcelable
import cam.android.hp.sport.core.im.AesEncryption
import cam.android.hp.sport.core.im.IMModule
import com.google.gson.annotations.SerializedName

data class SubmitBuybackRequest(
    @SerializedName("WagerId")
    val wagerId: String,
    @SerializedName("PricingId")
    val pricingId: String,
    @SerializedName("BuyBackPricing")
    val buyBackPricing: Double,
) : Parcelable {
    /**
     * This is declared outside the constructor, so data-class equals, hashCode, copy and toString
     * ignore it, while Gson still writes it under its serialized name.
     */
    @SerializedName("Token")
    val token = IMModule.config?.token ?: ""

    @SerializedName("MemberCode")
    val memberCode = IMModule.config?.memberCode ?: ""

    /**
     * This is computed once per instance from accessCode, or from an empty string when there is no
     * config.
     */
    @SerializedName("TimeStamp")
    val timestamp = AesEncryption.getTimeStamp(IMModule.config?.accessCode ?: "")

    companion object CREATOR : Parcelable.Creator<SubmitBuybackRequest> {
        override fun createFromParcel(parcel: Parcel): SubmitBuybackRequest {
            return SubmitBuybackRequest(
                wagerId = parcel.readString()!!,
                pricingId = parcel.readString()!!,
                buyBackPricing = parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<SubmitBuybackRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(wagerId)
        parcel.writeString(pricingId)
        parcel.writeDouble(buyBackPricing)
    }
}
