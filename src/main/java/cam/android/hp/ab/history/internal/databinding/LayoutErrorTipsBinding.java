/*
 * Holds the views of the layout_error_tips panel and builds that holder from a new or existing
 * view. inflate always inflates without attaching, adds the root to parent itself when asked, and
 * then calls bind. bind looks up each required child by id and throws NullPointerException naming
 * the first absent one. A layout edit that drops or renames a view therefore fails at bind time
 * instead of leaving a null field.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.history.internal.R;

public final class LayoutErrorTipsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnRetry;

    /**
     * The same object as rootView, exposed publicly under the layout's root id.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView ivError;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvSubMsg;

    private LayoutErrorTipsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRetry,
            @NonNull ConstraintLayout clRoot, @NonNull ImageView ivError, @NonNull TextView tvMsg,
            @NonNull TextView tvSubMsg) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
        this.clRoot = clRoot;
        this.ivError = ivError;
        this.tvMsg = tvMsg;
        this.tvSubMsg = tvSubMsg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutErrorTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutErrorTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still lets parent supply layout parameters. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.layout_error_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutErrorTipsBinding bind(@NonNull View rootView) {
        // id holds the first view id that could not be found
        int id;
        // Each lookup sets id before searching, so leaving this labelled block early leaves id at
        // the view that was not found. A view of the wrong type surfaces as ClassCastException at
        // its assignment.
        missingId: {
            id = R.id.btn_retry;
            Button btnRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }

            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            id = R.id.iv_error;
            ImageView ivError = ViewBindings.findChildViewById(rootView, id);
            if (ivError == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tv_sub_msg;
            TextView tvSubMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvSubMsg == null) {
                break missingId;
            }

            return new LayoutErrorTipsBinding((ConstraintLayout) rootView, btnRetry, clRoot, ivError,
                    tvMsg, tvSubMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
