package cam.android.hp.sport.core.im.responses

import android.os.Parcel
import android.os.Parcelable

/**
 * There is no SerializedName, so the JSON keys must be exactly AvailableBalance and
 * OutstandingBalance, case included.
 */
data class IMBalanceResponse(
    val AvailableBalance: Double,
    val OutstandingBalance: Double
) : IMBaseResponse() {
  /**
   * Reads the two doubles in the order they are written.
   */
  private constructor(parcel: Parcel) : this(
    parcel.readDouble(),
    parcel.readDouble()) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeDouble(AvailableBalance)
    parcel.writeDouble(OutstandingBalance)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<IMBalanceResponse> {
    override fun createFromParcel(parcel: Parcel): IMBalanceResponse {
      return IMBalanceResponse(parcel)
    }

    override fun newArray(size: Int): Array<IMBalanceResponse?> {
      return arrayOfNulls(size)
    }
  }
}
