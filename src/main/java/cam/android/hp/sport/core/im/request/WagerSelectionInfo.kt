package cam.android.hp.sport.core.im.request

import android.os.Parcel
import android.os.Parcelable

data class WagerSelectionInfo(
	val BetTypeId: Int,
	val BetTypeSelectionId: Int,
	val EventId: Int,
	val Handicap: Double,
	val MarketlineId: String,
	val Odds: Double,
	val OddsType: Int,
	val OutrightTeamId: Int,
	val PeriodId: Int,
	val Specifiers: String? = null,
	val SportId: Int,
	val WagerSelectionId: Long,
	val RefId: Long,
	val ReturnNearestHandicap: Boolean = true
) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(BetTypeId)
		dest.writeInt(BetTypeSelectionId)
		dest.writeInt(EventId)
		dest.writeDouble(Handicap)
		dest.writeString(MarketlineId)
		dest.writeDouble(Odds)
		dest.writeInt(OddsType)
		dest.writeInt(OutrightTeamId)
		dest.writeInt(PeriodId)
		// Specifiers may be null; writeString accepts null and the matching read stays nullable,
		// unlike MarketlineId.
		dest.writeString(Specifiers)
		dest.writeInt(SportId)
		dest.writeLong(WagerSelectionId)
		dest.writeLong(RefId)
		// Stored as 1 or 0; reading treats any non-zero int as true.
		dest.writeInt(if (ReturnNearestHandicap) 1 else 0)
	}

	class Creator : Parcelable.Creator<WagerSelectionInfo> {
		/**
		 * Arguments are positional and must follow writeToParcel's order; swapping two Int reads
		 * still compiles but mixes values.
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
		@JvmField
		val CREATOR: Parcelable.Creator<WagerSelectionInfo> = Creator()
	}
}
