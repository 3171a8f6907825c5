/*
 * Keeps an in-memory list of pinned odd names, each with a timestamp, and mirrors it as JSON in
 * SPUtils under the key topOddsV2. getTopOdds_2 loads that list from storage; until it runs, the
 * list starts empty. putTopOdds and deleteTopOdds change the list and then write the whole list
 * back. A fixed group of special odds is handled as one unit, so pinning or unpinning any member
 * of the group acts on the whole group.
 */
package cam.android.hp.sport.core.generic.utils

import cam.android.hp.common.utils.SPUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import timber.log.Timber

object TopOddHelper {
    var topOdds: MutableList<TopOddItem> = mutableListOf()
    private val gson = Gson()
    private val topOddsType = object : TypeToken<List<TopOddItem>>() {}.type
    
    // 特殊赔率选项
    private val specialOdds = mutableListOf(
        "po第一个进球",
        "po第二个进球",
        "po第三个进球",
        "po第四个进球",
        "po第五个进球",
        "po第六个进球",
        "po第七个进球"
    )

    fun getTopOdds_2() {
        try {
            val v = SPUtils.getInstance().getString("topOddsV2", "")!!
            topOdds = if (v.isNotEmpty()) {
                // Both a null parse result and an exception leave an empty list rather than
                // keeping the previous one.
                gson.fromJson<MutableList<TopOddItem>>(v, topOddsType) ?: mutableListOf()
            } else {
                mutableListOf()
            }
        } catch (e: Exception) {
            Timber.e(e)
            topOdds = mutableListOf()
        }
    }

    fun putTopOdds(odd: String) {
        val timestamp = System.currentTimeMillis()
        
        // All seven special entries are added with one shared timestamp, whichever of them was
        // passed in.
        if (specialOdds.contains(odd)) {
            // 如果是特殊赔率，添加所有相关选项
            val oddsToAdd = specialOdds.map { item ->
                TopOddItem(item, timestamp)
            }
            topOdds.addAll(oddsToAdd)
        } else {
            // 普通赔率处理
            topOdds.removeAll { it.odd == odd }
            topOdds.add(TopOddItem(odd, timestamp))
        }
        
        try {
            SPUtils.getInstance().put("topOddsV2", gson.toJson(topOdds))
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun deleteTopOdds(odd: String?) {
        if (specialOdds.contains(odd)) {
            // Unpinning any one special odd removes every special entry from the list.
            topOdds.removeAll { specialOdds.contains(it.odd) }
        } else {
            topOdds.removeAll { it.odd == odd }
        }
        
        try {
            SPUtils.getInstance().put("topOddsV2", gson.toJson(topOdds))
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun isTopOdd(odd: String): Boolean {
        return topOdds.any { it.odd == odd }
    }

    // 获取按时间排序的Top玩法
    fun getTopOddsSortedByTime(): List<TopOddItem> {
        // Newest first; this returns a sorted copy and leaves topOdds in insertion order.
        return topOdds.sortedByDescending { it.timestamp }
    }
}
