package cam.android.hp.ab.promotion.internal.source.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 邀请记录
 */
data class InviteFriendRecordItem(
    val id: Long?,
    val userId: Long?,
    val username: String?,
    val registerTime: String?,
    val isValid: Int?,
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable number is written as a marker int (0 for null, 1 for present) and then the
     * value, so createFromParcel must read in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeLong(id)
        }
        if (userId == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeLong(userId)
        }

        // Strings take no marker because writeString records null itself.
        dest.writeString(username)
        dest.writeString(registerTime)
        if (isValid == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(isValid)
        }
    }

    class Creator : Parcelable.Creator<InviteFriendRecordItem> {
        /**
         * Create a new instance of the Parcelable class, instantiating it
         * from the given Parcel whose data had previously been written by
         * [writeToParcel].
         *
         * @param parcel The Parcel to read the object's data from.
         * @return Returns a new instance of the Parcelable class.
         */
        override fun createFromParcel(parcel: Parcel): InviteFriendRecordItem {
            // Kotlin evaluates arguments left to right, so each marker is read before its value.
            // For example, id=null and userId=7 read back 0, then 1 and 7.
            return InviteFriendRecordItem(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        /**
         * Create a new array of the Parcelable class.
         *
         * @param size Size of the array.
         * @return Returns an array of the Parcelable class, with every entry
         * initialized to null.
         */
        override fun newArray(size: Int): Array<InviteFriendRecordItem?> {
            return arrayOfNulls(size)
        }

    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<InviteFriendRecordItem> = Creator()
    }

}
