/*
 * Returns the activity's default view model factory, read anew on every invocation rather than
 * captured at construction.
 */
package cam.android.hp.ab.sports.detail.internal.sports

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
