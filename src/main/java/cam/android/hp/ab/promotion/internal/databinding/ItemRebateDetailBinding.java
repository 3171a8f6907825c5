/*
 * Holds the bonus and game-name text views of the rebate detail row. The inflate overloads create
 * item_rebate_detail and call bind. bind resolves tvBonus and then tvGameName, and returns a
 * holder only when both are found.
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

public final class ItemRebateDetailBinding implements ViewBinding {

    @NonNull

    private final LinearLayout rootView;

    @NonNull

    public final TextView tvBonus;

    @NonNull

    public final TextView tvGameName;

    private ItemRebateDetailBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView tvBonus,
        @NonNull TextView tvGameName) {
        this.rootView = rootView;
        this.tvBonus = tvBonus;
        this.tvGameName = tvGameName;
    }

    @Override
    @NonNull

    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull

    public static ItemRebateDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);

    }

    @NonNull

    public static ItemRebateDetailBinding inflate(@NonNull LayoutInflater inflater

, @Nullable ViewGroup parent

, boolean attachToParent) {
        // The false flag makes inflate return the row root itself; attaching to parent is done
        // separately on the next lines when asked.
        View root = inflater.inflate(R.layout.item_rebate_detail, parent, false);
        if (attachToParent) {
            // This call needs a non-null parent, so inflate(inflater, null, true) throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull

    public static ItemRebateDetailBinding bind(@NonNull View rootView) {

        int id;

        // Each id is written before its lookup, so a break leaves id pointing at the first view
        // that was not found.
        missingId:
        {
            id = R.id.tvBonus;
            TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
            if (tvBonus == null) {
                break missingId;
            }

            id = R.id.tvGameName;
            TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
            if (tvGameName == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout for this cast.
            return new ItemRebateDetailBinding((LinearLayout) rootView, tvBonus

                , tvGameName);
        }
        // Throws instead of returning null, naming the missing id through its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
