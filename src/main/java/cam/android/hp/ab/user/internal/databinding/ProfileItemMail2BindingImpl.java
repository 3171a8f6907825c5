/*
 * Links the profile_item_mail2 layout to its MailNotificationView2 and trailing View, with no data
 * variables. mapBindings collects the root LinearLayout and the two mapped views, slots 1 and 2 go
 * to the superclass, and the constructor then requests a first bind. That bind only clears
 * mDirtyFlags.
 */
package cam.android.hp.ab.user.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.user.internal.BR;

public class ProfileItemMail2BindingImpl extends ProfileItemMail2Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so the mapped views take slots 1 and 2.
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.mnv_profile, 1);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.view_tail_blank, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * -1 counts as pending until the first executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1L;

  public ProfileItemMail2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the root plus the two mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ProfileItemMail2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (cam.android.hp.ab.user.internal.view.MailNotificationView2) bindings[1]
        , (android.view.View) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
    // No variables exist, so every id is rejected.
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
      // Cleared under the lock so hasPendingBindings reports false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
