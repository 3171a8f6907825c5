/*
 * Models a pre-bet response whose fields Gson fills from the short JSON keys, and makes it
 * Parcelable so Android can pass it between components. The outer response holds two optional
 * lists: bet settings and wager selections. Each nested class writes and reads its own fields in a
 * fixed order, and the outer writeToParcel and CREATOR hand each list element to that nested code.
 * Every nullable int or list is preceded by a 0/1 presence flag. Readers must take values in
 * exactly the order the writers put them.
 */
package cam.android.hp.sport.core.im.responses

import android.os.Parcel
import android.os.Parcelable
import cam.android.hp.sport.core.im.request.IIMBetEvent
import com.google.gson.annotations.SerializedName

data class IMPreBetResponse(
    @SerializedName("bs") val betSetting: List<BetSettingData>? = null,
    @SerializedName("wsis") val wagerSelectionInfos: List<WagerSelectionInfo>? = null
) : IMBaseResponse(), Parcelable {
    /**
     * One bet setting entry, stored in a Parcel as an int, three doubles, an int, a long and a
     * boolean encoded as an int.
     */
    data class BetSettingData(
        @SerializedName("combs") val comboSelection: Int,
        @SerializedName("epa") val estimatedPayoutAmount: Double,
        @SerializedName("masa") val maxStakeAmount: Double,
        @SerializedName("misa") val minStakeAmount: Double,
        @SerializedName("noc") val noOfCombination: Int,
        @SerializedName("rid") val refId: Long,
        @SerializedName("rnh") val returnNearestHandicap: Boolean,
    ) : Parcelable {
        /**
         * Reads the fields in the same order writeToParcel writes them. Any nonzero int for the
         * last field becomes true.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(comboSelection)
            parcel.writeDouble(estimatedPayoutAmount)
            parcel.writeDouble(maxStakeAmount)
            parcel.writeDouble(minStakeAmount)
            parcel.writeInt(noOfCombination)
            parcel.writeLong(refId)
            // The boolean is stored as 1 or 0 because the constructor reads it back as an int.
            parcel.writeInt(if (returnNearestHandicap) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android finds the Parcelable creator through a static field named CREATOR, which a
         * companion object with that name provides.
         */
        companion object CREATOR : Parcelable.Creator<BetSettingData> {
            override fun createFromParcel(parcel: Parcel): BetSettingData {
                return BetSettingData(parcel)
            }

            override fun newArray(size: Int): Array<BetSettingData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One selected wager line. Besides being Parcelable, it supplies the IIMBetEvent members from
     * its own fields.
     */
    data class WagerSelectionInfo(
        @SerializedName("as") val awayScore: Int?,
        @SerializedName("btsid") val betTypeSelectionId: Int,
        @SerializedName("eid") val eventId: String,
        @SerializedName("h") val handicap: Double,
        @SerializedName("dih") val displayHandicap: String?,
        @SerializedName("hs") val homeScore: Int?,
        @SerializedName("m") val market: Int,
        @SerializedName("mlid") val marketlineId: String,
        @SerializedName("mlsid") val marketlineStatusId: Int,
        @SerializedName("o") val odds: Double,
        @SerializedName("ot") val oddsType: Int,
        @SerializedName("otid") val outrightTeamId: Int,
        @SerializedName("sp") val specifiers: String?,
        @SerializedName("st") val status: Int,
        @SerializedName("rid") val refId: Long,
        @SerializedName("wsid") val wagerSelectionId: String,
    ) : IIMBetEvent(), Parcelable {
        /**
         * For nullable scores, a flag is read first: a zero flag gives null and no value follows,
         * matching writeToParcel. Strings read with !! are non-null fields, so their writer never
         * stores null. displayHandicap and specifiers may come back as null.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readString()!!
        )

        /**
         * The IIMBetEvent dish id is simply the market line id.
         */
        override val dishId: String get() {
            return marketlineId;
        }

        /**
         * Both odd getters return the same Odds value, whatever oddsType holds.
         */
        override val odd_: Double get() {
            return odds;
        }
        override val europeOdd: Double get() {
            return odds;
        }

        /**
         * A score string is only produced for market 3 when both scores are present. For example,
         * homeScore 2 and awayScore 1 give "2-1"; any other case gives "".
         */
        override val score: String get() {
            if(market==3) {
                if(homeScore!=null && awayScore!=null) {
                    return "$homeScore-$awayScore";
                }
            }
            return ""
        }

        /**
         * awayScore comes first in the layout. For example, null writes only 0, while a score of 2
         * writes 1 and then 2. The constructor reads it back the same way.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (awayScore == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(awayScore)
            }
            parcel.writeInt(betTypeSelectionId)
            parcel.writeString(eventId)
            parcel.writeDouble(handicap)
            parcel.writeString(displayHandicap)
            // homeScore uses the same flag-then-value encoding, placed after displayHandicap.
            if (homeScore == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(homeScore)
            }
            parcel.writeInt(market)
            parcel.writeString(marketlineId)
            parcel.writeInt(marketlineStatusId)
            parcel.writeDouble(odds)
            parcel.writeInt(oddsType)
            parcel.writeInt(outrightTeamId)
            parcel.writeString(specifiers)
            parcel.writeInt(status)
            parcel.writeLong(refId)
            parcel.writeString(wagerSelectionId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<WagerSelectionInfo> {
            override fun createFromParcel(parcel: Parcel): WagerSelectionInfo {
                return WagerSelectionInfo(parcel)
            }

            override fun newArray(size: Int): Array<WagerSelectionInfo?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Each list is written as a presence flag, then its size, then each element's own fields. For
     * example, two bet settings and null selections give 1, 2, two BetSettingData blocks, then 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (betSetting == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(betSetting.size)
            betSetting.forEach { it.writeToParcel(dest, flags) }
        }

        if (wagerSelectionInfos == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(wagerSelectionInfos.size)
            wagerSelectionInfos.forEach { it.writeToParcel(dest, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IMPreBetResponse> {
        override fun createFromParcel(parcel: Parcel): IMPreBetResponse {
            // A 0 flag gives null and skips the size. Otherwise the size sets the ArrayList
            // capacity, and repeat reads that many elements in turn.
            val betSetting =
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<BetSettingData>(size).apply {
                        repeat(size) {
                            this.add(
                                BetSettingData.createFromParcel(parcel)
                            )
                        }
                    }
                }

            // This must run after betSetting is read, because the Parcel is consumed in order and
            // the selections follow the settings.
            val wagerSelectionInfos =
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<WagerSelectionInfo>(size).apply {
                        repeat(size) {
                            this.add(
                                WagerSelectionInfo.createFromParcel(parcel)
                            )
                        }
                    }
                }

            return IMPreBetResponse(betSetting, wagerSelectionInfos)
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * expects.
         */
        override fun newArray(size: Int): Array<IMPreBetResponse?> {
            return arrayOfNulls(size)
        }
    }
}
