/*
 * Sealed base type that otherwise() pattern-matches; each subclass passes a Boolean.
 */
package cam.android.hp.sport.core.generic.utils

sealed class Ext<out T>(val boolean: Boolean)
