/*
 * Holds an anchor's profile as a Parcelable with every field nullable and defaulted, so any subset
 * can be built. Two helpers turn the comma-separated label and photoWalls strings into trimmed
 * lists. Parceling writes the fields in one fixed order, and createFromParcel must read them back
 * in exactly that order. Any field added or moved has to change both sides together.
 */
package cam.android.hp.ab.live.api.router.source

import android.os.Parcel
import android.os.Parcelable

data class AnchorDetailResp(
    val nickName: String? = null,
    val username: String? = null,
    val headUrl: String? = null,
    val anchorId: Long? = null,
    val height: String? = null,
    val weight: String? = null,
    val birthday: String? = null,
    val home: String? = null,
    val hobby: String? = null,
    val relationshipStatus: String? = null,
    val label: String? = null,
    val introduction: String? = null,
    val photoWalls: String? = null,
    val followCount: Int? = null,
    var isFollowed: Boolean? = null
) : Parcelable {
    // 解析标签为列表
    fun getLabelList(): List<String> {
        // A null label gives an empty list. For example, " a, ,b" splits to [" a"," ","b"], trims
        // to ["a","","b"], and filtering leaves ["a","b"].
        return label?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()
    }

    // 解析照片墙为列表
    fun getPhotoWallList(): List<String> {
        // Same rule as labels: entries are trimmed and blanks dropped, but each entry is otherwise
        // not checked.
        return photoWalls?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android's
     * Parcelable lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<AnchorDetailResp> {
        override fun createFromParcel(parcel: Parcel): AnchorDetailResp {
            return AnchorDetailResp(
                nickName = parcel.readString(),
                username = parcel.readString(),
                headUrl = parcel.readString(),
                anchorId = if (parcel.readInt() == 0) null else parcel.readLong(),
                height = parcel.readString(),
                weight = parcel.readString(),
                birthday = parcel.readString(),
                home = parcel.readString(),
                hobby = parcel.readString(),
                relationshipStatus = parcel.readString(),
                label = parcel.readString(),
                introduction = parcel.readString(),
                photoWalls = parcel.readString(),
                followCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                isFollowed = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<AnchorDetailResp?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written as a presence flag followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(nickName)
        dest.writeString(username)
        dest.writeString(headUrl)
        if (anchorId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(anchorId)
        }
        // These string writes must stay in the same order as the readString calls in
        // createFromParcel, or fields shift into each other.
        dest.writeString(height)
        dest.writeString(weight)
        dest.writeString(birthday)
        dest.writeString(home)
        dest.writeString(hobby)
        dest.writeString(relationshipStatus)
        dest.writeString(label)
        dest.writeString(introduction)
        dest.writeString(photoWalls)
        if (followCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(followCount)
        }
        // isFollowed is a var, so it is copied into a local val to allow a smart cast to Boolean.
        val followed = isFollowed
        if (followed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (followed) 1 else 0)
        }
    }
}
