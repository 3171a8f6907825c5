/*
 * Safe casts that return null when a block lacks the operator. The typed variant's cast is
 * unchecked, so T is not verified.
 */
package cam.android.hp.datacentral.core

internal fun DataBlock.asMetaOperator(): DataBlockMetaOperator<*>? = this as? DataBlockMetaOperator<*>

internal fun <T> DataBlock.asSpecifyMetaOperator(): DataBlockMetaOperator<T>? {
    @Suppress("UNCHECKED_CAST")
    return this as? DataBlockMetaOperator<T>
}

internal fun DataBlock.asTagOperator(): DataBlockTagOperator? = this as? DataBlockTagOperator
