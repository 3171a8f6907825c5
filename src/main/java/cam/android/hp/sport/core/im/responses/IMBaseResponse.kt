/*
 * Base for the IM responses, holding the status code, description and server time, which Gson
 * fills from either the short or the long key names.
 */
package cam.android.hp.sport.core.im.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class IMBaseResponse() : Parcelable {

  @SerializedName(value = "stc", alternate = ["StatusCode"])
  var statusCode: Int = 0
    private set

  @SerializedName(value = "std", alternate = ["StatusDesc"])
  val statusDesc = ""

  @SerializedName(value = "sert", alternate = ["ServerTime"])
  val serverTime = ""

  /**
   * Only the placeholder int written by writeToParcel is consumed. The status fields keep their
   * defaults of 0 and empty strings.
   */
  private constructor(parcel: Parcel) : this() {
    parcel.readInt()
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(1)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<IMBaseResponse> {
    override fun createFromParcel(parcel: Parcel): IMBaseResponse {
      return IMBaseResponse(parcel)
    }

    override fun newArray(size: Int): Array<IMBaseResponse?> {
      return arrayOfNulls(size)
    }
  }
}
