/*
 * Builds the detail page's odds model in the shared source object. buildDetailAllOdds calls
 * buildBaseData, which subclasses override to fill source, then drops tabs with empty childNode
 * lists, then flags items under markets named with 冠军 to show full names. Other helpers shorten
 * each item's left label and collect item ids.
 */
package cam.android.hp.sport.core.generic.match.detail

open class AbsDetailOddBuild {

    /**
     * Every build step mutates this one object in place and buildDetailAllOdds returns it, so
     * repeated calls act on accumulated state.
     */
    val source =  DetailAllOdds(null, null)

    /**
     * 构建基础数据，（详情页所有玩法Tab 以及子玩法）
     */
    open fun buildBaseData(){

    }

    /**
     * 玩法名称包含“冠军”时，其下所有赔率项显示全名称
     */
    open fun buildIsShowFullName(){
        source.detailOddsList?.forEach {
            if(it.maketName.contains("冠军")){
                it.childNode?.forEach {
                    if(it is DetailOddsItem){
                        it.isShowFullName = true
                    }
                }
            }
        }
    }

    /**
     * 去掉当前没有赔率的Tab
     */
    fun buildNoEmptyOddTab(){
        source.detailOddsList?.iterator()?.let {
            while (it?.hasNext() == true){
                val next = it.next()
                // A null childNode compares false and the tab is kept; only a non-null empty list
                // is removed, through the iterator so the list is not changed mid-loop.
                if(next.childNode?.isEmpty() == true){
                    it.remove()
                }
            }
        }
    }

     /**
     * 构建所有 DetailOddsItem 左侧 简化名称
     */
    fun buildAllSimpleName(detailAllOdds: DetailAllOdds,homeName:String,awayName:String){
        runCatching { }
        initDetailOddSimpleName(
            detailAllOdds,homeName,awayName,null,null
        )
    }

    /**
     * 初始化一些详情页玩法
     */
    open fun buildDetailAllOdds() : DetailAllOdds {
        // Tabs must be filled before empty ones are pruned and full-name flags set.
        buildBaseData()
        buildNoEmptyOddTab()
        buildIsShowFullName()
        return source
    }


    /**
     * 初始化详情页玩法的简化名称
     */
    fun initDetailOddSimpleName(detailAllOdds: DetailAllOdds, homeName:String, awayName:String, homeNameInPlace:String?, awayNameInPlace:String?){
        detailAllOdds.detailOddsList?.forEach {
            it.childNode?.forEach {
                if(it is DetailOddsItem){
                    it.playNameSimpleLeft = replaceOddsLeft(it.playNameFullLeftOf,homeName,awayName,homeNameInPlace,awayNameInPlace)
                }
            }
        }
    }

    /**
     * 替换详情页玩法左侧名称
     */
    fun replaceOddsLeft(fullLeft:String,homeName:String,awayName:String,homeNameInPlace:String?,awayNameInPlace:String?) : String = fullLeft.let {
        // Replacements are case-sensitive and run in sequence, e.g. "Over 2.5" becomes "大于 2.5"
        // and, with homeName "A", "A -1" becomes "主 -1"; empty team names are skipped because
        // replacing "" would insert text between every character.
        var replace = fullLeft.replace("Under","小于",false)
        replace = replace.replace("Over","大于",false)
        replace = replace.replace("Exactly","等于",false)
        if(homeName.isNotEmpty()){
            replace = replace.replace("${homeName}","主",false)
        }
        if(awayName.isNotEmpty()){
            replace = replace.replace("${awayName}","客",false)
        }
        //替换另一套主客队名称
        if(homeNameInPlace != null){
            replace = replace.replace("${homeNameInPlace}","主",false)
        }
        if(awayNameInPlace != null){
            replace = replace.replace("${awayNameInPlace}","客",false)
        }
        replace
    }

    /**
     * 记录所有玩法ID
     */
    fun buildPlayIdSet(){
        var playIdSet = source.playIdSet
        var detailOddsList = source.detailOddsList
        detailOddsList?.forEach {
            it.childNode?.forEach {
                if(it is DetailOddsItem){
                    // playIdSet is a HashSet, so an id shared by several items is stored once.
                    playIdSet.add(it.id)
                }
            }
        }
    }
}
