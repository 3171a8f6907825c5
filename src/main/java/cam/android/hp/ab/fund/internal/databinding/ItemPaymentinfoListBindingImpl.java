/*
 * Builds the item_paymentinfo_list binding. mapBindings fills three slots with the root
 * LinearLayout and the iv_logo and tv_name views. The private constructor passes them to the base
 * in its parameter order, and invalidateAll then sets the dirty bit and asks for a rebind.
 * hasPendingBindings stays true until executeBindings clears that bit.
 */
package cam.android.hp.ab.fund.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.fund.internal.BR;
import cam.android.hp.ab.fund.internal.R;

/**
 * Binding for item_paymentinfo_list. It has no binding expressions, so executeBindings only clears the dirty
 * flags.
 */
public class ItemPaymentinfoListBindingImpl extends ItemPaymentinfoListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_logo, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
  }

  private long mDirtyFlags = -1L;

  public ItemPaymentinfoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemPaymentinfoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are reordered to fit the base signature: bindings[1] (iv_logo) goes to ivLogo,
    // bindings[0] (the root) goes to statusViewLayout, and bindings[2] (tv_name) goes to tvName.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    // statusViewLayout is the root here, so this clears the root's tag.
    this.statusViewLayout.setTag(null);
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
    boolean variableSet = true;
{
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
