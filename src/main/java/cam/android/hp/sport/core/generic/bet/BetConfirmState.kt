/*
 * Lists the three states of a bet submission and parcels each one by its constant name.
 */
package cam.android.hp.sport.core.generic.bet

import android.os.Parcel
import android.os.Parcelable

enum class BetConfirmState : Parcelable {
    Betting,//投注中
    Success,//投注成功
    Fail;//投注失败

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<BetConfirmState> {
        override fun createFromParcel(parcel: Parcel): BetConfirmState {
            // valueOf throws on any name that matches no constant, so writer and reader must share
            // the same constant names.
            return BetConfirmState.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BetConfirmState?> {
            return arrayOfNulls(size)
        }
    }
}
