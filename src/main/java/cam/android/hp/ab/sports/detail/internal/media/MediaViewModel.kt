/*
 * A ViewModel that only supplies the SavedStateHandle required by UiEventExtensions.
 */
package cam.android.hp.ab.sports.detail.internal.media

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import cam.android.hp.framework.viewmodel.UiEventExtensions

class MediaViewModel(
    override val savedStateHandle: SavedStateHandle
) : ViewModel(),
    UiEventExtensions
