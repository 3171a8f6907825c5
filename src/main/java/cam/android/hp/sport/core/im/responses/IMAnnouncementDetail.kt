/*
 * Pairs announcement text with its language code, which is the key toAnnouncement matches on, and
 * parcels both strings with the content first and the language code second.
 */
package cam.android.hp.sport.core.im.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IMAnnouncementDetail(
    @SerializedName("con")
    val content: String,
    @SerializedName("lc")
    val languageCode: String
) : Parcelable {
  /**
   * Reads in the same order writeToParcel writes. A null string in the parcel throws at the !!
   * check.
   */
  private constructor(parcel: Parcel) : this(
      parcel.readString()!!,
      parcel.readString()!!) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(content)
    parcel.writeString(languageCode)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<IMAnnouncementDetail> {
    override fun createFromParcel(parcel: Parcel): IMAnnouncementDetail {
      return IMAnnouncementDetail(parcel)
    }

    override fun newArray(size: Int): Array<IMAnnouncementDetail?> {
      return arrayOfNulls(size)
    }
  }
}
