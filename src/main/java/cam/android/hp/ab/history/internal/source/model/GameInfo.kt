/*
 * Makes a game's name with its logo list, and each logo's three int fields and URL, Parcelable.
 * This lets them be written to and rebuilt from a Parcel. Each secondary constructor reads the
 * fields in the exact order that writeToParcel writes them, because a Parcel stores values without
 * names. Each companion CREATOR rebuilds an object through that constructor.
 */
package cam.android.hp.ab.history.internal.source.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 游戏信息 (Record.gameInfo)
 */
data class GameInfo(
    val name: String?,
    val logoList: List<GameLogo>?
) : Parcelable {

    /**
     * createTypedArrayList gives null when writeTypedList wrote a null list, so a null logoList
     * survives the round trip. An empty list comes back empty.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.createTypedArrayList(GameLogo.CREATOR))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeTypedList(logoList)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GameInfo> {
        override fun createFromParcel(parcel: Parcel) = GameInfo(parcel)
        override fun newArray(size: Int): Array<GameInfo?> = arrayOfNulls(size)
    }
}

data class GameLogo(
    val deviceType: Int,
    val type: Int,
    val language: Int,
    val logoUrl: String?
) : Parcelable {

    /**
     * Reads deviceType, type, language and logoUrl in write order. Swapping two of the int reads
     * would silently exchange their values.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(deviceType)
        parcel.writeInt(type)
        parcel.writeInt(language)
        parcel.writeString(logoUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GameLogo> {
        override fun createFromParcel(parcel: Parcel) = GameLogo(parcel)
        override fun newArray(size: Int): Array<GameLogo?> = arrayOfNulls(size)
    }
}
