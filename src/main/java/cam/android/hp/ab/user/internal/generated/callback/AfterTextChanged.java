package cam.android.hp.ab.user.internal.generated.callback;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Forwards afterTextChanged events to a shared Listener together with a fixed source id, so one
 * listener can serve several fields and tell them apart by that id.
 */
public final class AfterTextChanged implements TextViewBindingAdapter.AfterTextChanged {
    final Listener mListener;
    final int mSourceId;

    public AfterTextChanged(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The id is fixed at construction and never changes.
        mListener._internalCallbackAfterTextChanged(mSourceId, s);

    }

    public interface Listener {
        void _internalCallbackAfterTextChanged(int sourceId , Editable s);
    }
}
