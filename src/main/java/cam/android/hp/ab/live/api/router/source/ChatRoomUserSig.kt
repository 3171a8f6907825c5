/*
 * Passes a user id and its signature between Android components through hand-written Parcelable
 * code, with the CREATOR field the platform looks up by name.
 */
package cam.android.hp.ab.live.api.router.source

import android.os.Parcel
import android.os.Parcelable

data class ChatRoomUserSig(
    val userId: String,
    val userSig: String
): Parcelable{
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(userSig)
    }

    class Creator : Parcelable.Creator<ChatRoomUserSig> {

        override fun createFromParcel(parcel: Parcel): ChatRoomUserSig {
            // Reads the strings in the order writeToParcel wrote them. A null string throws at the
            // non-null assertion.
            return ChatRoomUserSig(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ChatRoomUserSig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatRoomUserSig> = Creator()
    }

}
