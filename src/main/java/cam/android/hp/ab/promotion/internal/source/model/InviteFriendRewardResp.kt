/*
 * Carries invite-reward details between Android components as a Parcelable. writeToParcel writes
 * each nullable number as a presence int, 0 for null and 1 otherwise, followed by the value only
 * when it is present, and createFromParcel reads the same sequence back. The parcel holds no field
 * names, so both methods must list the fields in the same order. rewardIds is written as a flag,
 * then its size, then each element.
 */
package cam.android.hp.ab.promotion.internal.source.model

import android.os.Parcel
import android.os.Parcelable

//邀请详情
data class InviteFriendRewardResp constructor(
    val referralLink: String? = null,
    val validInviteCount: Int? = null,//总有效邀请
    val validInviteUserBetAmount: Float? = null,//有效邀请用户的投注金额
    val totalReward: Float? = null,//满足条件的总奖励, 包括领取的奖励和立即可领取的奖励
    val receivedReward: Float? = null,//The amount of claimed reward
    val waitReward: Float? = null,//The amount of reward that can be claimed
    val rewardIds: List<Int?>? = null,//可领取奖励的等级阶梯
    val currentReward: Float? = null,//可领取奖励数量
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<InviteFriendRewardResp> {
        override fun createFromParcel(parcel: Parcel): InviteFriendRewardResp {
            return parcel.run {
                // Arguments are evaluated in order, and each `readInt() == 0` consumes one
                // presence flag before any value is read: a validInviteCount of 5 arrives as 1, 5
                // and becomes 5, while null arrives as 0 and nothing more is read for that field.
                InviteFriendRewardResp(
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readFloat(),
                    if (readInt() == 0) null else readFloat(),
                    if (readInt() == 0) null else readFloat(),
                    if (readInt() == 0) null else readFloat(),
                    if (readInt() == 0) null else MutableList(readInt()) { parcel.readInt() },
                    if (readInt() == 0) null else readFloat()
                )
            }
        }

        override fun newArray(size: Int): Array<InviteFriendRewardResp?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.let {
            // writeString encodes null itself, so referralLink needs no presence flag.
            it.writeString(referralLink)
            if (validInviteCount == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(validInviteCount)
            }
            if (validInviteUserBetAmount == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeFloat(validInviteUserBetAmount)
            }
            if (totalReward == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeFloat(totalReward)
            }
            if (receivedReward == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeFloat(receivedReward)
            }
            if (waitReward == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeFloat(waitReward)
            }
            if (rewardIds == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                // The size goes before the elements so createFromParcel can build a list of that
                // length; rewardIds [2, 4] is written as 1, 2, 2, 4.
                it.writeInt(rewardIds.size)
                rewardIds.forEach { i -> it.writeInt(i!!) }
            }
            if (currentReward == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeFloat(currentReward)
            }
        }
    }

}
