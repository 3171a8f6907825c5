/*
 * Carries the available and outstanding balance amounts from a balance call and parcels them as
 * two doubles.
 */
package cam.android.hp.sport.core.im.responses

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

/**
 * There is no SerializedName, so the JSON keys must be exactly availableBalance and
 * outstandingBalance, case included.
 */
data class IMBalanceResponse(
    @SerializedName("AvailableBalance") val availableBalance: Double,
    @SerializedName("OutstandingBalance") val outstandingBalance: Double
) : IMBaseResponse() {
  /**
   * Reads the doubles in write order, available then outstanding. Gson fills them from the
   * AvailableBalance and OutstandingBalance keys, and the inherited status fields are not
   * parcelled.
   */
  private constructor(parcel: Parcel) : this(
    parcel.readDouble(),
    parcel.readDouble()) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeDouble(availableBalance)
    parcel.writeDouble(outstandingBalance)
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
