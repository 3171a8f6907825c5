/*
 * Concrete binding for the time-section layout that finds its views once, at construction, and has
 * no variables to bind. The static sViewsWithIds table maps each view id to a slot in the array
 * that mapBindings fills from the inflated tree, with slot 0 holding the root ConstraintLayout.
 * Dirty tracking uses a single bit: the constructor calls invalidateAll, which sets the bit and
 * requests a rebind, and executeBindings only clears it because there are no expressions to
 * evaluate.
 */
package cam.android.hp.ab.live.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutWorldCupTimeSectionBindingImpl extends LayoutWorldCupTimeSectionBinding {

  /**
   * The layout has no include tags, so mapBindings receives null for included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(cam.android.hp.ab.live.internal.R.id.ivWorldCupLogo, 1);
    sViewsWithIds.put(cam.android.hp.ab.live.internal.R.id.tvTimeSection, 2);
    sViewsWithIds.put(cam.android.hp.ab.live.internal.R.id.tvTitle, 3);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starting at -1, with all bits set, makes hasPendingBindings report true even before
   * invalidateAll first runs.
   */
  private long mDirtyFlags = -1L;
  public LayoutWorldCupTimeSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 is the array length: the root at index 0 plus the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutWorldCupTimeSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag once mapBindings has read it; setRootTag then stores this binding on
    // the root so a later bind on the same view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only flag in use, so assigning it instead of OR-ing loses nothing.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing, because the layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field can report a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the entire update, since there are no view properties to set;
      // afterwards hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
