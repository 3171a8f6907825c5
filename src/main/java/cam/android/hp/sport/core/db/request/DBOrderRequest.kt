/*
 * Order query filter that pages from page 1 with size 200 by default.
 */
package cam.android.hp.sport.core.db.request

data class DBOrderRequest(
    var orderStatus: Int = 0,
    var timeType:Int? = null,
    var beginTime: Long? = null,
    var endTime: Long? = null,
    var page:Int = 1,
    var size:Int = 200,
    var matchId:String ?=null
) {
    /**
     * Uses orderStatus 0 and timeType 4.
     */
    constructor():this(0,4,null,null)
    /**
     * Uses orderStatus 1 with the given timeType.
     */
    constructor(timeType:Int):this(1,timeType)
    /**
     * Uses orderStatus 1 and the time range, leaving timeType null.
     */
    constructor(beginTime: Long,endTime: Long):this(1,null, beginTime, endTime)
}
