/*
 * View binding for the fragment_dashboard_metrics layout, giving typed access to its
 * ConstraintLayout root and its hybrid_container frame. Each inflate overload inflates the layout,
 * can add it to a parent, and then calls bind. bind looks up the one required child and fails at
 * once if it is missing.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.sports.detail.internal.R;

public final class FragmentDashboardMetricsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout hybridContainer;

    private FragmentDashboardMetricsBinding(@NonNull ConstraintLayout rootView,
        @NonNull FrameLayout hybridContainer) {
        this.rootView = rootView;
        this.hybridContainer = hybridContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDashboardMetricsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDashboardMetricsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the root is never added twice; when
        // attachToParent is true the root is added here explicitly, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_dashboard_metrics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDashboardMetricsBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives a missing view one shared error path that names the id, while a
        // found view returns from inside the block.
        missingId: {
            id = R.id.hybrid_container;
            FrameLayout hybridContainer = ViewBindings.findChildViewById(rootView, id);
            if (hybridContainer == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; a root of any other type
            // throws ClassCastException.
            return new FragmentDashboardMetricsBinding((ConstraintLayout) rootView,
                hybridContainer);
        }
        // getResourceName turns the numeric id into its readable package:type/name form for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
