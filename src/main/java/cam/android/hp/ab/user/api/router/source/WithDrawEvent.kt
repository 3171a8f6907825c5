/*
 * Carries a withdrawal amount, kept as a string, as a Parcelable so it can pass between Android
 * components.
 */
package cam.android.hp.ab.user.api.router.source

import android.os.Parcel
import android.os.Parcelable

data class WithDrawEvent(val amount:String): Parcelable{
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(amount)
    }

    companion object{
        @JvmField
        val CREATOR = object : Parcelable.Creator<WithDrawEvent>{
            // Reads the single string back; a null amount would throw here.
            override fun createFromParcel(parcel: Parcel) = WithDrawEvent(
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<WithDrawEvent>(size)
        }
    }
}
