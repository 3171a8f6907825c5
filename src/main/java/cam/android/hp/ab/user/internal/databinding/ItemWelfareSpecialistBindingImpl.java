/*
 * Fills the item_welfare_specialist row from a WelfareSpecialistResp, putting the download link
 * into tvDownloadUrl and the username into tvSpecialistCode. setSpecialist and invalidateAll each
 * set their own bit in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock and writes both texts when either bit is set. The copy buttons and the
 * logo are located here but not bound.
 */
package cam.android.hp.ab.user.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.user.internal.BR;

public class ItemWelfareSpecialistBindingImpl extends ItemWelfareSpecialistBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These fill slots 1 to 5 of the bindings array; slot 0 is the root LinearLayout.
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.btn_copy_code, 1);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.btn_copy_url, 2);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.iv_specialist_logo, 3);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.tv_download_url, 4);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.tv_specialist_code, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Bit 0x1 means the specialist changed and 0x2 means a full invalidate; -1 marks everything
   * pending until the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ItemWelfareSpecialistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the root plus the five mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemWelfareSpecialistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first bind, so both text views are set to null if no specialist has been given
    // by then.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags with only the 0x2 bit, which drops a pending 0x1; the 0x3 mask in
      // executeBindings still covers 0x2, so the texts are rewritten either way.
      mDirtyFlags = 0x2L;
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
    // Only the specialist id is accepted; a non-null value of another type fails the cast with a
    // ClassCastException.
    if (BR.specialist == variableId) {
      setSpecialist((cam.android.hp.ab.user.internal.source.model.WelfareSpecialistResp) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSpecialist(@Nullable cam.android.hp.ab.user.internal.source.model.WelfareSpecialistResp specialist) {
    // The value is stored before the flag is set, so the rebind requested below sees the new
    // object.
    this.mSpecialist = specialist;
    synchronized(this) {
      // OR keeps a pending 0x2 from invalidateAll, for example 0x2 | 0x1 = 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Tells property-change listeners registered on this binding that BR.specialist changed.
    notifyPropertyChanged(BR.specialist);
    super.requestRebind();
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
    // Read once after the flags are cleared, so both texts come from the same object; a later
    // setSpecialist flags 0x1 again and gets its own pass.
    cam.android.hp.ab.user.internal.source.model.WelfareSpecialistResp specialist = mSpecialist;
    // 0x3 covers both bits: 0x1 alone (a new specialist), 0x2 alone (an invalidate) or both run
    // the update, and 0 skips it.
    if ((dirtyFlags & 0x3L) != 0) {
      // android:text="@{specialist.downloadLink}", "@{specialist.username}"
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDownloadUrl, specialist != null ? specialist.getDownloadLink() : null);
      // A null specialist gives both views null text instead of throwing.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpecialistCode, specialist != null ? specialist.getUsername() : null);
    }
  }
}
