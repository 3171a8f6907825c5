/*
 * Reads typed chat room settings from a nullable list of code/value pairs. Each getter takes the
 * first entry with a matching code and parses its value. It falls back to a fixed default when the
 * list is null, the code is missing or parsing fails, e.g. "abc" for minOrderAmount gives 200.0.
 */
package cam.android.hp.ab.live.api.router.source

fun List<SimpleCodeValue>?.getAllowCommentVIPLevel(): Int{
    if(this == null) return 0
    return this.firstOrNull{ it.code == "vipLevel" }?.value?.toIntOrNull()?:0
}

fun List<SimpleCodeValue>?.getSystemMessage():String? {
    if(this == null) return null
    return this.firstOrNull{ it.code == "systemMessage" }?.value
}



fun List<SimpleCodeValue>?.getMinOrderAmount(): Double {
    if(this == null) return 200.0
    return this.firstOrNull{ it.code == "minOrderAmount" }?.value?.toDoubleOrNull()?:200.0
}


/**
 * Any present value other than "true" (ignoring case) gives false, for example "yes"; only a null
 * list or a missing entry gives true.
 */
fun List<SimpleCodeValue>?.getMatchChatRoomEnabled(): Boolean{
    if(this == null) return true
    return this.firstOrNull{ it.code == "matchChatRoomEnabled" }?.value?.toBoolean()?:true
}



fun List<SimpleCodeValue>?.rechargeAmount(): Double {
    if(this == null) return 0.0
    return this.firstOrNull{ it.code == "rechargeAmount" }?.value?.toDoubleOrNull()?:0.0
}


fun List<SimpleCodeValue>?.userRechargeAmount(): Double {
    if(this == null) return 0.0
    return this.firstOrNull{ it.code == "userRechargeAmount" }?.value?.toDoubleOrNull()?:0.0
}
