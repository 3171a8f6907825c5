/*
 * Drives the statusViewLayout of the address list screen from the view model's bindRootViewStatus
 * LiveData. setViewModel stores the model and raises bit 0x1. A change of the observed LiveData,
 * reported through onFieldChange for slot 0, raises 0x4. invalidateAll raises 0x2. executeBindings
 * snapshots and clears the flags under the lock, and then, if any of the three bits is set,
 * re-reads the LiveData. It re-registers it in observer slot 0 and passes its unboxed value to
 * StatusViewLayoutBindingAdapter.onLongClickCommand. The other seven views are only mapped and
 * handed to the parent.
 */
package cam.android.hp.ab.user.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.user.internal.BR;

public class FragmentAddressListBindingImpl extends FragmentAddressListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 8 follow this table. Slot 0 is the root, and each index must match a cast in the
    // private constructor.
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.llContactCustomerService, 1);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.ll_emtpy, 2);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.rv_list, 3);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.space, 4);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.statusViewLayout, 5);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.tv_add, 6);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.tvContactCustomerService, 7);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.tv_tips, 8);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * -1L keeps every bit set, so the binding counts as pending before the constructor's
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentAddressListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 = root + the eight id-tagged views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentAddressListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the local field count: a single observable slot, index 0, used for bindRootViewStatus.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.Space) bindings[4]
        , (cam.android.hp.framework.StatusViewLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets 0x2 on its own, replacing any other bits. That is enough, because the mask 0x7 in
      // executeBindings covers it.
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
    // Only BR.viewModel is accepted. Any other id leaves state untouched and returns false.
    if (BR.viewModel == variableId) {
      // The cast throws ClassCastException if the object is not an AddressListFragmentViewModel.
      setViewModel((cam.android.hp.ab.user.internal.address.viewmodel.AddressListFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cam.android.hp.ab.user.internal.address.viewmodel.AddressListFragmentViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // ORs 0x1 in rather than assigning, so a pending 0x2 or 0x4 survives until executeBindings.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners first and then schedules the rebind that picks up the new model.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 exists. Any other slot, or a field id other than BR._all, is ignored and returns
    // false.
    switch (localFieldId) {
      case 0 :
        // viewModel.bindRootViewStatus
        if (fieldId == BR._all) {
          synchronized(this) {
            // 0x4 marks the LiveData value as changed. Returning true tells the base class a
            // rebind is needed.
            mDirtyFlags |= 0x4L;
          }
          return true;
        }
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
    // Defaults to 0 and stays 0 when the model, the LiveData or its value is null.
    int viewModelBindRootViewStatusGetValue = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelBindRootViewStatus = null;
    cam.android.hp.ab.user.internal.address.viewmodel.AddressListFragmentViewModel viewModel = mViewModel;
    // 0x7 = bindRootViewStatus changed, a new view model, or full refresh.
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        // read viewModel.bindRootViewStatus
        viewModelBindRootViewStatus = viewModel.getBindRootViewStatus();
      }
      // Runs even when the model is null. Passing null then drops the old observer, so a replaced
      // model stops triggering onFieldChange.
      updateLiveDataRegistration(0, viewModelBindRootViewStatus);
      if (viewModelBindRootViewStatus != null) {
        // safeUnbox turns a null Integer into 0. For example, a LiveData holding null sends 0 to
        // the adapter, and one holding 2 sends 2.
        viewModelBindRootViewStatusGetValue = ViewDataBinding.safeUnbox(viewModelBindRootViewStatus.getValue());
      }
      cam.android.hp.ab.common.binding.StatusViewLayoutBindingAdapter.onLongClickCommand(this.statusViewLayout, viewModelBindRootViewStatusGetValue);
    }
  }
}
