package cam.android.hp.ab.history.internal.view

import java.util.concurrent.ConcurrentHashMap

/**
 * Percentages keyed by string; ConcurrentHashMap allows access from several threads.
 */
internal val cachedReserveBetAmountPercentMap = ConcurrentHashMap<String, Float>()
internal val cachedReserveReturnAmountPercentMap = ConcurrentHashMap<String, Float>()
