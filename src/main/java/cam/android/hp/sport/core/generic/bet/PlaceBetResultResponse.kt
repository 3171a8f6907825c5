/*
 * Carries the server's status and id for a placed bet, and turns that status into a finished flag
 * and a coarser confirmation state. It parcels the status by its enum constant name and the id as
 * a string.
 */
package cam.android.hp.sport.core.generic.bet

import android.os.Parcel
import android.os.Parcelable
import cam.android.hp.sport.core.generic.enu.AppOrderStatus

data class PlaceBetResultResponse(val betStatus: AppOrderStatus, val betId: String) : Parcelable {
    /**
     * True only for Rejected, Canceled, Confirmed and Settled; Created and Confirming count as
     * still in progress.
     */
    fun confirmFinished(): Boolean {
        return betStatus == AppOrderStatus.Rejected
                || betStatus == AppOrderStatus.Canceled
                || betStatus == AppOrderStatus.Confirmed
                || betStatus == AppOrderStatus.Settled
    }

    val confirmState: BetConfirmState
        get() {
            return when (betStatus) {
                AppOrderStatus.Created -> BetConfirmState.Betting
                AppOrderStatus.Confirming -> BetConfirmState.Betting
                AppOrderStatus.Rejected -> BetConfirmState.Fail
                AppOrderStatus.Canceled -> BetConfirmState.Fail
                AppOrderStatus.Confirmed -> BetConfirmState.Success
                AppOrderStatus.Settled -> BetConfirmState.Success
                else -> BetConfirmState.Success
            }
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flag: Int) {
        // The enum travels as its name, so createFromParcel can rebuild it only while that
        // constant name exists in AppOrderStatus.
        dest.writeString(betStatus.name)
        dest.writeString(betId)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PlaceBetResultResponse> =
            object : Parcelable.Creator<PlaceBetResultResponse> {
                override fun createFromParcel(source: Parcel): PlaceBetResultResponse {
                    // A null string fails the non-null assertion, and valueOf throws
                    // IllegalArgumentException for a name with no matching constant.
                    val betStatus = source.readString()!!
                    val betId = source.readString()!!
                    return PlaceBetResultResponse(AppOrderStatus.valueOf(betStatus), betId)
                }

                override fun newArray(size: Int): Array<PlaceBetResultResponse?> {
                    return arrayOfNulls(size)
                }

            }
    }
}
