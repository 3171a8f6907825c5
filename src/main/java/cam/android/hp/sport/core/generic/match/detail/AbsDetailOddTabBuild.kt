/*
 * Supplies detail-page tabs and prunes those without a matching market group: buildDetailTab
 * returns an empty list unless overridden, and buildNoNullTab removes in place each tab whose key
 * is absent from allInMarketGroupIds.
 */
package cam.android.hp.sport.core.generic.match.detail

/**
 * 以Tab的key与 allInMarketGroupIds 比对，找不到对应key的大玩法Tab 会被去掉
 */
open class AbsDetailOddTabBuild {

    open fun buildDetailTab() : List<DetailOddTab> {
       return mutableListOf()
    }

    fun buildNoNullTab(detailOddTabList: MutableList<DetailOddTab>?,
                                 allInMarketGroupIds: Set<String>?,
    ){
        if(allInMarketGroupIds == null || detailOddTabList == null){
            return
        }
        detailOddTabList.iterator()?.let {
            while (it?.hasNext() == true){
                val nextTabItemInfo = it.next()
                val firstOrNull = allInMarketGroupIds.firstOrNull {
                    it == nextTabItemInfo.key
                }
                // A tab whose matching key is the empty string is removed too.
                if((firstOrNull == null || firstOrNull.isEmpty())){
                    it.remove()
                }
            }
        }
    }
}
