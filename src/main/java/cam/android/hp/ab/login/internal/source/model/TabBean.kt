/*
 * Pairs a tab title with a mutable flag for its selection state.
 */
package cam.android.hp.ab.login.internal.source.model

data class TabBean(
    val title: String,
    var selected: Boolean
)
