/*
 * Concrete binding for fragment_history that finds the four views by id and tracks whether a
 * rebind is pending, but binds no data: executeBindings only clears the dirty flag. Construction
 * maps the view tree once and passes the views found to the parent constructor. It then tags the
 * root and marks everything dirty, so the library schedules a first pass that changes nothing.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cam.android.hp.ab.history.internal.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentHistoryBindingImpl extends FragmentHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
    // root, so numbering starts at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_top, 1);
    sViewsWithIds.put(R.id.magic_indicator, 2);
    sViewsWithIds.put(R.id.iv_service, 3);
    sViewsWithIds.put(R.id.view_pager, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 5 covers the root plus the four id-mapped views; mapBindings walks root and fills each
    // slot, so bindings[3] is the view with id iv_service.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: flTop comes from slot 1,
    // ivService from slot 3, magicIndicator from slot 2 and viewPager from slot 4. The 0 declares
    // no observable local fields.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (ImageView) bindings[3]
        , (MagicIndicator) bindings[2]
        , (ViewPager2) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag on the root layout once mapping has used it; setRootTag then attaches this
    // binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // mDirtyFlags is only read or written inside synchronized(this), so hasPendingBindings and
    // executeBindings see a consistent value.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and discards the value; nothing is stored on this binding.
    return true;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resetting to 0 makes hasPendingBindings report false until invalidateAll runs again; no
        // view is touched.
        mDirtyFlags = 0;
    }
  }
}
