/*
 * Turns each upstream response into one downstream emission of a fixed empty string, ignoring its
 * code, message and data.
 */
package cam.android.hp.sport.core.fb.repository

import cam.android.hp.net.classic.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

class FavouriteCollector(
    private val downstream: FlowCollector<String>,
) : FlowCollector<BaseResponse<*>> {
    override suspend fun emit(value: BaseResponse<*>) {
        downstream.emit("")
    }
}
