/*
 * Models one entry of a second-level match menu: a play type, a type count and a list of child
 * entries, each child being a favourite, normal or hot variant that carries an optional sport and
 * a count. Each child variant writes its fields to a Parcel in a fixed order, and its nested
 * Creator reads them back in that same order. A leading int flag marks whether the optional sport
 * enum name follows. Equality and hashing in every variant cover all fields except isSelected, so
 * toggling selection does not change whether two children compare equal.
 */
package cam.android.hp.sport.core.generic.match.menu

import android.os.Parcel
import android.os.Parcelable

import cam.android.hp.sport.core.generic.enu.AppMatchPlayTypeEnum
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum

/**
 * As a data class, equality covers the play type, the mutable typeCount and the child list. The
 * default child list is a fresh, empty ArrayList for each instance.
 */
data class SportSecondMatchMenuVO(
    val matchPlayTypeEnum: AppMatchPlayTypeEnum,
    var typeCount: Int,
    val childVOList: ArrayList<ChildVO> = arrayListOf()
) {

    /**
     * Each subclass overrides all three properties and also passes the same values to this
     * constructor, so reads go through the subclass's own properties.
     */
    abstract class ChildVO(
        open val sportIdEnum: AppSportIdEnum?,
        open var count: Int,
        open var isSelected: Boolean
    ) : Parcelable

    data class FavouriteChildVO(
        override val sportIdEnum: AppSportIdEnum?,
        override var count: Int,
        val matchIdList: List<String>,
        override var isSelected: Boolean = false
    ) : ChildVO(sportIdEnum = sportIdEnum, count = count, isSelected = isSelected) {

        // Selection state is left out of equality and hashing
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing runtime classes means a FavouriteChildVO never equals a NormalChildVO or
            // HotChildVO, even with the same sport and count.
            if (javaClass != other?.javaClass) return false

            other as FavouriteChildVO

            if (sportIdEnum != other.sportIdEnum) return false
            if (count != other.count) return false
            if (matchIdList != other.matchIdList) return false

            return true
        }

        override fun hashCode(): Int {
            // The hash starts from the enum's sportId, or 0 for a null sport. For sportId 1 and
            // count 3, the result is 31*1+3 = 34 before the match list is mixed in. Because count
            // is a var, changing it changes the hash.
            var result = sportIdEnum?.sportId ?: 0
            result = 31 * result + count
            result = 31 * result + matchIdList.hashCode()
            return result
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The run block returns Unit, which is not null, so the elvis branch runs only when
            // sportIdEnum is null. Either way, the stream gets 1 followed by the enum name, or a
            // lone 0.
            sportIdEnum?.run {
                dest.writeInt(1)
                dest.writeString(this.name)
            } ?: kotlin.run {
                dest.writeInt(0)
            }
            dest.writeInt(count)
            dest.writeStringList(matchIdList)
            // The boolean is stored as an int 1 or 0 and read back as non-zero means true.
            dest.writeInt(if (isSelected) 1 else 0)
        }

        /**
         * The reads must mirror writeToParcel exactly: flag, optional name, count, id list, then
         * selection. valueOf throws if the name is not a constant of the enum.
         */
        class Creator : Parcelable.Creator<FavouriteChildVO> {
            override fun createFromParcel(parcel: Parcel): FavouriteChildVO {
                return FavouriteChildVO(
                    sportIdEnum = parcel.readInt()
                        .let { flag ->
                            if (flag == 0) null
                            else AppSportIdEnum.valueOf(parcel.readString()!!)
                        },
                    count = parcel.readInt(),
                    matchIdList = parcel.createStringArrayList()!!,
                    isSelected = parcel.readInt() != 0
                )
            }

            /**
             * The returned array is filled with nulls.
             */
            override fun newArray(size: Int): Array<FavouriteChildVO?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FavouriteChildVO> = Creator()
        }
    }

    /**
     * This is the same scheme as the favourite variant without a match id list, so equality rests
     * on sport and count alone.
     */
    data class NormalChildVO(
        override val sportIdEnum: AppSportIdEnum?,
        override var count: Int,
        override var isSelected: Boolean = false
    ) : ChildVO(sportIdEnum = sportIdEnum, count = count, isSelected = isSelected) {

        // Selection state is left out of equality and hashing
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as NormalChildVO

            if (sportIdEnum != other.sportIdEnum) return false
            return count == other.count
        }

        override fun hashCode(): Int {
            var result = sportIdEnum?.sportId ?: 0
            result = 31 * result + count
            return result
        }

        override fun describeContents() = 0

        /**
         * The write order is flag, optional enum name, count, then selection.
         * NormalChildVO.Creator depends on this order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            sportIdEnum?.run {
                dest.writeInt(1)
                dest.writeString(this.name)
            } ?: kotlin.run {
                dest.writeInt(0)
            }
            dest.writeInt(count)
            dest.writeInt(if (isSelected) 1 else 0)
        }

        class Creator : Parcelable.Creator<NormalChildVO> {
            override fun createFromParcel(parcel: Parcel): NormalChildVO {
                return NormalChildVO(
                    sportIdEnum = parcel.readInt()
                        .let { flag ->
                            if (flag == 0) null
                            else AppSportIdEnum.valueOf(parcel.readString()!!)
                        },
                    count = parcel.readInt(),
                    isSelected = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<NormalChildVO?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NormalChildVO> = Creator()
        }
    }

    /**
     * This variant adds a league's id, name and icon URL. All three take part in equality and are
     * parcelled after count.
     */
    data class HotChildVO(
        override val sportIdEnum: AppSportIdEnum?,
        override var count: Int,
        val leagueId: Int,
        val leagueName: String,
        val leagueIconUrl: String,
        override var isSelected: Boolean = false
    ) : ChildVO(sportIdEnum = sportIdEnum, count = count, isSelected = isSelected) {

        // Selection state is left out of equality and hashing
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as HotChildVO

            if (sportIdEnum != other.sportIdEnum) return false
            if (count != other.count) return false
            if (leagueId != other.leagueId) return false
            if (leagueName != other.leagueName) return false
            if (leagueIconUrl != other.leagueIconUrl) return false

            return true
        }

        override fun hashCode(): Int {
            var result = sportIdEnum?.sportId ?: 0
            result = 31 * result + count
            result = 31 * result + leagueId
            result = 31 * result + leagueName.hashCode()
            result = 31 * result + leagueIconUrl.hashCode()
            return result
        }

        override fun describeContents() = 0

        /**
         * The write order is flag, optional enum name, count, leagueId, leagueName, leagueIconUrl,
         * then selection. The Creator below reads in this same sequence.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            sportIdEnum?.run {
                dest.writeInt(1)
                dest.writeString(this.name)
            } ?: kotlin.run {
                dest.writeInt(0)
            }
            dest.writeInt(count)
            dest.writeInt(leagueId)
            dest.writeString(leagueName)
            dest.writeString(leagueIconUrl)
            dest.writeInt(if (isSelected) 1 else 0)
        }

        class Creator : Parcelable.Creator<HotChildVO> {
            override fun createFromParcel(parcel: Parcel): HotChildVO {
                return HotChildVO(
                    sportIdEnum = parcel.readInt()
                        .let { flag ->
                            if (flag == 0) null
                            else AppSportIdEnum.valueOf(parcel.readString()!!)
                        },
                    count = parcel.readInt(),
                    leagueId = parcel.readInt(),
                    leagueName = parcel.readString()!!,
                    leagueIconUrl = parcel.readString()!!,
                    isSelected = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<HotChildVO?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<HotChildVO> = Creator()
        }
    }
}
