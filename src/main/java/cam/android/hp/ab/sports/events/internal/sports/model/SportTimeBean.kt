/*
 * Pairs a time label with its begin and end timestamps as Longs.
 */
package cam.android.hp.ab.sports.events.internal.sports.model

data class SportTimeBean(
        val time: String,
        //开始时间
        val beginTime: Long,
        //结束时间
        val endTime: Long
)
