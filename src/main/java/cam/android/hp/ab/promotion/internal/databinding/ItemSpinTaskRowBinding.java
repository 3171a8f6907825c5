/*
 * Holds the top divider and the three text views of the spin-task row. The inflate overloads
 * create item_spin_task_row and call bind. bind looks up top_divider, tv_group_a, tv_group_b and
 * tv_spin_count in that order and returns a holder only when all four are found; otherwise it
 * throws naming the first missing id.
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.promotion.internal.R;

/**
 * The layout ids are snake_case, such as tv_group_a, while the fields use camelCase, such as
 * tvGroupA. bind does the mapping between them.
 */
public final class ItemSpinTaskRowBinding implements ViewBinding {

    @NonNull

    private final LinearLayout rootView;

    @NonNull

    public final View topDivider;

    @NonNull

    public final TextView tvGroupA;

    @NonNull

    public final TextView tvGroupB;

    @NonNull

    public final TextView tvSpinCount;

    private ItemSpinTaskRowBinding(
        @NonNull LinearLayout rootView,
        @NonNull View topDivider,
        @NonNull TextView tvGroupA,
        @NonNull TextView tvGroupB,
        @NonNull TextView tvSpinCount) {
        this.rootView = rootView;
        this.topDivider = topDivider;
        this.tvGroupA = tvGroupA;
        this.tvGroupB = tvGroupB;
        this.tvSpinCount = tvSpinCount;
    }

    @Override
    @NonNull

    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull

    public static ItemSpinTaskRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);

    }

    @NonNull

    public static ItemSpinTaskRowBinding inflate(@NonNull LayoutInflater inflater

, @Nullable ViewGroup parent

, boolean attachToParent) {
        // Attach is false so that inflate returns the row root for bind; adding it to parent
        // happens only when attachToParent asks for it.
        View root = inflater.inflate(R.layout.item_spin_task_row, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must not be null, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull

    public static ItemSpinTaskRowBinding bind(@NonNull View rootView) {

        int id;

        // For example, if tv_group_b is missing, top_divider and tv_group_a pass, id becomes
        // R.id.tv_group_b, and the break skips the return so that id is the one reported.
        missingId:
        {
            id = R.id.top_divider;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            id = R.id.tv_group_a;
            TextView tvGroupA = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupA == null) {
                break missingId;
            }

            id = R.id.tv_group_b;
            TextView tvGroupB = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupB == null) {
                break missingId;
            }

            id = R.id.tv_spin_count;
            TextView tvSpinCount = ViewBindings.findChildViewById(rootView, id);
            if (tvSpinCount == null) {
                break missingId;
            }

            // Runs only after all four lookups succeed. The root cast fails if the layout root is
            // not a LinearLayout.
            return new ItemSpinTaskRowBinding((LinearLayout) rootView, topDivider

                , tvGroupA

                , tvGroupB

                , tvSpinCount);
        }
        // getResourceName turns the failing id into a name such as package:id/tv_group_b for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
