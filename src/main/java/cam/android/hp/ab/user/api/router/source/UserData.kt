/*
 * Holds a user profile as a Parcelable value for passing between Android components, and derives
 * display values such as the VIP badge and a localized greeting. writeToParcel and CREATOR must
 * handle the sixteen constructor properties in the same order, because a Parcel is read back by
 * position. The isLogin extension counts any non-null UserData as logged in.
 */
package cam.android.hp.ab.user.api.router.source

import android.os.Parcel
import android.os.Parcelable
import cam.android.hp.ab.common.R
import cam.android.hp.language.LanguageHelper
import com.google.gson.Gson

/**
 * 用户数据来源
 * @param agentCode 代理码
 * */
data class UserData(
    val email: String,
    val headUrl: String,
    val id: Long,
    val nickName: String,
    val sex: Int,
    val telArea: String?,
    val telephone: String?,
    val token: String,
    val userName: String,
    val reallyName: String,
    val vipLevel: Int,
    val birthday: Long,
    val createTime: Long,
    val withdrawVal: Int,//0开启  1关闭
    val loginIp: String? = null,
    val agentCode: String? = null,
) : Parcelable {

    /**
     * Only a withdrawVal of 0 counts as open; 1 or any other value reads as closed.
     */
    fun widthDrawIsOpen() = withdrawVal == 0

    override fun toString(): String {
        // Emits the stored properties as JSON; the computed getters have no backing fields, so
        // they are left out.
        return Gson().toJson(this)
    }

    /**
     * Clamps out-of-range levels: -3 gives the level0 drawable, 12 gives level10, and 4 uses
     * vipImages[4].
     */
    val userVipImageResource: Int
        get() = if (vipLevel < 0) {
            R.drawable.ic_user_vip_level0
        } else if (vipLevel > 10) R.drawable.ic_user_vip_level10
        else vipImages[vipLevel]

    /**
     * Read again on each access, so it follows LanguageHelper's current text.
     */
    val nameText get() = "${LanguageHelper.getText("hello")},$nickName"

    companion object {

        fun getUserVipImageResource(vipLevel: Int): Int {
            return if (vipLevel < 0) {
                R.drawable.ic_user_vip_level0
            } else if (vipLevel > 10) R.drawable.ic_user_vip_level10
            else vipImages[vipLevel]
        }

        /**
         * Eleven entries, so indexes 0 to 10 match the bounds checks of both lookups.
         */
        val vipImages = listOf(
            R.drawable.ic_user_vip_level0,
            R.drawable.ic_user_vip_level1,
            R.drawable.ic_user_vip_level2,
            R.drawable.ic_user_vip_level3,
            R.drawable.ic_user_vip_level4,
            R.drawable.ic_user_vip_level5,
            R.drawable.ic_user_vip_level6,
            R.drawable.ic_user_vip_level7,
            R.drawable.ic_user_vip_level8,
            R.drawable.ic_user_vip_level9,
            R.drawable.ic_user_vip_level10,
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<UserData> {
            // Reads in writeToParcel's order; each !! marks a non-null property and throws if null
            // was written there.
            override fun createFromParcel(parcel: Parcel) = UserData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
            )

            override fun newArray(size: Int): Array<UserData?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    /**
     * This write order is the layout CREATOR relies on, so a new field must go in the same
     * position in both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
        dest.writeString(headUrl)
        dest.writeLong(id)
        dest.writeString(nickName)
        dest.writeInt(sex)
        dest.writeString(telArea)
        dest.writeString(telephone)
        dest.writeString(token)
        dest.writeString(userName)
        dest.writeString(reallyName)
        dest.writeInt(vipLevel)
        dest.writeLong(birthday)
        dest.writeLong(createTime)
        dest.writeInt(withdrawVal)
        dest.writeString(loginIp)
        dest.writeString(agentCode)
    }
}

fun UserData?.isLogin() = this != null
