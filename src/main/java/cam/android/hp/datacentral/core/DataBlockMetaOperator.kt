/*
 * An internal contract for watching and updating a block's value with lifecycle-bound observers.
 * DataCentral drives refresh, postDispatch and postClear through it.
 */
package cam.android.hp.datacentral.core

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

internal interface DataBlockMetaOperator<T> {
    fun watch(owner: LifecycleOwner, observer: Observer<T>)

    fun stopWatch(observer: Observer<T>)

    fun currentValue(): T?

    fun postUpdate(value: T?)

    fun postDispatch()

    fun refresh()

    fun postClear()
}
