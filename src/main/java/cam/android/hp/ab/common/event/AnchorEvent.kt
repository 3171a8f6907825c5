/*
 * Models anchor status changes as one sealed family of four immutable events, which a Kotlin
 * `when` can match exhaustively. Each subtype re-declares every base property and forwards its
 * values to the base constructor, so the base and subtype fields match. The subtypes differ only
 * in the default online and live flags.
 */
package cam.android.hp.ab.common.event

/**
 * Every field is optional; eventTime defaults to the creation time in epoch milliseconds.
 */
sealed class AnchorEvent(
    open val eventTime:Long = System.currentTimeMillis(),
    open val anchorId:Int? = null,
    open val isOnline:Boolean = false,  //主播是否上线
    open val isLive:Boolean = false,    //主播是否在直播中
    open val eventId:Int? = null,       //Event事件id
    open val liveType:Int? = null,      //直播类型
    open val liveId:Int? = null,        //直播id
){
    //主播状态变更
    data class OnLineEvent(
        override val eventTime:Long = System.currentTimeMillis(),
        override val anchorId:Int? = null,
        override val isOnline:Boolean = true,
        override val isLive:Boolean = false,
        override val eventId:Int? = null,
        override val liveType:Int? = null,
        override val liveId:Int? = null,
    ): AnchorEvent(eventTime,anchorId,isOnline,isLive,eventId,liveType,liveId)

    /**
     * Both flags default to false, the same defaults as EndLiveEvent, so only the type tells the
     * two apart.
     */
    data class OffLineEvent(
        override val eventTime:Long = System.currentTimeMillis(),
        override val anchorId:Int? = null,
        override val isOnline:Boolean = false,
        override val isLive:Boolean = false,
        override val eventId:Int? = null,
        override val liveType:Int? = null,
        override val liveId:Int? = null,
    ): AnchorEvent(eventTime,anchorId,isOnline,isLive,eventId,liveType,liveId)

    /**
     * Only isLive defaults to true; isOnline stays false unless the caller passes it.
     */
    data class StartLiveEvent(
        override val eventTime:Long = System.currentTimeMillis(),
        override val anchorId:Int? = null,
        override val isOnline:Boolean = false,
        override val isLive:Boolean = true,
        override val eventId:Int? = null,
        override val liveType:Int? = null,
        override val liveId:Int? = null,
        ): AnchorEvent(eventTime,anchorId,isOnline,isLive,eventId,liveType,liveId)

    /**
     * Data-class equality includes eventTime, so two otherwise equal events created in different
     * milliseconds compare unequal.
     */
    data class EndLiveEvent(
        override val eventTime:Long = System.currentTimeMillis(),
        override val anchorId:Int? = null,
        override val isOnline:Boolean = false,
        override val isLive:Boolean = false,
        override val eventId:Int? = null,
        override val liveType:Int? = null,
        override val liveId:Int? = null,
        ): AnchorEvent(eventTime,anchorId,isOnline,isLive,eventId,liveType,liveId)
}
