/*
 * Runs a block and logs its duration through LogUtils.d under the given tag, in whole milliseconds
 * or as nanoTime converted to milliseconds; the block's result is returned unchanged.
 */
package cam.android.hp.ab.common.extension

import cam.android.hp.ab.common.LogUtils

inline fun <T> timeCost(tag : String, blockName : String, noinline block: () -> T) : T{
    return block.timeCost(tag, blockName)
}

inline fun <T> timeCostNano(tag : String, blockName : String, noinline block: () -> T) : T{
    return block.timeCostNano(tag, blockName)
}

inline fun <T> (() -> T).timeCost(tag : String, blockName : String) : T{
    val t = System.currentTimeMillis()
    return invoke().also {
        LogUtils.d(tag, "$blockName cost = ${System.currentTimeMillis() - t}ms")
    }
}

inline fun <T> (() -> T).timeCostNano(tag : String, blockName : String) : T{
    val t = System.nanoTime()
    // Logging runs only after invoke returns, so a block that throws logs nothing; 1,234,567 ns
    // prints as 1.235 ms.
    return invoke().also {
        LogUtils.d(tag, String.format("$blockName cost = %.3f ms", ((System.nanoTime() -t) / 1000_000.toDouble())))
    }
}
