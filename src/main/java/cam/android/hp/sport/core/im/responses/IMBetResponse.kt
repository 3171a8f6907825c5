/*
 * Carries the result of placing a bet, read by Gson from short JSON keys, and lets it be sent
 * between Android components as a Parcelable. The outer writeToParcel writes the first nullable
 * list, then the balance, then the second nullable list. Each list is written as a presence flag,
 * a count and its elements, and each element is written by the nested class's own writeToParcel.
 * CREATOR.createFromParcel reads the same values in the same order, using the nested creators for
 * the elements. A Parcel stores no field names, so the write order and the read order must always
 * change together.
 */
package cam.android.hp.sport.core.im.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IMBetResponse(
    @SerializedName("awsl") val acceptedWagerSelectionList: List<AcceptedWagerSelection>?,
    @SerializedName("av") val availableBalance: Double,
    @SerializedName("wsis") val wagerSelectionInfos: List<WagerSelectionInfo>?
) : IMBaseResponse(), Parcelable {

    data class AcceptedWagerSelection(
        @SerializedName("btsid") val betTypeSelectionId: Int,
        @SerializedName("eid") val eventId: Int,
        @SerializedName("so") val stakeOdds: Double,
        @SerializedName("OutrightTeamId") val outrightTeamId: Long
    ) : Parcelable {
        /**
         * Writes the fields in constructor order, which is the int, int, double, long sequence
         * that createFromParcel reads back.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(betTypeSelectionId)
            dest.writeInt(eventId)
            dest.writeDouble(stakeOdds)
            dest.writeLong(outrightTeamId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AcceptedWagerSelection> {
            override fun createFromParcel(parcel: Parcel): AcceptedWagerSelection {
                // The arguments are evaluated left to right, so the reads fill betTypeSelectionId,
                // eventId, stakeOdds and outrightTeamId in write order.
                return AcceptedWagerSelection(
                    parcel.readInt(), parcel.readInt(), parcel.readDouble(), parcel.readLong())
            }

            override fun newArray(size: Int): Array<AcceptedWagerSelection?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class WagerSelectionInfo(
        @SerializedName("bcs") val betConfirmationStatus: Int,
        @SerializedName("bsm") val betStatusMessage: String,
        @SerializedName("csid") val comboSelectionId: Int,
        @SerializedName("wid") val wagerId: String,
        @SerializedName("epfa") val estimatedPayoutFullAmount: Double
    ) : Parcelable {
        /**
         * The field order here must match the readInt/readString/readInt/readString/readDouble
         * sequence in createFromParcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(betConfirmationStatus)
            dest.writeString(betStatusMessage)
            dest.writeInt(comboSelectionId)
            dest.writeString(wagerId)
            dest.writeDouble(estimatedPayoutFullAmount)
        }

        override fun describeContents(): Int {
            return 0
        }
        companion object CREATOR : Parcelable.Creator<WagerSelectionInfo> {
            override fun createFromParcel(parcel: Parcel): WagerSelectionInfo {
                // The !! throws NullPointerException if the parcel holds a null string at either
                // string position.
                return WagerSelectionInfo(
                    parcel.readInt(), parcel.readString()!!,
                    parcel.readInt(), parcel.readString()!!, parcel.readDouble())
            }

            override fun newArray(size: Int): Array<WagerSelectionInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag 0 marks a null list, which keeps it apart from an empty list: an empty list
        // writes 1 and then a size of 0.
        if(acceptedWagerSelectionList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(acceptedWagerSelectionList.size)
            for(acceptedWagerSelection in acceptedWagerSelectionList) {
                acceptedWagerSelection.writeToParcel(dest, flags)
            }
        }
        // The balance sits between the two list blocks, so the reader must read it only after the
        // whole first block.
        dest.writeDouble(availableBalance)
        if(wagerSelectionInfos == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(wagerSelectionInfos.size)
            for (wagerSelectionInfo in wagerSelectionInfos) {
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
            // For example, a parcel holding 1, 2, two selections, a balance and then 0 gives a
            // two-element accepted list and a null wagerSelectionInfos.
            val isNotNullALL = parcel.readInt()
            if(isNotNullALL != 0) {
                val size = parcel.readInt()
                tmpAcceptedWagerSelectionList = ArrayList(size)
                for(i in 0 until size) {
                    tmpAcceptedWagerSelectionList.add(AcceptedWagerSelection.CREATOR.createFromParcel(parcel))
                }
            }
            // This read consumes the double written between the two list blocks, so it cannot
            // move.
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
            // The ArrayLists are passed where the constructor expects a List, and a list stays
            // null when its flag was 0.
            return IMBetResponse(tmpAcceptedWagerSelectionList, tmpAvailableBalance, tmpWagerSelectionInfoList)
        }

        override fun newArray(size: Int): Array<IMBetResponse?> {
            return arrayOfNulls(size)
        }

    }
}
