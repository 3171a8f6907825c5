/*
 * Lists the transaction categories for the balance detail screen, each with a display title, an
 * icon and the code array that is sent as the type filter. ALL has a null code array, so it adds
 * no filter, and it serves as the fallback in several lookups. The companion lookups map between
 * titles, codes and entries. Lookups by code compare only the first element of value, while
 * ofValue searches the whole array; each entry other than ALL holds a single code, so both
 * approaches agree.
 */
package cam.android.hp.ab.fund.internal.detail

import androidx.annotation.DrawableRes
import cam.android.hp.ab.fund.internal.R

import kotlin.jvm.JvmStatic

enum class TransactionType(
    val title: String,
    @DrawableRes
    val iconImageResource: Int,
    val value: Array<Int>?
) {
    /**
     * Shares the bonus icon. Code lookups skip it because its value is null.
     */
    ALL(title = "全部", iconImageResource = R.drawable.ico_transaction_type_bouns, value = null),
    RECHARGE(
        title = "充值",
        R.drawable.ico_transaction_type_recharge,
        value = arrayOf(0)
    ),
    WITHDRAW(
        title = "提现",
        R.drawable.ico_transaction_type_withdraw,
        value = arrayOf(1)
    ),
    TRANSFER(title = "转账", R.drawable.ico_transaction_type_transfer, value = arrayOf(2)),
    BONUS(title = "红利", R.drawable.ico_transaction_type_bouns, value = arrayOf(3)),
    HELP_RECHARGE(
        title = "代充",
        R.drawable.ico_transaction_type_help_recharge,
        value = arrayOf(4)
    ),
    ADD_COIN(title = "加币", R.drawable.ico_transaction_type_add_coin, value = arrayOf(5)),
    MINUS_COIN(title = "减币", R.drawable.ico_transaction_type_miuns_coin, value = arrayOf(6)),
    /**
     * Uses code 13, not 7, so a code lookup for 7 to 12 finds nothing.
     */
    LIVE_GIFT(title = "直播礼物", R.drawable.ico_transaction_type_live_gift, value = arrayOf(13));

    val isLiveGift: Boolean
        get() = this == LIVE_GIFT

    companion object {
        /**
         * ALL can never match because a null value makes the check false. A null or unknown id
         * returns null; for example, ofValue(5) gives ADD_COIN.
         */
        fun ofValue(id: Int?): TransactionType? {
            for (tt in entries) {
                if (tt.value?.contains(id) == true) {
                    return tt
                }
            }
            return null
        }

        /**
         * Builds a new list on each access, in declaration order with ALL first.
         */
        val titleArray: ArrayList<String>
            get() {
                val arrTitle = arrayListOf<String>()
                TransactionType.entries.forEach {
                    arrTitle.add(it.title)
                }
                return arrTitle
            }

        @JvmStatic
        fun getValueByTitle(title: String): Array<Int>? {
            TransactionType.entries.forEach {
                if (it.title == title) {
                    return it.value
                }
            }
            return null
        }

        @JvmStatic
        fun getTitleByValue(data: Int): String {
            for (tt in entries) {
                if (tt.value.isNullOrEmpty()) continue
                if (tt.value!![0] == data) {
                    return tt.title
                }
            }
            return ALL.title
        }

        @JvmStatic
        fun getIconImageResourceByValue(data: Int): Int {
            for (tt in TransactionType.entries) {
                if (tt.value.isNullOrEmpty()) continue
                if (tt.value!![0] == data) {
                    return tt.iconImageResource
                }
            }
            return ALL.iconImageResource
        }

        @JvmStatic
        fun getTransactionTypeByTitle(title: String): TransactionType {
            for (tt in entries) {
                if (tt.title == title) {
                    return tt
                }
            }
            return ALL
        }
    }
}
