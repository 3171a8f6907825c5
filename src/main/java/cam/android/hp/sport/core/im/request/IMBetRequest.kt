package cam.android.hp.sport.core.im.request

import android.os.Parcel
import android.os.Parcelable
import cam.android.hp.sport.core.im.AesEncryption
import cam.android.hp.sport.core.im.IMModule

/**
 * MemberCode, TimeStamp and Token defaults are evaluated once per construction from
 * IMModule.config, falling back to empty strings when config is null. A request built early and
 * sent later carries its construction-time TimeStamp.
 */
data class IMBetRequest(
    val ComboSelections: List<ComboSelection> = emptyList(),
    val CustomerIP: String = "127.0.0.1",
    var IsComboAcceptAnyOdds: Boolean? = null,
    val LanguageCode: String,
    val MemberCode: String = IMModule.config?.memberCode ?: "",
    val TimeStamp: String = AesEncryption.getTimeStamp(IMModule.config?.accessCode ?: ""),
    val Token: String = IMModule.config?.token ?: "",
    val ServerIP: String = "127.0.0.1",
    val WagerSelectionInfos: List<WagerSelectionInfo>,
    val WagerType: Int
): Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, and each read must match the
     * written type, so reordering either side breaks the other. A parcelled request keeps its
     * original TimeStamp rather than computing a new one.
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
        dest.writeInt(ComboSelections.size)
        ComboSelections.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(CustomerIP)
        // Nullable value: presence flag, then the value itself
        if (IsComboAcceptAnyOdds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (IsComboAcceptAnyOdds!!) 1 else 0)
        }
        dest.writeString(LanguageCode)
        dest.writeString(MemberCode)
        dest.writeString(TimeStamp)
        dest.writeString(Token)
        dest.writeString(ServerIP)
        dest.writeInt(WagerSelectionInfos.size)
        WagerSelectionInfos.forEach { it.writeToParcel(dest, flags) }
        // WagerType is the last field written and is read last by the Parcel constructor.
        dest.writeInt(WagerType)
    }

    override fun describeContents(): Int = 0
    data class ComboSelection(
        val ComboSelection: Int,
        val StakeAmount: Double
    ): Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readDouble()
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(ComboSelection)
            dest.writeDouble(StakeAmount)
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
        val AwayScore: Int?,
        val BetTypeId: Int,
        val BetTypeSelectionId: Int,
        val EventId: Int,
        val Handicap: Double,
        val HomeScore: Int?,
        val Market: Int,
        val MarketlineId: String,
        val Odds: Double,
        val OddsType: Int,
        val OutrightTeamId: Int,
        val Specifiers: String? = null,
        val SportId: Int,
        val WagerSelectionId: Long,
    ) : Parcelable {
        /**
         * Must match writeToParcel exactly. AwayScore and HomeScore read the same flag-then-value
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
            AwayScore.let {
                if (it == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(it)
                }
            }
            dest.writeInt(BetTypeId)
            dest.writeInt(BetTypeSelectionId)
            dest.writeInt(EventId)
            dest.writeDouble(Handicap)
            HomeScore.let {
                if (it == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(it)
                }
            }
            dest.writeInt(Market)
            dest.writeString(MarketlineId)
            dest.writeDouble(Odds)
            dest.writeInt(OddsType)
            dest.writeInt(OutrightTeamId)
            // Specifiers may be null. writeString and readString carry null through, so its read
            // has no !!, unlike MarketlineId.
            dest.writeString(Specifiers)
            dest.writeInt(SportId)
            // Written as a Long, so it is read back with readLong, not readInt.
            dest.writeLong(WagerSelectionId)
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
