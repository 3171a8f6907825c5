/*
 * View binding for the fragment_match_info layout, whose FrameLayout root holds a single
 * recyclerViewMatchInfo list. The inflate overloads inflate the layout, can add it to a parent,
 * and finish in bind. bind finds the required RecyclerView or throws with the missing id's name.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.sports.detail.internal.R;

public final class FragmentMatchInfoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerViewMatchInfo;

    private FragmentMatchInfoBinding(@NonNull FrameLayout rootView,
        @NonNull RecyclerView recyclerViewMatchInfo) {
        this.rootView = rootView;
        this.recyclerViewMatchInfo = recyclerViewMatchInfo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMatchInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMatchInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here; when attachToParent is true the view is added to the parent
        // by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_match_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMatchInfoBinding bind(@NonNull View rootView) {
        int id;
        // A missing child breaks out of this block to the error path below; a found child returns
        // from within it.
        missingId: {
            id = R.id.recyclerViewMatchInfo;
            RecyclerView recyclerViewMatchInfo = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewMatchInfo == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so a layout with another root type fails with
            // ClassCastException.
            return new FragmentMatchInfoBinding((FrameLayout) rootView, recyclerViewMatchInfo);
        }
        // The numeric id is converted into its resource name so the exception shows which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
