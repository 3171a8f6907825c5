/*
 * Builds a flat list of result detail rows from a match result response. Period score rows come
 * first, sorted by period and then by tyg, followed by one market row per entry of mgs. A null
 * data field yields an empty list.
 */
package cam.android.hp.sport.core.fb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.fb.FBMatchPeriodEnum
import cam.android.hp.sport.core.fb.FBResultTypeGroupEnum
import cam.android.hp.sport.core.fb.responses.MatchResultInfoResponse
import cam.android.hp.sport.core.fb.responses.Score
import cam.android.hp.sport.core.generic.match.EventResult
import cam.android.hp.sport.core.generic.match.MarketResult
import cam.android.hp.sport.core.generic.match.MatchResultDetailVO

import kotlinx.coroutines.flow.FlowCollector

internal class FBMatchResultDetailCollector(private val collector: FlowCollector<List<MatchResultDetailVO>>) : FlowCollector<BaseResponse<MatchResultInfoResponse>> {
    override suspend fun emit(value: BaseResponse<MatchResultInfoResponse>) {

        val items = arrayListOf<MatchResultDetailVO>()

        value.data?.apply {
            // periods with sort index -1 are not shown
            nsg.filter {
                val fe = FBMatchPeriodEnum.fromCode(it.pe)
                // A pe code with no matching period enum is kept, and because compareBy orders
                // null first, it sorts before the known periods.
                !(fe != null && fe.sortIndex == -1)
            }.sortedWith(
                compareBy<Score> { s -> FBMatchPeriodEnum.fromCode(s.pe)?.sortIndex }.thenBy { s ->
                    s.tyg
                }
            ).forEach {
                // The score becomes text only when sc holds exactly two values, so [2, 1] gives
                // "2-1" and any other size gives null.
                items.add(
                    EventResult(
                        resultTypeGroup = FBResultTypeGroupEnum.from(it.tyg)?.description,
                        period = FBMatchPeriodEnum.fromCode(it.pe)?.description,
                        score = it.sc.takeIf { s ->
                            s.size == 2
                        }?.run {
                            "${this[0]}-${this[1]}"
                        },
                    )
                )
            }

            // The result content is the name of the first ops entry of the first mks entry, or
            // null when either list is empty.
            mgs.forEach {
                items.add(
                    MarketResult(
                        marketName = it.nm,
                        resultContent = it.mks.firstOrNull()?.ops?.firstOrNull()?.nm
                    )
                )
            }

        }


        collector.emit(items.toList())
    }
}
