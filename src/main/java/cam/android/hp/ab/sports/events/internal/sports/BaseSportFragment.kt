/*
 * Fixes the view-model type to SportsViewModel for sport fragments and leaves the binding type VB
 * to each subclass.
 */
package cam.android.hp.ab.sports.events.internal.sports

import androidx.databinding.ViewDataBinding

import cam.android.hp.ab.sports.events.internal.sports.viewmodel.SportsViewModel
import cam.android.hp.framework.fragment.VMBindingBaseFragment

abstract class BaseSportFragment <VB : ViewDataBinding> : VMBindingBaseFragment<VB, SportsViewModel>()
