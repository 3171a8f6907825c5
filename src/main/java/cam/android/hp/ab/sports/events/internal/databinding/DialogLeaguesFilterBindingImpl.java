/*
 * Connects the league filter dialog's views to its base binding. The static table gives each of
 * sixteen view ids a slot from 1 to 16 in a bindings array. mapBindings fills that array from the
 * inflated tree, with the FrameLayout root in slot 0. The private constructor then passes slots 1
 * to 16 to the base class in that order. A single dirty bit only records that a rebind is pending:
 * invalidateAll sets it and schedules a pass, and executeBindings clears it.
 */
package cam.android.hp.ab.sports.events.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.sports.events.internal.R;

/**
 * Binding of dialog_leagues_filter: the views are found by id; the layout binds no variables.
 */
public class DialogLeaguesFilterBindingImpl extends DialogLeaguesFilterBinding {
  /**
   * There are no include tags, so no included-layout table is needed.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each number is a slot in the bindings array and must match the cast at that index in the
    // constructor; for example, ebInput is slot 2 and is cast to EditText.
    sViewsWithIds.put(R.id.clBottom, 1);
    sViewsWithIds.put(R.id.ebInput, 2);
    sViewsWithIds.put(R.id.image_close, 3);
    sViewsWithIds.put(R.id.ivInput, 4);
    sViewsWithIds.put(R.id.ivSelectAll, 5);
    sViewsWithIds.put(R.id.llInput, 6);
    sViewsWithIds.put(R.id.llSelectAll, 7);
    sViewsWithIds.put(R.id.recyclerView, 8);
    sViewsWithIds.put(R.id.rootLayout, 9);
    sViewsWithIds.put(R.id.sideBarLayout, 10);
    sViewsWithIds.put(R.id.stvConfirm, 11);
    sViewsWithIds.put(R.id.tvLeagueSelectCount, 12);
    sViewsWithIds.put(R.id.tvLeagueSelectCountTips, 13);
    sViewsWithIds.put(R.id.tvSearchEmpty, 14);
    sViewsWithIds.put(R.id.tvSelectAll, 15);
    sViewsWithIds.put(R.id.tvTitle, 16);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to the single bit 0x1.
   */
  private long mDirtyFlags = -1L;

  public DialogLeaguesFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the array size: the root in slot 0 plus sixteen ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private DialogLeaguesFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing observable is watched, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (cam.android.hp.framework.StatusViewLayout) bindings[9]
        , (cam.android.hp.ab.third.lib.com.lzj.sidebar.SideBarLayout) bindings[10]
        , (com.coorchice.library.SuperTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's layout tag; setRootTag then ties the root view to this binding, so
    // DataBindingUtil can find the binding from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which here only clears the dirty bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The dirty flags are read and written only under this object's lock, so a rebind request and
    // a running pass do not lose updates.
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
    // The layout declares no variables, so every variable id is refused with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The pass has nothing to apply; clearing the flag is what makes hasPendingBindings return
      // false afterwards.
      mDirtyFlags = 0;
    }
  }
}
