/*
 * Inflates the home money bar layout through data binding and checks that it shows a balance
 * formatted by UserBalance.
 */
package cam.android.hp.ab.common

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import cam.android.hp.ab.common.databinding.HomeMoneyBarBinding
import cam.android.hp.ab.common.databinding.HomeMoneyBarBindingImpl
import cam.android.hp.ab.common.source.UserBalance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MoneyBarTest {

    @Test
    fun moneyBarShowsTheBalanceItIsGiven() {
        // Inflated the way the sport money bar does, through the app's data binding mapper.
        val binding = DataBindingUtil.inflate<HomeMoneyBarBinding>(
            LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.home_money_bar, null, false
        )
        // The inflated binding must be the generated implementation class, which shows that the
        // app's data binding mapper resolved the layout.
        assertTrue(binding is HomeMoneyBarBindingImpl)
        binding.tvMoney.text = UserBalance(balance = "1234567.899").balanceFormatNoCoin()
        // "1234567.899" gets comma grouping and is cut to two decimals: 1,234,567.89, not rounded
        // up to .90.
        assertEquals("1,234,567.89", binding.tvMoney.text.toString())
    }
}
