/*
 * Holds one Gson-decoded announcement with its per-language details and carries it across Android
 * parcels. writeToParcel and the private parcel constructor must keep the same field order: the
 * detail count, each detail, the id, then the updated, expiry and posting date strings.
 */
package cam.android.hp.sport.core.im.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IMAnnouncement(
    @SerializedName("ad")
    val announcementDetail: List<IMAnnouncementDetail>,
    @SerializedName("aid")
    val announcementId: Int,
    @SerializedName("du")
    val dateUpdated: String,
    @SerializedName("exd")
    val expiryDate: String,
    @SerializedName("pd")
    val postingDate: String
) : Parcelable {
  /**
   * The list size is read first, so List(n) takes exactly n details. A null string read here fails
   * the !! check.
   */
  private constructor(parcel: Parcel) : this(
      List(parcel.readInt()) { IMAnnouncementDetail.CREATOR.createFromParcel(parcel) },
      parcel.readInt(),
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(announcementDetail.size)
    for (detail in announcementDetail) {
      detail.writeToParcel(parcel, flags)
    }
    parcel.writeInt(announcementId)
    parcel.writeString(dateUpdated)
    parcel.writeString(expiryDate)
    parcel.writeString(postingDate)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<IMAnnouncement> {
    override fun createFromParcel(parcel: Parcel): IMAnnouncement {
      return IMAnnouncement(parcel)
    }

    override fun newArray(size: Int): Array<IMAnnouncement?> {
      return arrayOfNulls(size)
    }
  }
}
