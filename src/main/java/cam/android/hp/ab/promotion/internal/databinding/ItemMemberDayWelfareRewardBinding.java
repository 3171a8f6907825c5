/*
 * Holds the bonus and task text views of the member-day welfare reward row. The inflate overloads
 * build item_member_day_welfare_reward and delegate to bind. bind checks tvBonus and then tvTask,
 * and either returns a complete holder or throws with the first missing id.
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

public final class ItemMemberDayWelfareRewardBinding implements ViewBinding {

    @NonNull

    private final LinearLayout rootView;

    @NonNull

    public final TextView tvBonus;

    @NonNull

    public final TextView tvTask;

    private ItemMemberDayWelfareRewardBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView tvBonus,
        @NonNull TextView tvTask) {
        this.rootView = rootView;
        this.tvBonus = tvBonus;
        this.tvTask = tvTask;
    }

    @Override
    @NonNull

    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull

    public static ItemMemberDayWelfareRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);

    }

    @NonNull

    public static ItemMemberDayWelfareRewardBinding inflate(@NonNull LayoutInflater inflater

, @Nullable ViewGroup parent

, boolean attachToParent) {
        // Passing false for attach keeps the returned view as the row root; the optional attach
        // follows.
        View root = inflater.inflate(R.layout.item_member_day_welfare_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull

    public static ItemMemberDayWelfareRewardBinding bind(@NonNull View rootView) {

        int id;

        // A null lookup jumps past the return to the error path, with id still holding the id that
        // failed. If both views are missing, only tvBonus is reported, because it is checked
        // first.
        missingId:
        {
            id = R.id.tvBonus;
            TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
            if (tvBonus == null) {
                break missingId;
            }

            id = R.id.tvTask;
            TextView tvTask = ViewBindings.findChildViewById(rootView, id);
            if (tvTask == null) {
                break missingId;
            }

            // Casting the root to LinearLayout throws ClassCastException if the layout root has a
            // different type.
            return new ItemMemberDayWelfareRewardBinding((LinearLayout) rootView, tvBonus

                , tvTask);
        }
        // Builds the exception message from the resource name of the id left in id when the block
        // was exited.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
