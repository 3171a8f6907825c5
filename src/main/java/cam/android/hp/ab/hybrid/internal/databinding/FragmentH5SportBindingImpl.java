/*
 * Finds the root FrameLayout and the five tagged views of fragment_h5_sport, and hands the five to
 * the parent in its declared order. During the binding pass it sets the error description and the
 * reload label from language keys. The constructor's invalidateAll sets bit 0x1 and schedules that
 * pass. executeBindings takes and clears the flags under the lock, and writes the texts only when
 * the bit was set. The web view and the error image get no bound values.
 */
package cam.android.hp.ab.hybrid.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/fragment_h5_sport: its views are found by id, and the language texts are set on the first pass.
 */
public class FragmentH5SportBindingImpl extends FragmentH5SportBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 5 follow the parent's argument order, and slot 0 is the root, so mapBindings
    // sizes the array to 6.
    sViewsWithIds.put(cam.android.hp.ab.hybrid.internal.R.id.cl_load_error, 1);
    sViewsWithIds.put(cam.android.hp.ab.hybrid.internal.R.id.hwv_hybrid, 2);
    sViewsWithIds.put(cam.android.hp.ab.hybrid.internal.R.id.iv_load_error, 3);
    sViewsWithIds.put(cam.android.hp.ab.hybrid.internal.R.id.tv_load_error_des, 4);
    sViewsWithIds.put(cam.android.hp.ab.hybrid.internal.R.id.tv_reload, 5);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentH5SportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentH5SportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (cam.android.hp.hybrid.HpWebView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Removes the marker tag left from inflation, once mapBindings has read it. setRootTag then
    // attaches this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // A later invalidateAll re-applies both texts; that is the only shown path that writes them
    // again.
    if ((dirtyFlags & 0x1L) != 0) {
      cam.android.hp.language.BindingAdapters.setLangText(this.tvLoadErrorDes, "empty_network_error_describe", null, null, null, null, null);
      cam.android.hp.language.BindingAdapters.setLangText(this.tvReload, "empty_reload_title", null, null, null, null, null);
    }
  }
}
