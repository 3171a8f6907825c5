/*
 * Immutable record of a bank's id, name and integer status, with data-class equality.
 */
package cam.android.hp.ab.fund.internal.source.model

data class Bank(
        val bankId:Int,val bankName:String,val status:Int)
