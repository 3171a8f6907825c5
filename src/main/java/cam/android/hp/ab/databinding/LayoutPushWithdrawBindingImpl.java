/*
 * Concrete binding for layout_push_withdraw that finds six views by id and also holds the root
 * LinearLayout. The public constructor scans the view tree once with mapBindings into a seven-slot
 * array. The private constructor then casts each slot into the matching base-class field. The
 * layout binds no variables or observables, so the cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears one dirty bit.
 */
package cam.android.hp.ab.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cam.android.hp.ab.R;

/**
 * Views found by id; no expressions are bound, so a rebind only clears the dirty flag.
 */
public class LayoutPushWithdrawBindingImpl extends LayoutPushWithdrawBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers index the bindings array. For example, ivBell lands in slot 1 and is passed as
    // the third view argument, because the base constructor orders its views btClose, btJump,
    // ivBell, ivClose, tvContent, tvTitle.
    sViewsWithIds.put(R.id.ivBell, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.ivClose, 3);
    sViewsWithIds.put(R.id.tvContent, 4);
    sViewsWithIds.put(R.id.btClose, 5);
    sViewsWithIds.put(R.id.btJump, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutPushWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 7 is one slot for the root plus one for each of the six ids above. Raising an
    // index past 6 without raising this count would go out of bounds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LayoutPushWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are passed because nothing observable is tracked, which is why
    // onFieldChange never reports a change.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared first, and then setRootTag records this binding on the root view
    // so the binding can be found from that view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind, which has nothing to apply.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and keeps nothing, since the layout declares no variables.
    return true;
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
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
