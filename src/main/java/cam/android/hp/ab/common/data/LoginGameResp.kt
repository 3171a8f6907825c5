/*
 * Holds eleven nullable strings (server and web addresses, a jump URL, a token, HTML and
 * cooperation identifiers) and copies them to and from an Android Parcel.
 */
package cam.android.hp.ab.common.data

import android.os.Parcel
import android.os.Parcelable

data class LoginGameResp(
    val apiServerAddress: String? = null, // 二级接口域名
    val pcAddress: String? = null, // PC web地址
    val loginUrl: String? = null, // 进入游戏跳转地址
    val pushServerAddress: String? = null,
    val h5Address: String? = null, // 手机web地址
    val token: String? = null,
    val html: String? = null,
    val imgServerAddress: String? = null,
    val serverAddress: String? = null,
    val cooperateUserId: String? = null,
    val cooperateKey: String? = null,
) : Parcelable {
    /**
     * Reads the eleven strings by position; readString returns null where null was written, so no
     * presence flags are needed, but the order must match writeToParcel exactly.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    ) {
    }

    /**
     * This write order defines the parcel layout: inserting a field mid-list without changing the
     * constructor shifts every later read, e.g. token's value would land in h5Address.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(apiServerAddress)
        parcel.writeString(pcAddress)
        parcel.writeString(loginUrl)
        parcel.writeString(pushServerAddress)
        parcel.writeString(h5Address)
        parcel.writeString(token)
        parcel.writeString(html)
        parcel.writeString(imgServerAddress)
        parcel.writeString(serverAddress)
        parcel.writeString(cooperateUserId)
        parcel.writeString(cooperateKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must be named CREATOR for the Android framework to find it; newArray returns an array of
     * null slots.
     */
    companion object CREATOR : Parcelable.Creator<LoginGameResp> {
        override fun createFromParcel(parcel: Parcel): LoginGameResp {
            return LoginGameResp(parcel)
        }

        override fun newArray(size: Int): Array<LoginGameResp?> {
            return arrayOfNulls(size)
        }
    }
}
