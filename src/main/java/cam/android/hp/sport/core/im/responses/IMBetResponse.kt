package cam.android.hp.sport.core.im.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Bet result holding the accepted selections, the available balance and the status of each
 * selection. Parcel layout: flag and list of accepted selections, then the balance, then flag and
 * list of selection infos.
 */
data class IMBetResponse(
    @SerializedName("awsl") val AcceptedWagerSelectionList: List<AcceptedWagerSelection>?,
    @SerializedName("av") val AvailableBalance: Double,
    @SerializedName("wsis") val WagerSelectionInfos: List<WagerSelectionInfo>?
) : IMBaseResponse(), Parcelable {

    data class AcceptedWagerSelection(
        @SerializedName("btsid") val BetTypeSelectionId: Int,
        @SerializedName("eid") val EventId: Int,
        @SerializedName("so") val StakeOdds: Double,
        @SerializedName("OutrightTeamId") val OutrightTeamId: Long
    ) : Parcelable {
        /**
         * Fields are written in declaration order, and createFromParcel reads them back by
         * position, so the two must change together.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(BetTypeSelectionId)
            dest.writeInt(EventId)
            dest.writeDouble(StakeOdds)
            dest.writeLong(OutrightTeamId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AcceptedWagerSelection> {
            override fun createFromParcel(parcel: Parcel): AcceptedWagerSelection {
                return AcceptedWagerSelection(
                    parcel.readInt(), parcel.readInt(), parcel.readDouble(), parcel.readLong())
            }

            override fun newArray(size: Int): Array<AcceptedWagerSelection?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class WagerSelectionInfo(
        @SerializedName("bcs") val BetConfirmationStatus: Int,
        @SerializedName("bsm") val BetStatusMessage: String,
        @SerializedName("csid") val ComboSelectionId: Int,
        @SerializedName("wid") val WagerId: String,
        @SerializedName("epfa") val EstimatedPayoutFullAmount: Double
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(BetConfirmationStatus)
            dest.writeString(BetStatusMessage)
            dest.writeInt(ComboSelectionId)
            dest.writeString(WagerId)
            dest.writeDouble(EstimatedPayoutFullAmount)
        }

        override fun describeContents(): Int {
            return 0
        }
        companion object CREATOR : Parcelable.Creator<WagerSelectionInfo> {
            override fun createFromParcel(parcel: Parcel): WagerSelectionInfo {
                // The !! holds because writeToParcel writes both strings from non-null properties.
                // A parcel written in another layout would throw here.
                return WagerSelectionInfo(
                    parcel.readInt(), parcel.readString()!!,
                    parcel.readInt(), parcel.readString()!!, parcel.readDouble())
            }

            override fun newArray(size: Int): Array<WagerSelectionInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each list is written as a 0/1 null flag, then its size, then each element inline without a
     * class name. That is why the reader calls the nested CREATOR directly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list writes only the 0 flag. An empty list writes 1 and then size 0, so null and
        // empty stay distinct after a round trip.
        if(AcceptedWagerSelectionList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(AcceptedWagerSelectionList.size)
            for(acceptedWagerSelection in AcceptedWagerSelectionList) {
                acceptedWagerSelection.writeToParcel(dest, flags)
            }
        }
        dest.writeDouble(AvailableBalance)
        if(WagerSelectionInfos == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(WagerSelectionInfos.size)
            for (wagerSelectionInfo in WagerSelectionInfos) {
                wagerSelectionInfo.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IMBetResponse> {
        override fun createFromParcel(parcel: Parcel): IMBetResponse {
            var tmpAcceptedWagerSelectionList: ArrayList<AcceptedWagerSelection>? = null
            val isNotNullALL = parcel.readInt()
            if(isNotNullALL != 0) {
                val size = parcel.readInt()
                tmpAcceptedWagerSelectionList = ArrayList(size)
                for(i in 0 until size) {
                    tmpAcceptedWagerSelectionList.add(AcceptedWagerSelection.CREATOR.createFromParcel(parcel))
                }
            }
            // The balance sits between the two lists, so it can only be read once the first list
            // is fully consumed.
            val tmpAvailableBalance = parcel.readDouble()
            var tmpWagerSelectionInfoList: ArrayList<WagerSelectionInfo>? = null
            val isNotNullWSIL = parcel.readInt()
            if(isNotNullWSIL!= 0) {
                val size = parcel.readInt()
                tmpWagerSelectionInfoList = ArrayList(size)
                for(i in 0 until size) {
                    tmpWagerSelectionInfoList.add(WagerSelectionInfo.CREATOR.createFromParcel(parcel))
                }
            }
            return IMBetResponse(tmpAcceptedWagerSelectionList, tmpAvailableBalance, tmpWagerSelectionInfoList)
        }

        override fun newArray(size: Int): Array<IMBetResponse?> {
            return arrayOfNulls(size)
        }

    }
}
