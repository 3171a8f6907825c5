/*
 * Declares a callback that receives an FxViewHolder to set it up.
 */
package cam.android.hp.ab.third.lib.com.petterp.floatingx.listener.provider;

import cam.android.hp.ab.third.lib.com.petterp.floatingx.view.FxViewHolder;

public interface IFxHolderProvider {
    void apply(FxViewHolder holder);
}
