/*
 * Sealed base for the WithData and Otherwise results of the chaining helpers.
 */
package cam.android.hp.common.extention

sealed class Ext<out T>(val boolean: Boolean)
