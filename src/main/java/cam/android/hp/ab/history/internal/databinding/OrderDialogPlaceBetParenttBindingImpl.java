/*
 * Concrete binding for the place-bet dialog container. The constructor maps the view tree into
 * eight slots, with the root LinearLayout at 0 and the seven id-bearing views at 1 through 7,
 * passes those seven to the abstract class and marks the binding dirty. Nothing is bound to
 * variables, so executeBindings only clears the dirty flag that invalidateAll sets.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.history.internal.BR;

public class OrderDialogPlaceBetParenttBindingImpl extends OrderDialogPlaceBetParenttBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These indexes (1 to 7) decide where mapBindings stores each view. The private constructor
    // casts bindings[1] to bindings[7] in the same order, so the two lists must stay aligned.
    sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.flBet, 1);
    sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.flRefresh, 2);
    sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.ivClose, 3);
    sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.ivRefresh, 4);
    sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.tvBetMultiType, 5);
    sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.tvMoney, 6);
    sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.tvMoneyAmount, 7);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public OrderDialogPlaceBetParenttBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root at index 0 plus the seven ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private OrderDialogPlaceBetParenttBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that marked the root while views were being mapped.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only dirty bit this binding uses.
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
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: no observable fields were reserved, since the constructor passed a count of 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
