/*
 * Concrete binding for activity_fund_recharge_infoweb. Construction maps the view tree into four
 * slots and casts slots 1 to 3 to a Toolbar, a TextView and a WebView for the base fields. Slot 0
 * is kept as the root LinearLayout. Because no variables or observable fields exist, setVariable
 * rejects every id and each rebind only clears the dirty flag.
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
 * Binding for activity_fund_recharge_infoweb. It has no binding expressions, so executeBindings only clears the dirty
 * flags.
 */
public class ActivityFundRechargeInfowebBindingImpl extends ActivityFundRechargeInfowebBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The resource ids need not be adjacent. The private constructor relies only on these slot
    // numbers.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tv_msg, 2);
    sViewsWithIds.put(R.id.wv_web, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * The value -1 sets every bit, so a freshly built binding reports pending work.
   */
  private long mDirtyFlags = -1L;

  public ActivityFundRechargeInfowebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus three ids. The count must cover the highest index, which is 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityFundRechargeInfowebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.webkit.WebView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so the binding can be found from that view.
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
      // This line is always reached, so every variable id is refused.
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
    // Takes the same lock as invalidateAll and hasPendingBindings, so the flag is read and written
    // consistently across threads.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
