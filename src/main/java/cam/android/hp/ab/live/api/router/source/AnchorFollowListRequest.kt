/*
 * Carries a single user id as a Parcelable, written and read back as one long.
 */
package cam.android.hp.ab.live.api.router.source

import android.os.Parcel
import android.os.Parcelable

data class AnchorFollowListRequest(
    val userId: Long,
): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(userId)
    }

    override fun describeContents(): Int = 0

    /**
     * The companion named CREATOR becomes the static field Android looks up to rebuild this
     * request.
     */
    companion object CREATOR : Parcelable.Creator<AnchorFollowListRequest> {
        override fun createFromParcel(parcel: Parcel): AnchorFollowListRequest {
            return AnchorFollowListRequest(parcel.readLong())
        }

        override fun newArray(size: Int): Array<AnchorFollowListRequest?> {
            return arrayOfNulls(size)
        }
    }
}
