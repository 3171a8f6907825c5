/*
 * A single shared Ext<Nothing> instance, built by passing true.
 */
package cam.android.hp.sport.core.generic.utils

object Otherwise : Ext<Nothing>(true)
