/*
 * Does for the landscape variant of activity_simple_hybrid what the default-layout binding does.
 * The same six ids sit in the same slots and fill the parent's fields, so code written against the
 * parent sees the same set of views in either orientation. As in the default layout, the root is a
 * LinearLayout.
 */
package cam.android.hp.ab.hybrid.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout-land/activity_simple_hybrid: its views are found by id; the layout has no variables.
 */
public class ActivitySimpleHybridBindingLandImpl extends ActivitySimpleHybridBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(cam.android.hp.ab.hybrid.internal.R.id.hybrid_container, 1);
    sViewsWithIds.put(cam.android.hp.ab.hybrid.internal.R.id.iv_portrait_back, 2);
    sViewsWithIds.put(cam.android.hp.ab.hybrid.internal.R.id.iv_portrait_close, 3);
    sViewsWithIds.put(cam.android.hp.ab.hybrid.internal.R.id.ll_portrait_bar, 4);
    sViewsWithIds.put(cam.android.hp.ab.hybrid.internal.R.id.moneyBar, 5);
    sViewsWithIds.put(cam.android.hp.ab.hybrid.internal.R.id.tv_portrait_title, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivitySimpleHybridBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at 0, and the six tagged views at 1 to 6 as numbered in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivitySimpleHybridBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the marker tag left from inflation, after mapBindings has read it. setRootTag then
    // attaches this binding to the root view, so later lookups from that view find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings instead of running it at once. Repeated
    // invalidations before that pass therefore lead to a single run.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
