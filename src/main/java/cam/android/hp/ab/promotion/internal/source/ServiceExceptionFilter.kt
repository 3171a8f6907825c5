/*
 * Predicate true only for ServiceException instances; null and other values give false.
 */
package cam.android.hp.ab.promotion.internal.source

import cam.android.hp.net.core.ServiceException

private val serviceExceptionFilter: (Any?) -> Boolean = { it is ServiceException }
