/*
 * Pairs a user id with an anchor news id and makes the pair Parcelable, writing each nullable Long
 * as a flag followed by its value.
 */
package cam.android.hp.ab.live.api.router.source

import android.os.Parcel
import android.os.Parcelable

data class AnchorLikeRequest(
    val userId:Long? = null,
    val anchorNewsId:Long? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // For example, userId 5 and anchorNewsId null write 1, 5, 0, so a null costs one int.
            if(userId==null) writeInt(0) else {
                writeInt(1)
                writeLong(userId)
            }
            if (anchorNewsId==null) writeInt(0) else {
                writeInt(1)
                writeLong(anchorNewsId)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<AnchorLikeRequest> {
        override fun createFromParcel(parcel: Parcel): AnchorLikeRequest {
            // Argument order matters: the first flag read belongs to userId and the second to
            // anchorNewsId.
            return AnchorLikeRequest(
                if(parcel.readInt()==0) null else parcel.readLong(),
                if(parcel.readInt()==0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<AnchorLikeRequest?> {
            return arrayOfNulls(size)
        }
    }
}
