package cam.android.hp.sport.core.fb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.fb.responses.FBCashOutStatus

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

// Stores the first cash-out status of each response in the given reference.
internal class CashOutStatusCollector(
    private val cashOut: Ref.ObjectRef<FBCashOutStatus?>
) : FlowCollector<BaseResponse<List<FBCashOutStatus>>> {

    override suspend fun emit(
        value: BaseResponse<List<FBCashOutStatus>>
    ) {
        // Each emission overwrites the reference, so it ends up holding the first status of the
        // last response. Null or empty data sets it to null.
        cashOut.element = value.data?.firstOrNull()
    }

}
