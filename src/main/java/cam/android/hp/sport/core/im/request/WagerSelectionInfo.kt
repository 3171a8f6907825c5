/*
 * Describes one wager selection inside a request, with Gson names for the JSON keys and a
 * Parcelable form for passing it between Android components. writeToParcel and
 * Creator.createFromParcel handle the fields in declaration order, and the read side is
 * positional. Changing the order or type of any field on one side therefore misaligns every field
 * after it.
 */
package cam.android.hp.sport.core.im.request

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class WagerSelectionInfo(
	@SerializedName("BetTypeId") val betTypeId: Int,
	@SerializedName("BetTypeSelectionId") val betTypeSelectionId: Int,
	@SerializedName("EventId") val eventId: Int,
	@SerializedName("Handicap") val handicap: Double,
	@SerializedName("MarketlineId") val marketlineId: String,
	@SerializedName("Odds") val odds: Double,
	@SerializedName("OddsType") val oddsType: Int,
	@SerializedName("OutrightTeamId") val outrightTeamId: Int,
	@SerializedName("PeriodId") val periodId: Int,
	@SerializedName("Specifiers") val specifiers: String? = null,
	@SerializedName("SportId") val sportId: Int,
	@SerializedName("WagerSelectionId") val wagerSelectionId: Long,
	@SerializedName("RefId") val refId: Long,
	@SerializedName("ReturnNearestHandicap") val returnNearestHandicap: Boolean = true
) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(betTypeId)
		dest.writeInt(betTypeSelectionId)
		dest.writeInt(eventId)
		dest.writeDouble(handicap)
		dest.writeString(marketlineId)
		dest.writeDouble(odds)
		dest.writeInt(oddsType)
		dest.writeInt(outrightTeamId)
		dest.writeInt(periodId)
		// specifiers may be null; writeString accepts null and the matching read stays nullable,
		// unlike marketlineId.
		dest.writeString(specifiers)
		dest.writeInt(sportId)
		dest.writeLong(wagerSelectionId)
		dest.writeLong(refId)
		// The Boolean is stored as an Int, 1 for true and 0 for false, and read back as readInt()
		// != 0, so true becomes 1 and then true again.
		dest.writeInt(if (returnNearestHandicap) 1 else 0)
	}

	class Creator : Parcelable.Creator<WagerSelectionInfo> {
		/**
		 * Arguments are positional and every one is passed, so the constructor defaults for
		 * specifiers and returnNearestHandicap do not apply here. marketlineId is asserted with !!
		 * and throws if the parcel held null.
		 */
		override fun createFromParcel(parcel: Parcel) = WagerSelectionInfo(
			parcel.readInt(),
			parcel.readInt(),
			parcel.readInt(),
			parcel.readDouble(),
			parcel.readString()!!,
			parcel.readDouble(),
			parcel.readInt(),
			parcel.readInt(),
			parcel.readInt(),
			parcel.readString(),
			parcel.readInt(),
			parcel.readLong(),
			parcel.readLong(),
			parcel.readInt() != 0
		)

		override fun newArray(size: Int) = arrayOfNulls<WagerSelectionInfo>(size)
	}

	companion object {
		/**
		 * Exposes CREATOR as a static field, as the Parcelable contract requires.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<WagerSelectionInfo> = Creator()
	}
}
