/*
 * Describes one anchor with an optional id and four nullable text fields, and makes it Parcelable
 * by writing and reading those fields in one fixed order.
 */
package cam.android.hp.ab.live.api.router.source

import android.os.Parcel
import android.os.Parcelable

data class AnchorFollowResp(
    val anchorId: Long?,
    val nickName: String?,
    val headUrl: String?,
    val label: String?,
    val introduction: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // A leading int flag marks whether a Long follows: 0 means null and 1 means a value,
            // so the reader must check the same flag first.
            if(anchorId==null) writeInt(0) else {
                writeInt(1)
                writeLong(anchorId)
            }
            writeString(nickName)
            writeString(headUrl)
            writeString(label)
            writeString(introduction)
        }
    }

    companion object CREATOR : Parcelable.Creator<AnchorFollowResp> {
        override fun createFromParcel(parcel: Parcel): AnchorFollowResp {
            // Reads in exactly the order written, so reordering either side would shift every
            // later field.
            return AnchorFollowResp(
                if(parcel.readInt()==0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AnchorFollowResp?> {
            return arrayOfNulls(size)
        }
    }
}
