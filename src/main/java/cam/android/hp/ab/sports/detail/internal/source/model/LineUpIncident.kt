/*
 * Models one timed match event and turns its raw time text into the form shown on screen.
 */
package cam.android.hp.ab.sports.detail.internal.source.model

import cam.android.hp.sport.core.generic.utils.toSafeInt

data class LineUpIncident(
    val time: String,  //事件时间  45+1
    val type: Int  //事件类型
){
    val isExchange:Boolean
            get() = type == 9

    /**
     * 展示用时间，"45+1" 形式合并为总分钟数
     */
    val displayTime: String
        get() {
            if (time.contains("+")) {
                val list = time.split("+")
                var brutalSum = 0
                // Only an exact two-part form is summed: "45+1" gives "46" with no minute mark,
                // while "45" gives "45'" and "90+2+1" gives "90+2+1'".
                if (list.size == 2) {
                    brutalSum = list[0].trim().toSafeInt() + list[1].trim().toSafeInt()
                    return brutalSum.toString()
                }
            }
            return "$time'"
        }
}
