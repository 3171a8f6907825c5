/*
 * Flattens an invite-friend settings response into an Android Parcel and rebuilds it. Each
 * nullable field is preceded by a presence int, booleans become 1 or 0, and lists and the map are
 * preceded by their size. createFromParcel reads strictly by position in write order. Adding,
 * removing or reordering a field in one method without the other shifts every later read.
 */
package cam.android.hp.ab.promotion.internal.source.model

import android.os.Parcel
import android.os.Parcelable

data class InviteFriendResp(
    val levels: List<Int>?,
    val startTime: Long?,
    val endTime: Long?,
    val availGameTypes: List<Int>?,
    val availGames: List<AvailGameItem>?,
    val allGame: Boolean,
    val rewardMap: Map<String, Float>?,
    val referralRecharge: Double?,
    val isPermanent: Boolean,
    val commissionDay: Int?,
    val multiple: Double?,
    val sameIpCheck: Boolean,
    val sameDeviceCheck: Boolean,
    val updateId: Int,
    val updateTime: Long?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list writes a single 0. The list [3, 5] writes 1, 2, 3, 5, and the reader uses
        // the size to know how many ints follow.
        if (levels == null) dest.writeInt(0) else dest.writeInt(1).also { dest.writeInt(levels.size) }.also { levels.forEach { dest.writeInt(it) } }

        if (startTime == null) dest.writeInt(0) else dest.writeInt(1).also { dest.writeLong(startTime) }
        if (endTime == null) dest.writeInt(0) else dest.writeInt(1).also { dest.writeLong(endTime) }

        if (availGameTypes == null) dest.writeInt(0) else dest.writeInt(1).also { dest.writeInt(availGameTypes.size) }.also { availGameTypes.forEach { dest.writeInt(it) } }
        // Each game is written by AvailGameItem.writeToParcel but read back through the parcelize
        // creator, so both must agree on that item's layout.
        if (availGames == null) dest.writeInt(0) else dest.writeInt(1).also { dest.writeInt(availGames.size) }.also { availGames.forEach { it.writeToParcel(dest, flags) } }
        // Booleans are written as 1 or 0 and read back as "not zero", so any nonzero int would
        // read as true.
        dest.writeInt(if (allGame) 1 else 0)

        // Each entry is written as its key string followed by its float value, in the map's
        // iteration order. Reading into a linkedMapOf keeps that order.
        if (rewardMap == null) dest.writeInt(0) else dest.writeInt(1).also { dest.writeInt(rewardMap.size) }.also { rewardMap.forEach { entry -> dest.writeString(entry.key).also { dest.writeFloat(entry.value) } } }

        if (referralRecharge == null) dest.writeInt(0) else dest.writeInt(1).also { dest.writeDouble(referralRecharge) }
        dest.writeInt(if (isPermanent) 1 else 0)

        if (commissionDay == null) dest.writeInt(0) else dest.writeInt(1).also { dest.writeInt(commissionDay) }
        if (multiple == null) dest.writeInt(0) else dest.writeInt(1).also { dest.writeDouble(multiple) }

        dest.writeInt(if (sameIpCheck) 1 else 0)
        dest.writeInt(if (sameDeviceCheck) 1 else 0)
        // updateId is non-nullable, so it is written bare with no presence flag, and the reader
        // takes one plain int at this position.
        dest.writeInt(updateId)
        if (updateTime == null) dest.writeInt(0) else dest.writeInt(1).also { dest.writeLong(updateTime) }
    }

    class Creator : Parcelable.Creator<InviteFriendResp> {
        override fun newArray(size: Int): Array<InviteFriendResp?> {
            return arrayOfNulls(size)
        }
        /**
         * The suppression covers casting the map built with nullable String keys to Map<String,
         * Float>.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): InviteFriendResp {
            return InviteFriendResp(
                parcel.readInt().let { if (it == 0) null else mutableListOf<Int>().apply { repeat(parcel.readInt()) { add(parcel.readInt()) } } },
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readInt().let { if (it == 0) null else mutableListOf<Int>().apply { repeat(parcel.readInt()) { add(parcel.readInt()) } } },
                parcel.readInt().let { if (it == 0) null else mutableListOf<AvailGameItem>().apply { repeat(parcel.readInt()) { add(kotlinx.parcelize.parcelableCreator<AvailGameItem>().createFromParcel(parcel)) } } },
                parcel.readInt() != 0,
                // keys are taken as read, without a null check
                parcel.readInt().let { if (it == 0) null else linkedMapOf<String?, Float>().apply { repeat(parcel.readInt()) { put(parcel.readString(), parcel.readFloat()) } } as Map<String, Float> },
                parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                parcel.readInt() != 0,
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt().let { if (it == 0) null else parcel.readLong() })
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InviteFriendResp> = Creator()
    }
}
