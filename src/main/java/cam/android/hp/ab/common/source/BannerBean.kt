/*
 * Banner data that is passed between Android components through Parcelable, using a hand-written
 * writeToParcel and CREATOR that must read fields in exactly the order they are written. Strings
 * go in directly. Each nullable Int goes in as a presence flag followed by its value, so null
 * survives the round trip instead of becoming a default number.
 */
package cam.android.hp.ab.common.source

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

data class BannerBean(
    val depict: String? = null,
    val sort: Int? = null,
    val bannerUrl: String? = null,
    val jumpLink: String? = null,
    val enableNative: Int? = null, //1开启 2关闭
    val mobileTitle: String? = null,
    val mobileSubTitle: String? = null,
    @DrawableRes //添加本地图
    val bannerRes: Int? = null
) : Parcelable {

    /**
     * The write order here is the read order in createFromParcel, so adding, removing or
     * reordering a field means changing both places together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(depict)
        // For example, sort = 3 writes 1 then 3, while a null sort writes only 0; the reader uses
        // the flag to decide whether a second Int follows.
        if (sort==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(sort)
        }
        parcel.writeString(bannerUrl)
        parcel.writeString(jumpLink)
        if (enableNative==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(enableNative)
        }
        parcel.writeString(mobileTitle)
        parcel.writeString(mobileSubTitle)
        // The optional local drawable id uses the same flag-then-value scheme as sort and
        // enableNative.
        if (bannerRes==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(bannerRes)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /** 是否开启原生页面开关 */
    val isEnableNative: Boolean
        get() = enableNative != null && enableNative == 1

    /**
     * Each nullable Int is read as a flag and then, only if the flag is non-zero, as a value; an
     * out-of-order read would shift every later field.
     */
    companion object CREATOR : Parcelable.Creator<BannerBean> {
        override fun createFromParcel(parcel: Parcel): BannerBean {
            return BannerBean(
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                (parcel.readInt()).let { if ( it != 0 ) parcel.readInt() else null},
                parcel.readString(),
                parcel.readString(),
                if ( parcel.readInt() != 0 )parcel.readInt() else null)
        }

        override fun newArray(size: Int): Array<BannerBean?> {
            return arrayOfNulls(size)
        }
    }

}
