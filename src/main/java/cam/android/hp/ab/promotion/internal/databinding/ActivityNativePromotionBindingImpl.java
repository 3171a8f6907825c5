/*
 * Concrete binding for activity_native_promotion that maps the inflated views into a six-slot
 * array, wraps the included toolbar, and tracks the toolbar as its single observed field. Changes
 * reported for the toolbar arrive through onFieldChange and set a dirty bit; executeBindings
 * clears the bits and runs the toolbar's pending bindings. With no variables of its own, that is
 * all binding does here.
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cam.android.hp.ab.common.databinding.CommonToolbarBinding;
import cam.android.hp.ab.promotion.internal.BR;
import cam.android.hp.ab.promotion.internal.R;
import cam.android.hp.framework.placeholder.StatusBarPlaceholder;

public class ActivityNativePromotionBindingImpl extends ActivityNativePromotionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The view in slot 1 (mboundView1) holds an include tagged common_toolbar, and that include's
    // binding lands in slot 2.
    sIncludes.setIncludes(1, 
            new String[] {"common_toolbar"},
            new int[] {2},
            new int[] {cam.android.hp.ab.common.R.layout.common_toolbar});
    // Views with ids take slots 3 to 5; slot 0 is the root LinearLayout.
    sViewsWithIds.put(R.id.statusBar, 3);
    sViewsWithIds.put(R.id.tvDepositTutorial, 4);
    sViewsWithIds.put(R.id.flContainer, 5);
  }

  // views
  @NonNull
  private final FrameLayout mboundView1;

  public ActivityNativePromotionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityNativePromotionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, the toolbar binding, observed under local field id 0.
    super(bindingComponent, root, 1
      , (FrameLayout) bindings[5]
      , (CommonToolbarBinding) bindings[2]
      , (LinearLayout) bindings[0]
      , (StatusBarPlaceholder) bindings[3]
      , (AppCompatTextView) bindings[4]
      );
    // Links the toolbar binding to this one as its container.
    setContainedBinding(this.ilToolbar);
    this.llRoot.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the general invalidation bit; the toolbar is invalidated separately on the
        // next line.
        mDirtyFlags = 0x2L;
    }
    ilToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the toolbar counts as pending here, since executeBindings runs it.
    if (ilToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable exists for this layout, so the value is ignored and true comes back for any id.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);

    ilToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIlToolbar((CommonToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIlToolbar(CommonToolbarBinding ilToolbar, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1; any other fieldId returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Flags are cleared before the toolbar runs, so a change raised during its bind sets a fresh
    // bit.
    executeBindingsOn(ilToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): ilToolbar
      flag 1 (0x2L): null
    flag mapping end*/
}
