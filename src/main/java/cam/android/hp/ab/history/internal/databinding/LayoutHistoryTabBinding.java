/*
 * Wraps layout_history_tab, a LinearLayout root with one required title TextView, and provides
 * inflate and bind factories. inflate inflates without attaching, optionally adds the root to
 * parent, and then binds. bind throws NullPointerException with the resource name when the title
 * view is absent.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.history.internal.R;

public final class LayoutHistoryTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTabTitle;

    private LayoutHistoryTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTabTitle) {
        this.rootView = rootView;
        this.tvTabTitle = tvTabTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHistoryTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHistoryTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, only provides layout parameters here. Attaching is done separately, so
        // bind always receives the inflated tab root. A null parent with attachToParent true
        // throws at addView.
        View root = inflater.inflate(R.layout.layout_history_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHistoryTabBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_tab_title;
            TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTabTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new LayoutHistoryTabBinding((LinearLayout) rootView, tvTabTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
