/*
 * Concrete binding for dialog_world_cup_record that fills a five-slot array with the root, two
 * containers, a text view and the included title bar binding. Its own dirty flag records pending
 * work, and every lifecycle step (invalidation, the pending check, the lifecycle owner and the
 * binding pass) is also forwarded to the title bar. As a result the nested binding stays in step
 * with this one. No variables are accepted, so a pass only clears the flag and runs the title
 * bar's pending bindings.
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.promotion.internal.R;

public class DialogWorldCupRecordBindingImpl extends DialogWorldCupRecordBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The include table has one entry per slot (5). setIncludes on slot 0 declares that the root
    // contains the title bar include and that its binding goes into slot 3, which is why the id
    // map below skips 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"layout_world_cup_dialog_title_bar"}, new int[] {3}, new int[] {R.layout.layout_world_cup_dialog_title_bar});
    // The ids take the remaining slots: llPages 1, tableRecord 2, tvTotal 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llPages, 1);
    sViewsWithIds.put(R.id.tableRecord, 2);
    sViewsWithIds.put(R.id.tvTotal, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DialogWorldCupRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: root 0, llPages 1, tableRecord 2, title bar binding 3, tvTotal 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogWorldCupRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TableLayout) bindings[2]
        , (LayoutWorldCupDialogTitleBarBinding) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Forwarding the invalidation makes the title bar rebind as well; without it the nested
    // binding could miss the refresh that this one requests.
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The binding counts as pending while the title bar still has work, even if this binding's own
    // flag is 0.
    if (titleBar.hasPendingBindings()) {
      return true;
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
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the same owner keeps the included binding tied to the same lifecycle as the outer
    // binding.
    titleBar.setLifecycleOwner(lifecycleOwner);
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
    // Runs the title bar's pending bindings as part of this pass, so both are current once
    // executeBindings returns.
    executeBindingsOn(titleBar);
  }
}
