/*
 * Gives an open base for bet items, where every property and method returns a fixed default.
 * Subclasses override what they need. Parceling writes one int and rebuilds a plain IIMBetEvent,
 * so an item of any subclass comes back from a parcel as a base instance with these defaults.
 */
package cam.android.hp.sport.core.im.request

import android.os.Parcel
import android.os.Parcelable

/**
 * 押注項目的代表類別
 */
open class IIMBetEvent : Parcelable {
    open val configOdd: Double
        get() = 0.0

    /**
     * The default sport id is 1, not 0.
     */
    open val sportId: Int
        get() = 1

    open val eventName: String
        get() = ""

    open val dishId: String
        get() = ""

    /**
     * Always returns two zeros and ignores the sportId argument.
     */
    open fun getVRNumResIds(sportId: Int): List<Int> {
        return listOf(0, 0)
    }

    open val hp_: String
        get() = ""

    open val odd_: Double
        get() = 0.0

    open val europeOdd: Double
        get() = 0.0

    open val playName: String
        get() = ""

    open fun getPlayNameMaybeWithScore(sportId: Int): String {
        return ""
    }

    open val selectName: String
        get() = ""

    open val leagueName: String
        get() = ""

    open val matchVsInfo: String
        get() = ""

    open val pid_: Int
        get() = 0

    open val isStop: Boolean
        get() = false

    open val isInPlay: Boolean
        get() = false

    open val score: String
        get() = ""

    open val btiOldOdd: Double
        get() = 0.0

    /**
     * This does nothing in the base class, and btiOldOdd stays 0.0.
     */
    open fun btUpdateOdd(newOdd: Double) {}

    open val failInfo: String
        get() = ""

    open fun updateMatchScore(activeMatchScore: String) {}

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1) // placeholder value, read back and discarded in createFromParcel
    }

    companion object CREATOR : Parcelable.Creator<IIMBetEvent> {
        /**
         * The int must be read so the parcel position moves past what writeToParcel wrote.
         */
        override fun createFromParcel(parcel: Parcel): IIMBetEvent {
            parcel.readInt()
            return IIMBetEvent()
        }

        override fun newArray(size: Int): Array<IIMBetEvent?> {
            return arrayOfNulls<IIMBetEvent>(size)
        }
    }
}
