/*
 * Links the profile_dialog_mail_detail2 layout to its four child views and binds no data
 * variables. The constructor collects the root LinearLayout and the four mapped views through
 * mapBindings, passes slots 1 to 4 to the superclass, and then requests a first bind. That bind
 * only clears mDirtyFlags.
 */
package cam.android.hp.ab.user.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.user.internal.BR;

public class ProfileDialogMailDetail2BindingImpl extends ProfileDialogMailDetail2Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots start at 1 because slot 0 belongs to the root.
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.tvConfirm, 1);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.tv_mail_time, 2);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.tv_mail_title, 3);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.wv_mail_content, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * -1 keeps hasPendingBindings true until the first executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public ProfileDialogMailDetail2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the root plus the four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ProfileDialogMailDetail2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.webkit.WebView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the layout tag and then calling setRootTag leaves the root marked with this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x1 and schedules the first pass.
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
    // No variables exist, so every id is reported as not set.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    // No observable fields are tracked, so every change is reported as unhandled.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock makes hasPendingBindings return false until the next
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
