/*
 * Champion result query; both time bounds are optional and start as null.
 */
package cam.android.hp.sport.core.db.request

data class DBChampionMatchResulRequest(
        var startTime: Long? = null,
        var endTime: Long? = null
)
