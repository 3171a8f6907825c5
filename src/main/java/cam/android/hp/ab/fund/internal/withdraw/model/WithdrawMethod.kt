/*
 * Describes one withdrawal option, with a factory that builds its fragment on demand and a mutable
 * selection flag.
 */
package cam.android.hp.ab.fund.internal.withdraw.model

import androidx.fragment.app.Fragment

data class WithdrawMethod(
    val type: WithdrawMethodType,
    val name: String,
    val logo: String? = null,
    val fragmentFactory: () -> Fragment,
    var isSelected: Boolean = false,
)
