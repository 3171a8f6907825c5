/*
 * Holds a user's rescue fund details and writes them to an Android Parcel. The CREATOR companion
 * reads them back in the same order. Nullable scalars carry a 0/1 presence flag. Unlike the config
 * list, the rule list here is nullable, so it carries a presence flag before its size.
 */
package cam.android.hp.ab.promotion.internal.source.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 电子救援金信息
 */
data class ElectronicRescueFundResp(
    val userId: Int? = null,
    val userName: String? = null,
    val negativeProfit: Float? = null,
    /** 电子救援规则列表 */
    val userEReliefInfoVOS: List<ElectronicRescueRuleItem>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        userId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(userName)
        negativeProfit?.let { parcel.writeInt(1); parcel.writeFloat(it) } ?: parcel.writeInt(0)
        // For example, a null list writes 0, an empty list writes 1,0, and two rules write 1,2
        // followed by both rule payloads.
        userEReliefInfoVOS?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { rule -> rule.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ElectronicRescueFundResp> {
        override fun createFromParcel(parcel: Parcel): ElectronicRescueFundResp {
            // Arguments are evaluated in order, which keeps each read aligned with writeToParcel.
            return ElectronicRescueFundResp(
                userId = if (parcel.readInt() != 0) parcel.readInt() else null,
                userName = parcel.readString(),
                negativeProfit = if (parcel.readInt() != 0) parcel.readFloat() else null,
                userEReliefInfoVOS = if (parcel.readInt() != 0) {
                    // The initializer runs once per index in ascending order, and each call
                    // consumes one rule from the parcel.
                    MutableList(parcel.readInt()) {
                        ElectronicRescueRuleItem.CREATOR.createFromParcel(parcel)
                    }
                } else null
            )
        }

        override fun newArray(size: Int): Array<ElectronicRescueFundResp?> {
            return arrayOfNulls(size)
        }
    }
}
