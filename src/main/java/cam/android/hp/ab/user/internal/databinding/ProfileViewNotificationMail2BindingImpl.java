/*
 * Builds the mail2 item binding from an inflated view tree. The static table maps the item
 * container, unread icon, title and time view ids to slots 1 to 4 of the array from mapBindings,
 * and slot 0 holds the root FrameLayout. With no variables or observable fields, executeBindings
 * only takes and clears mDirtyFlags under the lock and sets no view. invalidateAll sets the flag
 * and requests a rebind, and hasPendingBindings reports whether the flag is still set.
 */
package cam.android.hp.ab.user.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.user.internal.BR;

public class ProfileViewNotificationMail2BindingImpl extends ProfileViewNotificationMail2Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.cl_mail_item, 1);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.iv_mail_unread, 2);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.tv_mail_title, 3);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.tv_promotion_time, 4);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ProfileViewNotificationMail2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The length 5 is slot 0 for the root plus the four mapped ids, so the count and the table
    // must change together.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ProfileViewNotificationMail2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The root's plain tag is cleared, and setRootTag then records this binding on root so the
    // view can lead back to its binding.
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
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
