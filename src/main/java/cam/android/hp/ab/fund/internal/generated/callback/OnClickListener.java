/*
 * Turns a view click into a call on a shared Listener, passing a fixed source id so one listener
 * can tell which bound view was clicked.
 */
package cam.android.hp.ab.fund.internal.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    /**
     * Set once per instance and passed unchanged on every click.
     */
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener._internalCallbackOnClick(mSourceId, view);

    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , View callbackArg_0);
    }
}
