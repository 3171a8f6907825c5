/*
 * Wraps layout_no_more_data with only its FrameLayout root, built through inflate or bind. inflate
 * never attaches during inflation and adds the root to parent itself when requested.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cam.android.hp.ab.history.internal.R;

public final class LayoutNoMoreDataBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private LayoutNoMoreDataBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNoMoreDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNoMoreDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if non-null, only supplies layout parameters. With attachToParent true, a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.layout_no_more_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNoMoreDataBinding bind(@NonNull View rootView) {
        // Rejects a null view up front with a NullPointerException naming rootView. The cast below
        // requires a FrameLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutNoMoreDataBinding((FrameLayout) rootView);
    }
}
