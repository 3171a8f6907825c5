/*
 * Result that holds a block's value; its Ext flag is false.
 */
package cam.android.hp.common.extention

class WithData<T>(val data: T): Ext<T>(false)
