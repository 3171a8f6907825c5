/*
 * Carries an invite rule's coin and description strings across a Parcel. writeToParcel writes coin
 * and then description, and createFromParcel reads them back in that order, so the two methods
 * must change together.
 */
package cam.android.hp.ab.promotion.internal.source.model

import android.os.Parcel
import android.os.Parcelable

//邀请返水规则
data class InviteFriendRuleResp(
    val coin: String?,
    val description: String?,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<InviteFriendRuleResp> {
        override fun createFromParcel(parcel: Parcel): InviteFriendRuleResp {
            return parcel.run {
                // readString gives back null wherever writeString wrote null.
                InviteFriendRuleResp(readString(), readString())
            }
        }

        override fun newArray(size: Int): Array<InviteFriendRuleResp?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.let {
            it.writeString(coin)
            it.writeString(description)
        }
    }

}
