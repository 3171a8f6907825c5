/*
 * Holds one member-day promotion configuration and lets Android pass it between components as a
 * Parcelable. writeToParcel writes every field in one fixed order, and CREATOR.createFromParcel
 * reads them back in that same order to build a new instance. A nullable value is preceded by an
 * int presence flag, and a list is preceded by its size. The three reward lists hand each element
 * to that reward type's own writeToParcel and CREATOR, so those classes must read back exactly
 * what they write. A field that is added, removed or moved must change at the same position in
 * both methods, or every later field reads misaligned data.
 */
package cam.android.hp.ab.promotion.internal.source.model

import android.os.Parcel
import android.os.Parcelable

/**
 * As a data class, equals, hashCode and copy cover every constructor parameter. List parameters
 * default to empty lists, so unlike the scalar fields they are never null.
 */
data class MemberDayConfigResp(
    val startTime: Long? = null,          // 活动开始时间
    val endTime: Long? = null,            // 活动结束时间
    val isLongTerm: Boolean? = null,      // 是否长期（true：长期，false：非长期）
    val levels: List<Int> = emptyList(),  // 适用VIP等级列表

    // 全部VIP等级
    val allVip: Boolean? = null,

    // ===== 体育相关字段 =====

    val sportsDay: Int? = null,                     // 体育游戏日期
    val sportsGameTypes: List<Int> = emptyList(),      // 体育游戏分类
    val sportsAllGames: Boolean? = null,            // 是否全部游戏（true：全部，false：指定部分）
    val sportsGameNames: List<String> = emptyList(),      // 体育游戏名称
    val sportsRewards: List<MemberDaySportsReward> = emptyList(),

    // ===== 娱乐相关字段 =====
    val entertainmentDay: Int? = null,                // 娱乐游戏日期
    val entertainmentGameTypes: List<Int> = emptyList(), // 娱乐游戏分类
    val entertainmentAllGames: Boolean? = null,       // 是否全部游戏
    val entertainmentGameNames: List<String> = emptyList(), // 娱乐游戏名称
    val entertainmentRewards: List<MemberDayEntertainmentReward> = emptyList(),

    // ===== 福利游戏相关字段 =====
    val welfareDay: Int? = null,                      // 福利游戏日期
    val welfareGameTypes: List<Int> = emptyList(),       // 福利游戏分类
    val welfareAllGames: Boolean? = null,             // 是否全部
    val welfareGameNames: List<String> = emptyList(), // 福利游戏名称
    val welfareRewards: List<MemberDayWelfareReward> = emptyList(),

    // ===== 通用字段 =====
    val multiple: Int? = null,                 // 流水倍数
    val expireDay: Int? = null,                // 领取时间（天）
    val sameIpCheck: Boolean? = null,           // 是否同IP检测
    val sameDeviceCheck: Boolean? = null,       // 是否同设备检测

    // ===== 记录字段 =====
    val lastUpdateTime: Long? = null,         // 最新更新时间
    val operatorId: Int? = null,               // 操作人ID
    val operator: String? = null               // 操作人名称
) : Parcelable {
    // Returns 0 because the written contents carry no file descriptors or other special objects.
    override fun describeContents(): Int = 0

    // Each nullable scalar is written as int 0 when null, or as int 1 followed by the value. For
    // example, startTime 5000 writes [1, 5000L], and null writes only [0]. The reader therefore
    // consumes the value only after it sees a non-zero flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            if (startTime == null) writeInt(0) else {
                writeInt(1)
                writeLong(startTime)
            }
            if (endTime == null) writeInt(0) else {
                writeInt(1)
                writeLong(endTime)
            }
            // A nullable Boolean takes one or two ints. Null writes [0], false writes [1, 0] and
            // true writes [1, 1].
            if (isLongTerm == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (isLongTerm) 1 else 0)
            }
            // An Int list is written as its size followed by each element. For example, levels [3,
            // 5] writes [2, 3, 5], and an empty list writes only [0].
            writeInt(levels.size)
            levels.forEach { writeInt(it) }
            if (allVip == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (allVip) 1 else 0)
            }
            if (sportsDay == null) writeInt(0) else {
                writeInt(1)
                writeInt(sportsDay)
            }
            writeInt(sportsGameTypes.size)
            sportsGameTypes.forEach { writeInt(it) }
            if (sportsAllGames == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (sportsAllGames) 1 else 0)
            }
            // writeStringList writes its own length prefix before the strings.
            // createStringArrayList in the reader consumes that prefix, so no separate size is
            // written here.
            writeStringList(sportsGameNames)
            writeInt(sportsRewards.size)
            // Each reward is written inline in this same parcel with the same flags, directly
            // after the list size. The reader loops over that size and calls the reward CREATOR
            // once per element.
            sportsRewards.forEach { it.writeToParcel(parcel, flags) }
            // The entertainment group repeats the sports layout exactly: day, game-type list,
            // all-games flag, name list, then rewards.
            if (entertainmentDay == null) writeInt(0) else {
                writeInt(1)
                writeInt(entertainmentDay)
            }
            writeInt(entertainmentGameTypes.size)
            entertainmentGameTypes.forEach { writeInt(it) }
            if (entertainmentAllGames == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (entertainmentAllGames) 1 else 0)
            }
            writeStringList(entertainmentGameNames)
            writeInt(entertainmentRewards.size)
            entertainmentRewards.forEach { it.writeToParcel(parcel, flags) }
            // The welfare group uses the same layout as the sports and entertainment groups, so
            // the three readers stay symmetric.
            if (welfareDay == null) writeInt(0) else {
                writeInt(1)
                writeInt(welfareDay)
            }
            writeInt(welfareGameTypes.size)
            welfareGameTypes.forEach { writeInt(it) }
            if (welfareAllGames == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (welfareAllGames) 1 else 0)
            }
            writeStringList(welfareGameNames)
            writeInt(welfareRewards.size)
            welfareRewards.forEach { it.writeToParcel(parcel, flags) }
            // multiple and expireDay are nullable Ints with the same flag-then-value encoding as
            // sportsDay.
            if (multiple == null) writeInt(0) else {
                writeInt(1)
                writeInt(multiple)
            }
            if (expireDay == null) writeInt(0) else {
                writeInt(1)
                writeInt(expireDay)
            }
            if (sameIpCheck == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (sameIpCheck) 1 else 0)
            }
            if (sameDeviceCheck == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (sameDeviceCheck) 1 else 0)
            }
            // lastUpdateTime is a Long, so after its flag it uses writeLong and must be read back
            // with readLong, not readInt.
            if (lastUpdateTime == null) writeInt(0) else {
                writeInt(1)
                writeLong(lastUpdateTime)
            }
            if (operatorId == null) writeInt(0) else {
                writeInt(1)
                writeInt(operatorId)
            }
            // writeString accepts a null operator directly, so no presence flag is written.
            // readString at the end of the reader returns that null.
            writeString(operator)
        }
    }

    // @JvmField exposes CREATOR as a static field on the class. The Android Parcelable machinery
    // looks for a field with exactly that name.
    companion object {
        @JvmField
        val CREATOR = object :  Parcelable.Creator<MemberDayConfigResp> {
            // Reads in exactly the order writeToParcel writes. A flag of 0 leaves the local null,
            // and any other flag means the next value belongs to that field.
            override fun createFromParcel(parcel: Parcel): MemberDayConfigResp {
                return parcel.run {
                    var startTime:  Long? = null
                    if (readInt() != 0) {
                        startTime = readLong()
                    }

                    var endTime:  Long? = null
                    if (readInt() != 0) {
                        endTime = readLong()
                    }

                    var isLongTerm: Boolean? = null
                    if (readInt() != 0) {
                        // Any non-zero int reads as true, which matches the 1/0 that the writer
                        // emits.
                        val x = readInt() != 0
                        isLongTerm = x
                    }

                    // num is reused as the element count for every list that follows. A negative
                    // count from a corrupt parcel makes the ArrayList constructor throw.
                    var num = readInt()
                    val levels = ArrayList<Int>(num)
                    for(i in 0 until num) {
                        levels.add(readInt())
                    }

                    var allVip: Boolean? = null
                    if(readInt() != 0) {
                        val x= readInt() != 0
                        allVip = x
                    }

                    var sportsDay: Int? = null
                    if (readInt() != 0) {
                        sportsDay = readInt()
                    }

                    num = readInt()
                    val sportsGameTypes = ArrayList<Int>(num) // 体育游戏分类
                    for (i in 0 until num) {
                        sportsGameTypes.add(readInt())
                    }
                    
                    var sportsAllGames: Boolean? = null
                    if(readInt() != 0) {
                        val x = readInt() != 0
                        sportsAllGames = x
                    }

                    // Consumes the length prefix and strings written by writeStringList for
                    // sportsGameNames.
                    val sportsGameNames = createStringArrayList()       // 体育游戏名称

                    num = readInt()
                    val sportsRewards = ArrayList<MemberDaySportsReward>(num)
                    for(i in 0 until num) {
                        // Each call parses one reward starting at the parcel's current position
                        // and advances past it, so the next reward or field starts right after it.
                        val item=MemberDaySportsReward.CREATOR.createFromParcel(this)
                        sportsRewards.add(item)
                    }

                    var entertainmentDay:  Int? = null
                    if (readInt() != 0) {
                        entertainmentDay = readInt()
                    }
                    
                    num = readInt()
                    val entertainmentGameTypes = ArrayList<Int>(num)
                    for (i in 0 until num) {
                        entertainmentGameTypes.add(readInt())
                    }

                    var entertainmentAllGames: Boolean? = null
                    if(readInt() != 0) {
                        val x = readInt() != 0
                        entertainmentAllGames = x
                    }

                    // Sits between the entertainment all-games flag and the entertainment rewards,
                    // matching the writer's order.
                    val entertainmentGameNames = createStringArrayList() // 娱乐游戏名称

                    num = readInt()
                    val entertainmentRewards = ArrayList<MemberDayEntertainmentReward>(num)
                    for(i in 0 until num) {
                        val item=MemberDayEntertainmentReward.CREATOR.createFromParcel(this)
                        entertainmentRewards.add(item)
                    }

                    var welfareDay: Int? = null
                    if (readInt() != 0) {
                        welfareDay = readInt()
                    }

                    num = readInt()
                    val welfareGameTypes = ArrayList<Int>(num)
                    for (i in 0 until num) {
                        welfareGameTypes.add(readInt())
                    }

                    var welfareAllGames: Boolean? = null
                    if(readInt() != 0) {
                        val x = readInt() != 0
                        welfareAllGames = x
                    }

                    val welfareGameNames = createStringArrayList() // 福利游戏名称

                    num = readInt()
                    // The welfare rewards are rebuilt with their own CREATOR. Its read order must
                    // match MemberDayWelfareReward.writeToParcel.
                    val welfareRewards = ArrayList<MemberDayWelfareReward>(num)
                    for(i in 0 until num) {
                        val item=MemberDayWelfareReward.CREATOR.createFromParcel(this)
                        welfareRewards.add(item)
                    }

                    var multiple:  Int? = null
                    if (readInt() != 0) {
                        multiple = readInt()
                    }

                    var expireDay:  Int? = null
                    if (readInt() != 0) {
                        expireDay = readInt()
                    }

                    var sameIpCheck: Boolean? = null
                    if(readInt() != 0) {
                        val x = readInt() != 0
                        sameIpCheck = x
                    }

                    var sameDeviceCheck: Boolean? = null
                    if(readInt() != 0) {
                        val x = readInt() != 0
                        sameDeviceCheck = x
                    }

                    // Reads a Long after the flag, mirroring the writeLong used for
                    // lastUpdateTime.
                    var lastUpdateTime:  Long? = null
                    if (readInt() != 0) {
                        lastUpdateTime = readLong()
                    }

                    var operatorId:  Int? = null
                    if (readInt() != 0) {
                        operatorId = readInt()
                    }

                    // This is the last value in the parcel. It has no flag, so null round-trips
                    // through readString.
                    val operator = readString()

                    // Named arguments make the constructor's parameter order irrelevant here. Only
                    // the read order above must match the writer.
                    MemberDayConfigResp(
                        startTime = startTime,
                        endTime = endTime,
                        isLongTerm = isLongTerm,
                        levels = levels,
                        allVip = allVip,
                        sportsDay = sportsDay,
                        sportsGameTypes = sportsGameTypes,
                        sportsAllGames = sportsAllGames,
                        sportsGameNames = sportsGameNames,
                        sportsRewards = sportsRewards,
                        entertainmentDay = entertainmentDay,
                        entertainmentGameTypes = entertainmentGameTypes,
                        entertainmentAllGames = entertainmentAllGames,
                        entertainmentGameNames = entertainmentGameNames,
                        entertainmentRewards = entertainmentRewards,
                        welfareDay = welfareDay,
                        welfareGameTypes = welfareGameTypes,
                        welfareAllGames = welfareAllGames,
                        welfareGameNames = welfareGameNames,
                        welfareRewards = welfareRewards,
                        multiple = multiple,
                        expireDay = expireDay,
                        sameIpCheck = sameIpCheck,
                        sameDeviceCheck = sameDeviceCheck,
                        lastUpdateTime = lastUpdateTime,
                        operatorId = operatorId,
                        operator = operator
                    )
                }
            }

            // The framework uses this to create typed arrays, and every slot starts as null.
            override fun newArray(size: Int): Array<MemberDayConfigResp?> {
                return arrayOfNulls(size)
            }
        }
    }
}
