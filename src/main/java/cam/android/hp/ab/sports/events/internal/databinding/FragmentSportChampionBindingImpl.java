/*
 * Connects the champion fragment's six views to its base binding. The ids take slots 1 to 6 of a
 * seven-slot array, with the LinearLayout root in slot 0, and the constructor passes them to the
 * base fields in order. Unlike the dialog bindings, this pass does real work. The bit set by
 * invalidateAll makes the next executeBindings set tvFilter's text through
 * BindingAdapters.setLangText and then clear the bit. The text is therefore set once per
 * invalidation.
 */
package cam.android.hp.ab.sports.events.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.sports.events.internal.R;
import cam.android.hp.language.BindingAdapters;

/**
 * Binding of fragment_sport_champion: the views are found by id; the layout binds no variables. The league
 * filter's text comes from its language key, as in fragment_sport_list.
 */
public class FragmentSportChampionBindingImpl extends FragmentSportChampionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers must match the bindings[1] to bindings[6] casts in the constructor.
    sViewsWithIds.put(R.id.ibBackTop, 1);
    sViewsWithIds.put(R.id.recyclerViewChampion, 2);
    sViewsWithIds.put(R.id.sideBarLayout, 3);
    sViewsWithIds.put(R.id.smartRefreshLayout, 4);
    sViewsWithIds.put(R.id.stateLayout, 5);
    sViewsWithIds.put(R.id.tvFilter, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set; invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragmentSportChampionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root plus six ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentSportChampionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (cam.android.hp.ab.third.lib.com.lzj.sidebar.SideBarLayout) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
        , (cam.android.hp.ab.common.widget.StateLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the root's layout tag; setRootTag then ties the root view to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the pass that sets tvFilter's language text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, then applied outside it. An invalidateAll
    // that arrives during the pass therefore schedules another pass instead of being lost.
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x1 is the only flag, and it is set only by invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {
      // Only the key is given; the other five arguments are null.
      BindingAdapters.setLangText(this.tvFilter, "leagues_filter", null, null, null, null, null);
    }
  }
}
