/*
 * Singleton result for the branch whose block did not run; its Ext flag is true.
 */
package cam.android.hp.common.extention

object Otherwise: Ext<Nothing>(true)
