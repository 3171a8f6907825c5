/*
 * Holds the six child views of the per-deposit award record row under a FrameLayout root: the
 * record container, four text views and a divider. The inflate overloads create
 * item_per_deposit_award_record and pass its root to bind. bind looks up llAwardRecord,
 * tvAwardAmount, tvDate, tvDepositAmount, tvStatus and viewDivider in that order and stops at the
 * first that is missing, so the thrown message names only that one.
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.promotion.internal.R;

/**
 * Only bind can construct this class, and it does so only after all six lookups succeed, so no
 * field is ever null.
 */
public final class ItemPerDepositAwardRecordBinding implements ViewBinding {

    /**
     * The root is a FrameLayout, unlike the LinearLayout rows, and llAwardRecord is a separate
     * LinearLayout inside it.
     */
    @NonNull

    private final FrameLayout rootView;

    @NonNull

    public final LinearLayout llAwardRecord;

    @NonNull

    public final TextView tvAwardAmount;

    @NonNull

    public final TextView tvDate;

    @NonNull

    public final TextView tvDepositAmount;

    @NonNull

    public final TextView tvStatus;

    @NonNull

    public final View viewDivider;

    private ItemPerDepositAwardRecordBinding(
        @NonNull FrameLayout rootView,
        @NonNull LinearLayout llAwardRecord,
        @NonNull TextView tvAwardAmount,
        @NonNull TextView tvDate,
        @NonNull TextView tvDepositAmount,
        @NonNull TextView tvStatus,
        @NonNull View viewDivider) {
        this.rootView = rootView;
        this.llAwardRecord = llAwardRecord;
        this.tvAwardAmount = tvAwardAmount;
        this.tvDate = tvDate;
        this.tvDepositAmount = tvDepositAmount;
        this.tvStatus = tvStatus;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull

    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    @NonNull

    public static ItemPerDepositAwardRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);

    }

    @NonNull

    public static ItemPerDepositAwardRecordBinding inflate(@NonNull LayoutInflater inflater

, @Nullable ViewGroup parent

, boolean attachToParent) {
        // Inflates with attach set to false so that the returned view is the FrameLayout root that
        // bind expects, not the parent.
        View root = inflater.inflate(R.layout.item_per_deposit_award_record, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull

    public static ItemPerDepositAwardRecordBinding bind(@NonNull View rootView) {

        int id;

        // Lookups run in the order the fields are declared. For example, if tvDate and viewDivider
        // are both missing, the first break happens at tvDate, so id equals R.id.tvDate and
        // viewDivider is never checked.
        missingId:
        {
            id = R.id.llAwardRecord;
            LinearLayout llAwardRecord = ViewBindings.findChildViewById(rootView, id);
            if (llAwardRecord == null) {
                break missingId;
            }

            id = R.id.tvAwardAmount;
            TextView tvAwardAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAwardAmount == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDepositAmount;
            TextView tvDepositAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvDepositAmount == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.viewDivider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // Reached only when all six views are found. The root cast needs a FrameLayout, or it
            // throws ClassCastException.
            return new ItemPerDepositAwardRecordBinding((FrameLayout) rootView, llAwardRecord

                , tvAwardAmount

                , tvDate

                , tvDepositAmount

                , tvStatus

                , viewDivider);
        }
        // getResourceName turns the last id assigned into a name like package:id/tvDate for the
        // NullPointerException text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
