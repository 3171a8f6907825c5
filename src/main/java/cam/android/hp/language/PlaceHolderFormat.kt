/*
 * Fills placeholders by position: args ["5"] turn "{{ab_var_value1}} left" into "5 left", and null
 * text stays null.
 */
package cam.android.hp.language

object PlaceHolderFormat {
    fun format(original: String?, array: Array<String>? = null): String? {
        if(original==null) return  null
        if(array==null|| array.isEmpty()) return  original
        var result:String? =original
        array.forEachIndexed { index, value ->
            result = result?.replace("{{ab_var_value${index + 1}}}",value)
        }
        return  result
    }
}
