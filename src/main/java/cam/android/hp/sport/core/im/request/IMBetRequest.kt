package cam.android.hp.sport.core.im.request

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable
import cam.android.hp.sport.core.im.AesEncryption
import cam.android.hp.sport.core.im.IMModule

/**
 * memberCode, timeStamp and token defaults are evaluated once per construction from
 * IMModule.config, falling back to empty strings when config is null. A request built early and
 * sent later carries its construction-time timeStamp.
 */
data class IMBetRequest(
    @SerializedName("ComboSelections") val comboSelections: List<ComboSelection> = emptyList(),
    @SerializedName("CustomerIP") val customerIP: String = "127.0.0.1",
    @SerializedName("IsComboAcceptAnyOdds") var isComboAcceptAnyOdds: Boolean? = null,
    @SerializedName("LanguageCode") val languageCode: String,
    @SerializedName("MemberCode") val memberCode: String = IMModule.config?.memberCode ?: "",
    @SerializedName("TimeStamp") val timeStamp: String = AesEncryption.getTimeStamp(IMModule.config?.accessCode ?: ""),
    @SerializedName("Token") val token: String = IMModule.config?.token ?: "",
    @SerializedName("ServerIP") val serverIP: String = "127.0.0.1",
    @SerializedName("WagerSelectionInfos") val wagerSelectionInfos: List<WagerSelectionInfo>,
    @SerializedName("WagerType") val wagerType: Int
): Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, and each read must match the
     * written type, so reordering either side breaks the other. A parcelled request keeps its
     * original timeStamp rather than computing a new one.
     */
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { ComboSelection.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        List(parcel.readInt()) { WagerSelectionInfo.CREATOR.createFromParcel(parcel) },
        parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Lists are written as a size followed by the items, without per-item null markers
        dest.writeInt(comboSelections.size)
        comboSelections.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(customerIP)
        // Nullable value: presence flag, then the value itself
        if (isComboAcceptAnyOdds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isComboAcceptAnyOdds!!) 1 else 0)
        }
        dest.writeString(languageCode)
        dest.writeString(memberCode)
        dest.writeString(timeStamp)
        dest.writeString(token)
        dest.writeString(serverIP)
        dest.writeInt(wagerSelectionInfos.size)
        wagerSelectionInfos.forEach { it.writeToParcel(dest, flags) }
        // wagerType is the last field written and is read last by the Parcel constructor.
        dest.writeInt(wagerType)
    }

    override fun describeContents(): Int = 0
    data class ComboSelection(
        @SerializedName("ComboSelection") val comboSelection: Int,
        @SerializedName("StakeAmount") val stakeAmount: Double
    ): Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readDouble()
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(comboSelection)
            dest.writeDouble(stakeAmount)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ComboSelection> {
            override fun createFromParcel(parcel: Parcel): ComboSelection {
                return ComboSelection(parcel)
            }

            override fun newArray(size: Int): Array<ComboSelection?> {
                return arrayOfNulls(size)
            }
        }

    }

    data class WagerSelectionInfo(
        @SerializedName("AwayScore") val awayScore: Int?,
        @SerializedName("BetTypeId") val betTypeId: Int,
        @SerializedName("BetTypeSelectionId") val betTypeSelectionId: Int,
        @SerializedName("EventId") val eventId: Int,
        @SerializedName("Handicap") val handicap: Double,
        @SerializedName("HomeScore") val homeScore: Int?,
        @SerializedName("Market") val market: Int,
        @SerializedName("MarketlineId") val marketlineId: String,
        @SerializedName("Odds") val odds: Double,
        @SerializedName("OddsType") val oddsType: Int,
        @SerializedName("OutrightTeamId") val outrightTeamId: Int,
        @SerializedName("Specifiers") val specifiers: String? = null,
        @SerializedName("SportId") val sportId: Int,
        @SerializedName("WagerSelectionId") val wagerSelectionId: Long,
    ) : Parcelable {
        /**
         * Must match writeToParcel exactly. awayScore and homeScore read the same flag-then-value
         * layout: flag 0 means null, any other flag means an Int follows.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readDouble(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readLong()
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            awayScore.let {
                if (it == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(it)
                }
            }
            dest.writeInt(betTypeId)
            dest.writeInt(betTypeSelectionId)
            dest.writeInt(eventId)
            dest.writeDouble(handicap)
            homeScore.let {
                if (it == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(it)
                }
            }
            dest.writeInt(market)
            dest.writeString(marketlineId)
            dest.writeDouble(odds)
            dest.writeInt(oddsType)
            dest.writeInt(outrightTeamId)
            // specifiers may be null. writeString and readString carry null through, so its read
            // has no !!, unlike marketlineId.
            dest.writeString(specifiers)
            dest.writeInt(sportId)
            // Written as a Long, so it is read back with readLong, not readInt.
            dest.writeLong(wagerSelectionId)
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
     * A companion named CREATOR exposes the static CREATOR field Android looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<IMBetRequest> {
        override fun createFromParcel(parcel: Parcel): IMBetRequest {
            return IMBetRequest(parcel)
        }

        override fun newArray(size: Int): Array<IMBetRequest?> {
            return arrayOfNulls(size)
        }
    }
}
