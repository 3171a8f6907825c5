/*
 * A ViewModel, scoped to an activity or fragment, that reads and refreshes DataCentral data
 * blocks. The get methods look up a block without forcing a load and, when it exists but is empty,
 * ask it to refresh through its meta operator before returning it. localGet skips that refresh,
 * and refreshIfExist, prepare and refresh forward to the accessor held by the agent.
 */
package cam.android.hp.datacentral.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import cam.android.hp.datacentral.core.DataBlock
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.datacentral.core.SimpleDataBlock
import cam.android.hp.datacentral.core.asMetaOperator

class DataCentralViewAgent : ViewModel() {

    companion object {
        /**
         * ViewModelProvider hands back the agent already created for this owner, so repeated calls
         * share one instance.
         */
        fun of(activityOwner: FragmentActivity): DataCentralViewAgent {
            return ViewModelProvider(activityOwner).get(DataCentralViewAgent::class.java)
        }

        fun of(fragmentOwner: Fragment): DataCentralViewAgent {
            return ViewModelProvider(fragmentOwner).get(DataCentralViewAgent::class.java)
        }
    }

    private val dataCentralAccessor = DataCentral.accessor()


    fun <T : DataBlock> get(clazz: Class<T>): T? {
        var result = DataCentral.getDataBlock(clazz, loadForce = false)
        // The returned block is the same empty object that was asked to refresh; a null lookup
        // skips both steps.
        result?.takeIf { it.isEmpty() }?.asMetaOperator()?.refresh()
        return result
    }

    private fun getByName(className: String): SimpleDataBlock<*>? {
        // Class.forName throws for an unknown name, and asSubclass throws for a class outside
        // SimpleDataBlock; neither is caught here.
        val kClass = Class.forName(className).asSubclass(SimpleDataBlock::class.java)
        var result: SimpleDataBlock<*>? = DataCentral.getDataBlock(kClass, loadForce = false)
        result?.takeIf { it.isEmpty() }?.asMetaOperator()?.refresh()
        return result
    }

    private fun <T> getByNameWithType(className: String): SimpleDataBlock<T>? {
        try {
            val kClass = Class.forName(className).asSubclass(SimpleDataBlock::class.java)
            var result: SimpleDataBlock<T>? = DataCentral.getDataBlock(kClass, loadForce = false) as? SimpleDataBlock<T>
            result?.takeIf { it.isEmpty() }?.asMetaOperator()?.refresh()
            return result
        } catch (e: TypeCastException) {
            return null
        }
    }

    fun <T : DataBlock> localGet(clazz: Class<T>): T? = DataCentral.getDataBlock(clazz, loadForce = false)


    fun <T : DataBlock> refreshIfExist(clazz: Class<T>) {
        dataCentralAccessor.refreshIfExist(clazz)
    }

    fun <T : DataBlock> prepare(clazz: Class<T>) = dataCentralAccessor.prepare(clazz)

    fun <T : DataBlock> refresh(clazz: Class<T>) = dataCentralAccessor.refresh(clazz)
}
