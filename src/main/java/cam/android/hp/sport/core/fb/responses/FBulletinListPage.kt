/*
 * Holds one page of bulletin records and lets it pass between Android components as a Parcel. The
 * page writes its own ints around a count-prefixed run of records and delegates each record's
 * bytes to Record.writeToParcel. Its CREATOR reads everything back in exactly that order, so the
 * write and read sides must always change together.
 */
package cam.android.hp.sport.core.fb.responses

import android.os.Parcel
import android.os.Parcelable

data class FBulletinListPage(
    val current: Int,
    val records: List<Record>,
    val size: Int,
    val total: Int
) : Parcelable {

    data class Record(
        val co: String,
        val id: String,
        val pt: Long,
        val ti: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(co)
                writeString(id)
                writeLong(pt)
                writeString(ti)
            }
        }

        companion object CREATOR : Parcelable.Creator<Record> {
            override fun createFromParcel(parcel: Parcel): Record {
                // Reads follow writeToParcel's order, string, string, long, string; the !! throws
                // if co, id or ti was written as null.
                return Record(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Record?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(current)
            // Writing the count first tells createFromParcel how many records to read; e.g. two
            // records produce 2 followed by two string-string-long-string groups.
            writeInt(records.size)
            records.forEach { it.writeToParcel(dest, flags) }
            writeInt(size)
            writeInt(total)
        }
    }

    companion object CREATOR : Parcelable.Creator<FBulletinListPage> {
        override fun createFromParcel(parcel: Parcel): FBulletinListPage {
            val current = parcel.readInt()
            val recordCount = parcel.readInt()
            // The capacity is preset to the written count, and a count of zero yields an empty
            // list.
            val records = ArrayList<Record>(recordCount)
            repeat(recordCount) {
                records.add(Record.createFromParcel(parcel))
            }
            // The size and total fields sit after the records, so they read correctly only once
            // every record has been consumed.
            val size = parcel.readInt()
            val total = parcel.readInt()

            return FBulletinListPage(current, records, size, total)
        }

        override fun newArray(size: Int): Array<FBulletinListPage?> {
            return arrayOfNulls(size)
        }
    }

}
