/*
 * Tags AppScore values with the kind of score they represent (corner, full time, half time, cards,
 * overtime, sets, shootouts and more) and lets every kind travel through an Android Parcel. Most
 * variants wrap one AppScore and write it as a single nested parcelable. OTScores and SmallScore
 * wrap a list and write an element count followed by each element. Each CREATOR must read fields
 * in exactly the order its writeToParcel wrote them, or later reads from the same parcel are
 * misaligned.
 */
package cam.android.hp.sport.core.generic.match

import android.os.Parcel
import android.os.Parcelable

/**
 * Being sealed, a `when` over AppScoreData can cover its variants without an else branch, and
 * every variant has to implement Parcelable itself.
 */
sealed class AppScoreData:Parcelable {
    data class Corner(val data: AppScore):AppScoreData(){
        /**
         * Zero declares that the parcel content carries no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * writeParcelable stores the AppScore's class name before its fields, so the reading side
         * needs a class loader that can resolve AppScore.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(data,flags)
        }

        /**
         * The companion object is named CREATOR so it is exposed as the static CREATOR field that
         * the Android Parcelable machinery looks up by name.
         */
        companion object CREATOR : Parcelable.Creator<Corner> {
            override fun createFromParcel(parcel: Parcel): Corner {
                // The class loader of Corner is used to resolve the AppScore class name. If a null
                // was written, readParcelable returns null and `!!` throws NullPointerException
                // instead of building a Corner with no data.
                return Corner(parcel.readParcelable(Corner::class.java.classLoader)!!)
            }

            /**
             * Used by the framework when unparcelling arrays; slots start as null and are filled
             * afterwards.
             */
            override fun newArray(size: Int): Array<Corner?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Same one-value layout as Corner: a single nested AppScore, read back with a non-null
     * assertion.
     */
    data class FullTimeScore(val data: AppScore):AppScoreData(){
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(data,flags)
        }

        companion object CREATOR : Parcelable.Creator<FullTimeScore> {
            override fun createFromParcel(parcel: Parcel): FullTimeScore {
                return FullTimeScore(parcel.readParcelable(FullTimeScore::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<FullTimeScore?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * One wrapped AppScore, parcelled the same way as Corner.
     */
    data class GameScore(val data: AppScore):AppScoreData(){
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(data,flags)
        }

        companion object CREATOR : Parcelable.Creator<GameScore> {
            override fun createFromParcel(parcel: Parcel): GameScore {
                return GameScore(parcel.readParcelable(GameScore::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<GameScore?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * One wrapped AppScore, parcelled the same way as Corner.
     */
    data class HalfTimeScore(val data: AppScore):AppScoreData(){
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(data,flags)
        }

        companion object CREATOR : Parcelable.Creator<HalfTimeScore> {
            override fun createFromParcel(parcel: Parcel): HalfTimeScore {
                return HalfTimeScore(parcel.readParcelable(HalfTimeScore::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<HalfTimeScore?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * One wrapped AppScore, parcelled the same way as Corner.
     */
    data class MainScore(val data: AppScore):AppScoreData(){
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(data,flags)
        }

        companion object CREATOR : Parcelable.Creator<MainScore> {
            override fun createFromParcel(parcel: Parcel): MainScore {
                return MainScore(parcel.readParcelable(MainScore::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<MainScore?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * One wrapped AppScore, parcelled the same way as Corner.
     */
    data class OTCorner(val data: AppScore):AppScoreData(){
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(data,flags)
        }

        companion object CREATOR : Parcelable.Creator<OTCorner> {
            override fun createFromParcel(parcel: Parcel): OTCorner {
                return OTCorner(parcel.readParcelable(OTCorner::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<OTCorner?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Holds a list instead of a single score, so the parcel layout is a count followed by the
     * elements.
     */
    data class OTScores(val data: List<AppScore>):AppScoreData(){
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The count goes first so the reader knows how many parcelables follow. For a list of
            // 3 scores the parcel holds 3, then three nested AppScore entries.
            dest.writeInt(data.size)
            data.forEach {
                dest.writeParcelable(it, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<OTScores> {
            override fun createFromParcel(parcel: Parcel): OTScores {
                // Reads the count written by writeToParcel. A count of 0 skips the loop and yields
                // an empty list. A negative count makes the ArrayList constructor throw
                // IllegalArgumentException.
                val size= parcel.readInt()
                val comments = ArrayList<AppScore>(size)
                var counter=0
                // Reads exactly `size` elements. Reading fewer or more would leave the parcel
                // position out of step for whatever is read next.
                while (counter<size){
                    comments.add(
                        parcel.readParcelable(OTScores::class.java.classLoader)!!
                    )
                    counter++
                }
                // The ArrayList is passed as List<AppScore>, so the result compares equal to the
                // sent OTScores whenever the AppScore elements compare equal in the same order.
                return OTScores(comments)
            }

            override fun newArray(size: Int): Array<OTScores?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * One wrapped AppScore, parcelled the same way as Corner.
     */
    data class OTTotalScore(val data: AppScore):AppScoreData(){
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(data,flags)
        }

        companion object CREATOR : Parcelable.Creator<OTTotalScore> {
            override fun createFromParcel(parcel: Parcel): OTTotalScore {
                return OTTotalScore(parcel.readParcelable(OTTotalScore::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<OTTotalScore?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * One wrapped AppScore, parcelled the same way as Corner.
     */
    data class RedCard(val data: AppScore):AppScoreData(){
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(data,flags)
        }

        companion object CREATOR : Parcelable.Creator<RedCard> {
            override fun createFromParcel(parcel: Parcel): RedCard {
                return RedCard(parcel.readParcelable(RedCard::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<RedCard?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * One wrapped AppScore, parcelled the same way as Corner.
     */
    data class SetScore(val data: AppScore):AppScoreData(){
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(data,flags)
        }

        companion object CREATOR : Parcelable.Creator<SetScore> {
            override fun createFromParcel(parcel: Parcel): SetScore {
                return SetScore(parcel.readParcelable(SetScore::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<SetScore?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * One wrapped AppScore, parcelled the same way as Corner.
     */
    data class Shootout(val data: AppScore):AppScoreData(){
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(data,flags)
        }

        companion object CREATOR : Parcelable.Creator<Shootout> {
            override fun createFromParcel(parcel: Parcel): Shootout {
                return Shootout(parcel.readParcelable(Shootout::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<Shootout?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * List-valued like OTScores and parcelled with the same count-then-elements layout. Only the
     * wrapper type differs.
     */
    data class SmallScore(val data: List<AppScore>):AppScoreData(){
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writing an empty list stores only the count 0.
            dest.writeInt(data.size)
            data.forEach {
                dest.writeParcelable(it, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<SmallScore> {
            override fun createFromParcel(parcel: Parcel): SmallScore {
                // Negative or corrupt counts behave as in OTScores: a negative count throws before
                // any element is read.
                val size= parcel.readInt()
                val comments = ArrayList<AppScore>(size)
                var counter=0
                // Loops until `size` elements are read, each AppScore resolved with SmallScore's
                // class loader.
                while (counter<size){
                    comments.add(
                        parcel.readParcelable(SmallScore::class.java.classLoader)!!
                    )
                    counter++
                }
                return SmallScore(comments)
            }

            override fun newArray(size: Int): Array<SmallScore?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * One wrapped AppScore, parcelled the same way as Corner.
     */
    data class YellowCard(val data: AppScore):AppScoreData(){
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(data,flags)
        }

        companion object CREATOR : Parcelable.Creator<YellowCard> {
            override fun createFromParcel(parcel: Parcel): YellowCard {
                // As with the other single-value variants, a null payload in the parcel raises
                // NullPointerException here.
                return YellowCard(parcel.readParcelable(YellowCard::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<YellowCard?> {
                return arrayOfNulls(size)
            }
        }

    }
}
