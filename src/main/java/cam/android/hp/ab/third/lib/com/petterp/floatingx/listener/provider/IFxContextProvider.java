/*
 * Declares a callback that builds a view from a given context.
 */
package cam.android.hp.ab.third.lib.com.petterp.floatingx.listener.provider;

import android.content.Context;
import android.view.View;

public interface IFxContextProvider {
    View build(Context context);
}
