/*
 * DiscountResp holds one promotion record, copies it through an Android Parcel, and turns its
 * start and end timestamps into display text. writeToParcel and Creator.createFromParcel must
 * handle fields in the same order and with the same types, or every later read gets the wrong
 * bytes. The nullable banner list and enableNative are each preceded by a presence flag that the
 * reader checks first. Banner entries use BannerUrls' own parcel code.
 */
package cam.android.hp.ab.promotion.internal.source.model

import android.os.Parcel
import android.os.Parcelable
import cam.android.hp.ab.common.date.DateStyle
import cam.android.hp.ab.common.date.DateUtil
import cam.android.hp.language.LanguageHelper
import com.google.gson.annotations.SerializedName

data class DiscountResp(
    val id: Int,
    val applicationSide: String,
    val depict: String,
    val title: String,
    val subTitle: String,
    var userId: String,
    var userName: String,
    val sort: Int,
    val status: Int,
    val bannerUrls: List<BannerUrls>?,
    val startTime: Long,
    val startTimeType: Long,
    val endTimeType: Long,
    val endTime: Long,
    val enableNative: Int? = null,
    @SerializedName("cornerLogo") val cornerLogo: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(applicationSide)
        dest.writeString(depict)
        dest.writeString(title)
        dest.writeString(subTitle)
        dest.writeString(userId)
        dest.writeString(userName)
        dest.writeInt(sort)
        dest.writeInt(status)
        // Nullable values are preceded by a flag: 0 for null, 1 for present
        if (bannerUrls == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count goes before the entries so the reader knows how many BannerUrls to
            // rebuild.
            dest.writeInt(bannerUrls.size)
            for (urls in bannerUrls) {
                urls.writeToParcel(dest, flags)
            }
        }
        dest.writeLong(startTime)
        dest.writeLong(startTimeType)
        dest.writeLong(endTimeType)
        dest.writeLong(endTime)
        if (enableNative == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(enableNative)
        }
        // writeString accepts null, and the reader keeps cornerLogo nullable.
        dest.writeString(cornerLogo)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the value 1 counts as enabled, so null, 0 or any other number gives false.
     */
    fun isEnableNative(): Boolean {
        return enableNative == 1
    }

    fun getDateString(): String {
        // The timestamps are passed to java.sql.Date, which takes epoch milliseconds. For example,
        // a start and end 30 days apart with a nonzero end give "start - end". An end of 0, or a
        // span of 90 days or more, gives the localized long-event text instead.
        return if (DateUtil.getIntervalDays(java.sql.Date(startTime), java.sql.Date(endTime)) < 90 && endTime != 0L) {
            DateUtil.DateToString(java.sql.Date(startTime), DateStyle.DD_MM_YYYY_EN) + " - " + DateUtil.DateToString(
                java.sql.Date(endTime),
                DateStyle.DD_MM_YYYY_EN
            )
        } else {
            LanguageHelper.getText("promotions_long_event")
        }
    }

    class Creator : Parcelable.Creator<DiscountResp> {
        override fun createFromParcel(parcel: Parcel): DiscountResp {
            val id = parcel.readInt()
            // These strings were written from non-null properties, so the !! only throws if the
            // parcel did not come from writeToParcel.
            val applicationSide = parcel.readString()!!
            val depict = parcel.readString()!!
            val title = parcel.readString()!!
            val subTitle = parcel.readString()!!
            val userId = parcel.readString()!!
            val userName = parcel.readString()!!
            val sort = parcel.readInt()
            val status = parcel.readInt()
            val bannerUrls: ArrayList<BannerUrls>?
            if (parcel.readInt() == 0) {
                bannerUrls = null
            } else {
                val size = parcel.readInt()
                bannerUrls = ArrayList(size)
                repeat(size) {
                    bannerUrls.add(BannerUrls.CREATOR.createFromParcel(parcel))
                }
            }
            val startTime = parcel.readLong()
            val startTimeType = parcel.readLong()
            val endTimeType = parcel.readLong()
            val endTime = parcel.readLong()
            // The value is read only when the flag is nonzero, which matches the two writes in
            // writeToParcel.
            val enableNative = if (parcel.readInt() != 0) parcel.readInt() else null
            val cornerLogo = parcel.readString()
            return DiscountResp(
                id,
                applicationSide,
                depict,
                title,
                subTitle,
                userId,
                userName,
                sort,
                status,
                bannerUrls,
                startTime,
                startTimeType,
                endTimeType,
                endTime,
                enableNative,
                cornerLogo
            )
        }

        override fun newArray(size: Int): Array<DiscountResp?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field, which is where Android's Parcelable
         * unmarshalling looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DiscountResp> = Creator()
    }
}
