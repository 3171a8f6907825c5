/*
 * Describes one logo image for a game, tagged by device type, image purpose, language and
 * dark-mode flag, and passes it between components as a Parcelable. The is* predicates compare
 * these tags with DeviceType, ImageType, the current language from the IConfigRouter service and
 * the current theme, so callers can filter logos down to the one matching the device and display.
 * writeToParcel and CREATOR must keep the same order of six ints followed by the URL.
 */
package cam.android.hp.ab.home.internal.api.data

import android.os.Parcel
import android.os.Parcelable
import cam.android.hp.ab.common.utils.ThemeUtils
import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.processor.router.HPRouter

data class LogoBean(
    val id: Int = 0,

    val gameId: Int = 0,

    val deviceType: Int = 0,
    /**
     * LOGO 用途(大LOGO、缩略图LOGO)
     * @see ImageType
     */
    val type: Int = 0,
    /**
     * LOGO 属于哪种语言
     */
    val language: Int = 3,
    /**
     * 1 for a dark mode logo, 0 otherwise.
     */
    val darkMode: Int = 0,

    val logoUrl: String? = null
) : Parcelable {

    fun isAndroid(): Boolean {
        return DeviceType.getDeviceType(deviceType) === DeviceType.ANDROID
    }

    fun isH5(): Boolean {
        // Unlike isAndroid, this compares the raw int with H5's deviceType directly instead of
        // mapping through getDeviceType.
        return deviceType == DeviceType.H5.deviceType
    }

    fun isBig(): Boolean {
        return ImageType.getImageType(type) == ImageType.BIG
    }

    fun isNewBig(): Boolean {
        return ImageType.getImageType(type) == ImageType.NEWBIG
    }

    fun isThumbnail(): Boolean {
        return ImageType.getImageType(type) == ImageType.THUMBNAIL
    }

    fun isCurrentLanguage(): Boolean {
        // The config service is resolved on every call and is not cached in the bean.
        val config: IConfigRouter = HPRouter.service(IConfigRouter::class.java)
        return language == config.getCurrentLang().langNumber
    }

    /***
     * 是否与当前主题的深色模式一致
     */
    fun isNightMode(): Boolean {
        // A logo with darkMode 1 matches only in night mode, and 0 matches only outside it, so any
        // other value, such as 2, never matches.
        return darkMode == (if (ThemeUtils.isNightMode()) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(gameId)
        dest.writeInt(deviceType)
        dest.writeInt(type)
        dest.writeInt(language)
        dest.writeInt(darkMode)
        dest.writeString(logoUrl)
    }

    companion object CREATOR : Parcelable.Creator<LogoBean> {
        override fun createFromParcel(parcel: Parcel): LogoBean {
            return LogoBean(
                id = parcel.readInt(),
                gameId = parcel.readInt(),
                deviceType = parcel.readInt(),
                type = parcel.readInt(),
                language = parcel.readInt(),
                darkMode = parcel.readInt(),
                logoUrl = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LogoBean?> {
            return arrayOfNulls(size)
        }
    }
}
