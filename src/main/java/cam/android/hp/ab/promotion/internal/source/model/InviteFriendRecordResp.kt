/*
 * Lets an invite-record response pass through an Android Parcel. writeToParcel puts a presence int
 * (0 for null, 1 for present) before each nullable field. Creator.createFromParcel reads the
 * fields back in the same order, so the two methods must change together.
 */
package cam.android.hp.ab.promotion.internal.source.model

import android.os.Parcel
import android.os.Parcelable

data class InviteFriendRecordResp(
    /** Total count */
    val inviteCount: Int?,
    val inviteList: List<InviteFriendRecordItem>?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (inviteCount == null) dest.writeInt(0) else dest.writeInt(1).also { dest.writeInt(inviteCount) }
        if (inviteList == null) dest.writeInt(0)
        else dest.writeInt(1).also { dest.writeInt(inviteList.size) }.also {
            inviteList.forEach {
                it.writeToParcel(dest, flags) }
        }
    }

    class Creator : Parcelable.Creator<InviteFriendRecordResp> {
        override fun newArray(size: Int): Array<InviteFriendRecordResp?> {
            return arrayOfNulls(size)
        }
        override fun createFromParcel(parcel: Parcel): InviteFriendRecordResp {
            return InviteFriendRecordResp(
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else mutableListOf<InviteFriendRecordItem>().apply {
                    // The item count comes from the parcel. Each item is rebuilt by
                    // InviteFriendRecordItem.CREATOR, which must consume exactly what the item's
                    // writeToParcel wrote.
                    repeat(parcel.readInt()) { add(InviteFriendRecordItem.CREATOR.createFromParcel(parcel)) } } })
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InviteFriendRecordResp> = Creator()
    }
}
