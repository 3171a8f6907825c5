/*
 * Holds one page of anchor moments and moves it through an Android Parcel by hand. Each nullable
 * number is written as an int flag (0 for null, 1 for present), followed by the value when
 * present. The CREATOR objects read the fields back in exactly the same order, so any change to a
 * writeToParcel method must be matched in the createFromParcel that pairs with it. The records
 * list is written as a flag, then a count, then each item with its own null flag, and the nested
 * item CREATOR reads each item's body. The item can also split its comma-separated photos string
 * into a list.
 */
package cam.android.hp.ab.live.api.router.source

import android.os.Parcel
import android.os.Parcelable

/**
 * 主播动态分页数据
 */
data class AnchorMomentsResp(
    val current: Int? = null,
    val size: Int? = null,
    val total: Int? = null,
    val totalType: Int? = null,
    val pages: Int? = null,
    var records: List<AnchorMomentsItemResp?>? = null
) : Parcelable {

    /**
     * The write order must match the reads in createFromParcel below; for example, current = 3 and
     * size = null start the parcel as 1, 3, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (current == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(current)
        }
        if (size == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(size)
        }
        if (total == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(total)
        }
        if (totalType == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(totalType)
        }
        if (pages == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(pages)
        }
        if (records == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // The count goes before the items so that the reader can loop over them with
            // repeat(count).
            dest.writeInt(records!!.size)
            records!!.forEach {
                // A null entry writes only a 0 flag and no body, so [item, null] is written as 1,
                // 2, 1, <item fields>, 0.
                if (it == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    it.writeToParcel(dest, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    data class AnchorMomentsItemResp(
        val id: Long? = null,
        val anchorId: Long? = null,
        val copyWriting: String? = null,
        var likeCount: Int? = null,
        val nickName: String? = null,
        val headUrl: String? = null,
        val photos: String? = null,
        var isLiked : Boolean = false,
        val createTime: Long? = null
    ) : Parcelable {

        /**
         * Strings go straight through writeString with no flag, because Parcel encodes a null
         * string itself and readString returns it as null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (id == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeLong(id)
            }
            if (anchorId == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeLong(anchorId)
            }
            dest.writeString(copyWriting)
            if (likeCount == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(likeCount!!)
            }
            dest.writeString(nickName)
            dest.writeString(headUrl)
            dest.writeString(photos)
            // The non-null isLiked is stored as 1 or 0 and read back with != 0.
            dest.writeInt(if (isLiked) 1 else 0)
            if (createTime == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeLong(createTime)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        // 将photos字符串转换为List<String>
        fun getPhotoList(): List<String> {
            // A null or empty photos string returns an empty list before any split; otherwise
            // "a.jpg, ,b.jpg" becomes ["a.jpg", "b.jpg"], since blank pieces are dropped after
            // trimming.
            if (photos.isNullOrEmpty()) {
                return emptyList()
            }
            // 按逗号分割并去除每个元素的前后空格
            return photos.split(",").map { it.trim() }.filter { it.isNotEmpty() }
        }

        companion object CREATOR : Parcelable.Creator<AnchorMomentsItemResp> {
            override fun createFromParcel(parcel: Parcel): AnchorMomentsItemResp {
                // The reads are positional arguments in constructor order. They rely on Kotlin
                // evaluating arguments from left to right to match the write sequence.
                return AnchorMomentsItemResp(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<AnchorMomentsItemResp?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<AnchorMomentsResp> {
        override fun createFromParcel(parcel: Parcel): AnchorMomentsResp {
            // Each flag is read before its value, in the same order that writeToParcel used.
            val current = if (parcel.readInt() == 0) null else parcel.readInt()
            val size = if (parcel.readInt() == 0) null else parcel.readInt()
            val total = if (parcel.readInt() == 0) null else parcel.readInt()
            val totalType = if (parcel.readInt() == 0) null else parcel.readInt()
            val pages = if (parcel.readInt() == 0) null else parcel.readInt()
            var records: ArrayList<AnchorMomentsItemResp?>? = null
            if (parcel.readInt() != 0) {
                // 先读数量，再逐个读取（每项前有是否为空的标记）
                val count = parcel.readInt()
                // The list capacity is preset to the count that was written before the items.
                records = ArrayList(count)
                repeat(count) {
                    records.add(
                        if (parcel.readInt() == 0) null
                        else AnchorMomentsItemResp.CREATOR.createFromParcel(parcel)
                    )
                }
            }
            return AnchorMomentsResp(current, size, total, totalType, pages, records)
        }

        override fun newArray(size: Int): Array<AnchorMomentsResp?> {
            return arrayOfNulls(size)
        }
    }


}
