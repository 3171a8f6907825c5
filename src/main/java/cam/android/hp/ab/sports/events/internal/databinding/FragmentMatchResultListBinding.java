/*
 * A plain view-binding holder for the match result list, with no variables, dirty flags or
 * rebinds. inflate builds fragment_match_result_list and hands the tree to bind. bind looks up the
 * recycler and the status view by id and fails if either is absent. Once bound, the fields never
 * change.
 */
package cam.android.hp.ab.sports.events.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cam.android.hp.ab.sports.events.internal.R;
import cam.android.hp.framework.StatusViewLayout;

/**
 * Holds the views of fragment_match_result_list.
 */
public final class FragmentMatchResultListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvMatchResult;

  @NonNull
  public final StatusViewLayout statusView;

  private FragmentMatchResultListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvMatchResult, @NonNull StatusViewLayout statusView) {
    this.rootView = rootView;
    this.rvMatchResult = rvMatchResult;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchResultListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated unattached, with parent used only for layout params. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_match_result_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchResultListBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so the error names the view that was actually missing.
    int id;
    // Each failed lookup breaks out of this labelled block; the lines after the block run only
    // when a required view is missing.
    missingId: {
      id = R.id.rv_match_result;
      RecyclerView rvMatchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvMatchResult == null) {
        break missingId;
      }

      id = R.id.statusView;
      StatusViewLayout statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout.
      return new FragmentMatchResultListBinding((FrameLayout) rootView, rvMatchResult, statusView);
    }
    // Example: if statusView is absent, id still holds R.id.statusView, and the message ends with
    // that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
