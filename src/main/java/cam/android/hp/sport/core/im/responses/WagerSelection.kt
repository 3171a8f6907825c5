/*
 * Carries one wager selection: its handicap, odds, names, ids and a list of Odds. Gson fills it
 * from short JSON keys, and it is flattened into a Parcel one field at a time. writeToParcel and
 * the Parcel constructor must stay in the same order. The nullable handicap and oddsList each get
 * a presence int first, while the nullable strings rely on Parcel's own null handling.
 */
package cam.android.hp.sport.core.im.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WagerSelection constructor(
        @SerializedName("h")
        val handicap: Double? = 0.0F.toDouble(),
        @SerializedName("dih")
        val displayHandicap: String?,
        @SerializedName("o")
        val odds: String = "",
        @SerializedName("seid")
        val selectionId: Int = 0,
        @SerializedName("sen")
        val selectionName: String? = null,
        @SerializedName("sp")
        val specifiers: String? = null,
        @SerializedName("wsid")
        val wagerSelectionId: String = "",
        @SerializedName("ol")
        val oddsList: List<Odds>? = listOf()
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            if (parcel.readInt() != 0) {
                // After a nonzero flag, the next int is the count. If 1 then 2 were written, two
                // Odds are rebuilt one after another from the same parcel. This relies on each
                // Odds reading exactly what its writeToParcel wrote.
                List(parcel.readInt()) {
                    cam.android.hp.sport.core.im.responses.Odds.CREATOR.createFromParcel(parcel)
                }
            } else {
                // A 0 flag restores null here, not the default empty list.
                null
            }){
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A flag of 0 or 1 precedes the double so that a null handicap survives the round trip.
        if (handicap == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(handicap)
        }
        parcel.writeString(displayHandicap)
        // Odds and wagerSelectionId are non-null, so the reader's !! holds for anything written
        // here.
        parcel.writeString(odds)
        parcel.writeInt(selectionId)
        parcel.writeString(selectionName)
        parcel.writeString(specifiers)
        parcel.writeString(wagerSelectionId)
        val list = oddsList
        // A null list writes only the 0 flag and returns, so no count follows. An empty list
        // writes 1 and then a count of 0.
        if (list == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(list.size)
        for (odds in list) {
            // Each element is written straight after the count, with the flags passed in.
            odds.writeToParcel(parcel, flags)
        }
    }


    companion object CREATOR : Parcelable.Creator<WagerSelection> {
        override fun createFromParcel(parcel: Parcel): WagerSelection {
            return WagerSelection(parcel)
        }

        override fun newArray(size: Int): Array<WagerSelection?> {
            return arrayOfNulls(size)
        }
    }

}
