/*
 * Lets an upstream value through only when more than windowDuration ms have passed since the last
 * value it emitted.
 */
package cam.android.hp.ab.common.extension

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 节流：窗口期内只发射第一个值
 */
fun <T> Flow<T>.throttleFirst(windowDuration: Long = 500): Flow<T> = flow {
    var lastEmissionTime = 0L
    collect { upstream ->
        val currentTime = System.currentTimeMillis()
        // Window 500: emits at 1000, drops 1500, emits 1501.
        val mayEmit =  currentTime - lastEmissionTime > windowDuration
        if (mayEmit) {
            lastEmissionTime = currentTime
            emit(upstream)
        }
    }
}
