package cam.android.hp.ab.promotion.internal.source.model

fun processVipLevels(allVip: Boolean?, levels: List<Int>?): String {
    if (allVip == true) {
        return "所有会员"
    }

    val levelList = levels?.sorted()

    if (levelList.isNullOrEmpty()) {
        return "无数据"
    }

    if (levelList.size == 1) {
        return "VIP${levelList.first()}"
    }

    // Sorted first, so [3,1,2] gives "VIP1-VIP3".
    val isConsecutive = levelList.zipWithNext().all { it.second == it.first + 1 }

    return if (isConsecutive) {
        "VIP${levelList.firstOrNull()}-${levelList.lastOrNull()?.let { "VIP$it" }}"
    } else {
        levelList.joinToString(VIP_separator) { "VIP$it" }
    }
}

const val VIP_separator = ", "

fun processShowShortCondition(data: CryptoFirstDepositConfigResp?) : Boolean {
    data ?: return false
    // A null isLongTerm does not block.
    if(data.isLongTerm == false){
        return false
    }

    val keyWork = processVipLevels(data.allVip,data.levels)
    // Only a non-consecutive list holds the separator; ranges, single levels, all-member and empty
    // results count as short.
    if(keyWork.contains(VIP_separator)){
        return false
    }
    return true

}
