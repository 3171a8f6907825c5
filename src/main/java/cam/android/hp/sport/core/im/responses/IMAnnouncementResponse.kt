/*
 * Wraps the decoded announcement list and parcels it as a count followed by each IMAnnouncement.
 * Only the list is written, so the status fields inherited from IMBaseResponse come back at their
 * defaults after a parcel round trip.
 */
package cam.android.hp.sport.core.im.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IMAnnouncementResponse(
    @SerializedName("a")
    val announcement: List<IMAnnouncement>
) : IMBaseResponse() {
  /**
   * The count read first fixes how many announcements are taken from the parcel.
   */
  private constructor(parcel: Parcel) : this(
      List(parcel.readInt()) { IMAnnouncement.CREATOR.createFromParcel(parcel) }) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(announcement.size)
    for (item in announcement) {
      item.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<IMAnnouncementResponse> {
    override fun createFromParcel(parcel: Parcel): IMAnnouncementResponse {
      return IMAnnouncementResponse(parcel)
    }

    override fun newArray(size: Int): Array<IMAnnouncementResponse?> {
      return arrayOfNulls(size)
    }
  }
}
