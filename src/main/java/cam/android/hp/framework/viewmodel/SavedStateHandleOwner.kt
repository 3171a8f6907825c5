/*
 * Requires implementers to expose a SavedStateHandle, which the UI event and state interfaces
 * build on.
 */
package cam.android.hp.framework.viewmodel

import androidx.lifecycle.SavedStateHandle

interface SavedStateHandleOwner {

    val savedStateHandle: SavedStateHandle
}
