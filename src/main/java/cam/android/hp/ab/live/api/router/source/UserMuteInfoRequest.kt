/*
 * Parcelable request holding one userId, written as a single long and read back the same way, so
 * both sides must keep the same type and order.
 */
package cam.android.hp.ab.live.api.router.source

import android.os.Parcel
import android.os.Parcelable

data class UserMuteInfoRequest(
    val userId: Long
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(userId)
    }

    /**
     * 0 means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the parcel factory through this companion because it is named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<UserMuteInfoRequest> {
        override fun createFromParcel(parcel: Parcel): UserMuteInfoRequest {
            return UserMuteInfoRequest(parcel.readLong())
        }

        override fun newArray(size: Int): Array<UserMuteInfoRequest?> {
            return arrayOfNulls(size)
        }
    }
}
