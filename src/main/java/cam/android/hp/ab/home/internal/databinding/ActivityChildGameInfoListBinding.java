/*
 * Holds typed references to the views of the activity_child_game_info_list layout, so callers
 * reach the search field, search icon, category list, pager and embedded toolbar without looking
 * each one up. Both inflate overloads turn the layout resource into a view tree and always hand it
 * to bind. bind finds each required child by ID and builds the instance through the private
 * constructor. A missing child stops binding with an exception that names that view's resource.
 */
package cam.android.hp.ab.home.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cam.android.hp.ab.common.databinding.CommonToolbarBinding;
import cam.android.hp.ab.home.internal.R;

public final class ActivityChildGameInfoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final CommonToolbarBinding ilToolbar;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerViewCategory;

  @NonNull
  public final ViewPager2 viewPager2ChildGame;

  private ActivityChildGameInfoListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etSearch, @NonNull CommonToolbarBinding ilToolbar,
      @NonNull AppCompatImageView ivSearch, @NonNull RecyclerView recyclerViewCategory,
      @NonNull ViewPager2 viewPager2ChildGame) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ilToolbar = ilToolbar;
    this.ivSearch = ivSearch;
    this.recyclerViewCategory = recyclerViewCategory;
    this.viewPager2ChildGame = viewPager2ChildGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildGameInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildGameInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false here so the inflater returns the layout's own root and not
    // the parent; attaching is done by hand below. Passing parent still lets the inflater build
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_child_game_info_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildGameInfoListBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up so the failure path after the labeled block can
    // report which view was absent.
    int id;
    // Each lookup breaks out of this block on a null result, and success returns inside it, so
    // code after the block runs only on failure.
    missingId: {
      id = R.id.etSearch;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.il_toolbar;
      View ilToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ilToolbar == null) {
        break missingId;
      }
      // The toolbar view is found first and then wrapped by its own binding, which checks that
      // layout's children in turn.
      CommonToolbarBinding binding_ilToolbar = CommonToolbarBinding.bind(ilToolbar);

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.recyclerViewCategory;
      RecyclerView recyclerViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCategory == null) {
        break missingId;
      }

      id = R.id.viewPager2ChildGame;
      ViewPager2 viewPager2ChildGame = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2ChildGame == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityChildGameInfoListBinding((LinearLayout) rootView, etSearch,
          binding_ilToolbar, ivSearch, recyclerViewCategory, viewPager2ChildGame);
    }
    // For example, if ivSearch is absent, id still holds R.id.ivSearch and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
