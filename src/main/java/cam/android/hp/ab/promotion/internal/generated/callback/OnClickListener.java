/*
 * Forwards every click to one shared Listener with the mSourceId fixed at construction, so one
 * Listener can tell many click sources apart.
 */
package cam.android.hp.ab.promotion.internal.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View src) {
        // The clicked view is passed along as callbackArg.
        mListener._internalCallbackOnClick(mSourceId, src);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg);
    }
}
