package cam.android.hp.sport.core.im.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IMBetRecordResponse(
    @SerializedName(value = "wl")
    var wagerList: List<Wager>
) : IMBaseResponse() {
  /**
   * Reads a count, then each wager, in the order writeToParcel writes them. An empty list is
   * written as a single 0.
   */
  private constructor(parcel: Parcel) : this(
      List(parcel.readInt()) { Wager.CREATOR.createFromParcel(parcel) }) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(wagerList.size)
    for (wager in wagerList) {
      wager.writeToParcel(parcel, flags)
    }
  }

  /**
   * describeContents is inherited from IMBaseResponse and returns 0.
   */
  companion object CREATOR : Parcelable.Creator<IMBetRecordResponse> {
    override fun createFromParcel(parcel: Parcel): IMBetRecordResponse {
      return IMBetRecordResponse(parcel)
    }

    override fun newArray(size: Int): Array<IMBetRecordResponse?> {
      return arrayOfNulls(size)
    }
  }
}
