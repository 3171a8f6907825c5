package cam.android.hp.sport.core.im.responses

import android.os.Parcel
import android.os.Parcelable
import cam.android.hp.sport.core.im.request.IIMBetEvent
import com.google.gson.annotations.SerializedName

data class IMPreBetResponse(
    @SerializedName("bs") val BetSetting: List<BetSettingData>? = null,
    @SerializedName("wsis") val WagerSelectionInfos: List<WagerSelectionInfo>? = null
) : IMBaseResponse(), Parcelable {
    data class BetSettingData(
        @SerializedName("combs") val ComboSelection: Int,
        @SerializedName("epa") val EstimatedPayoutAmount: Double,
        @SerializedName("masa") val MaxStakeAmount: Double,
        @SerializedName("misa") val MinStakeAmount: Double,
        @SerializedName("noc") val NoOfCombination: Int,
        @SerializedName("rid") val RefId: Long,
        @SerializedName("rnh") val ReturnNearestHandicap: Boolean,
    ) : Parcelable {
        /**
         * Reads in the same order as writeToParcel. The flag is stored as an int, and any nonzero
         * value reads back as true.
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
            parcel.writeInt(ComboSelection)
            parcel.writeDouble(EstimatedPayoutAmount)
            parcel.writeDouble(MaxStakeAmount)
            parcel.writeDouble(MinStakeAmount)
            parcel.writeInt(NoOfCombination)
            parcel.writeLong(RefId)
            parcel.writeInt(if (ReturnNearestHandicap) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<BetSettingData> {
            override fun createFromParcel(parcel: Parcel): BetSettingData {
                return BetSettingData(parcel)
            }

            override fun newArray(size: Int): Array<BetSettingData?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class WagerSelectionInfo(
        @SerializedName("as") val AwayScore: Int?,
        @SerializedName("btsid") val BetTypeSelectionId: Int,
        @SerializedName("eid") val EventId: String,
        @SerializedName("h") val Handicap: Double,
        @SerializedName("dih") val displayHandicap: String?,
        @SerializedName("hs") val HomeScore: Int?,
        @SerializedName("m") val Market: Int,
        @SerializedName("mlid") val MarketlineId: String,
        @SerializedName("mlsid") val MarketlineStatusId: Int,
        @SerializedName("o") val Odds: Double,
        @SerializedName("ot") val OddsType: Int,
        @SerializedName("otid") val OutrightTeamId: Int,
        @SerializedName("sp") val Specifiers: String?,
        @SerializedName("st") val Status: Int,
        @SerializedName("rid") val RefId: Long,
        @SerializedName("wsid") val WagerSelectionId: String,
    ) : IIMBetEvent(), Parcelable {
        /**
         * Fields are read back in exactly the order writeToParcel writes them, with nothing in the
         * parcel to mark which field is which. Adding, removing or reordering a field must change
         * both methods together, or every later field is read shifted.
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
         * The market line id is what this event reports as its dish id.
         */
        override fun getDishId(): String {
            return MarketlineId;
        }

        /**
         * Both odd getters return the same Odds value, whatever OddsType holds.
         */
        override fun getOdd_(): Double {
            return Odds;
        }
        override fun getEuropeOdd(): Double {
            return Odds;
        }

        /**
         * A score string is only produced for Market 3 when both scores are present. For example,
         * HomeScore 2 and AwayScore 1 give "2-1"; any other case gives "".
         */
        override fun getScore(): String {
            if(Market==3) {
                if(HomeScore!=null && AwayScore!=null) {
                    return "$HomeScore-$AwayScore";
                }
            }
            return ""
        }

        /**
         * Each nullable score is written as a presence flag (0 = null, 1 = value follows) and then
         * the value. A null score therefore takes one int and a present one takes two, which the
         * constructor relies on.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (AwayScore == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(AwayScore)
            }
            parcel.writeInt(BetTypeSelectionId)
            parcel.writeString(EventId)
            parcel.writeDouble(Handicap)
            parcel.writeString(displayHandicap)
            if (HomeScore == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(HomeScore)
            }
            parcel.writeInt(Market)
            parcel.writeString(MarketlineId)
            parcel.writeInt(MarketlineStatusId)
            parcel.writeDouble(Odds)
            parcel.writeInt(OddsType)
            parcel.writeInt(OutrightTeamId)
            parcel.writeString(Specifiers)
            parcel.writeInt(Status)
            parcel.writeLong(RefId)
            parcel.writeString(WagerSelectionId)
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
     * Each list is written as a flag (0 = null), then its size, then its items in order. An empty
     * list writes 1 and 0, so it reads back as an empty list rather than null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (BetSetting == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(BetSetting.size)
            BetSetting.forEach { it.writeToParcel(dest, flags) }
        }

        if (WagerSelectionInfos == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(WagerSelectionInfos.size)
            WagerSelectionInfos.forEach { it.writeToParcel(dest, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IMPreBetResponse> {
        /**
         * The two lists must be read in the same order they were written: bet settings first, then
         * wager selections.
         */
        override fun createFromParcel(parcel: Parcel): IMPreBetResponse {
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

        override fun newArray(size: Int): Array<IMPreBetResponse?> {
            return arrayOfNulls(size)
        }
    }
}
