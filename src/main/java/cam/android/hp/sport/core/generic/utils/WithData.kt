/*
 * Wraps one value of type T and passes false to the Ext constructor.
 */
package cam.android.hp.sport.core.generic.utils

class WithData<T>(val data: T) : Ext<T>(false)
