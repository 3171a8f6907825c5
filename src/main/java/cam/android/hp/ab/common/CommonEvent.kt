/*
 * Holds two app-wide event streams: anchor events reach every active collector, push navigation
 * events reach one collector, and emitting never suspends.
 */
package cam.android.hp.ab.common

import cam.android.hp.ab.common.event.AnchorEvent
import cam.android.hp.ab.common.event.PushNavigation
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * 全局事件分发
 */
object CommonEvent {
    /**
     * No replay, so late subscribers miss past events; one DROP_OLDEST slot lets tryEmit succeed
     * while collectors lag.
     */
    private val _anchorEvent = MutableSharedFlow<AnchorEvent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val anchorEvent: SharedFlow<AnchorEvent> = _anchorEvent

    /**
     * Conflated: an unread event is kept until collected, and a newer one replaces it.
     */
    private val _pushNavigation = Channel<PushNavigation>(Channel.CONFLATED)
    val pushNavigation: Flow<PushNavigation> = _pushNavigation.receiveAsFlow()

    fun emitAnchorEvent(event: AnchorEvent) {
        _anchorEvent.tryEmit(event)
    }

    fun emitPushNavigation(event: PushNavigation) {
        _pushNavigation.trySend(event)
    }
}
