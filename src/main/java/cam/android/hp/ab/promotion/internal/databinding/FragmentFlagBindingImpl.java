/*
 * Binds three LiveData values from PlantingFlagViewModel to the refresh layout and the status view
 * of fragment_flag. The constructor locates the views through mapBindings, then sets the
 * full-refresh bit so that the first executeBindings pass applies every value. Later changes
 * arrive through setViewModel, or through onFieldChange for each observed LiveData. Both paths
 * only set bits in mDirtyFlags, and the rebind is requested by setViewModel itself or, when
 * onFieldChange returns true, by the library. executeBindings takes and clears those bits under
 * the lock. It then re-reads only the LiveData whose own bit, or the view model bit or the
 * full-refresh bit, is set. The flag mapping comment at the end of the class gives the meaning of
 * each bit.
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.common.binding.SmartRefreshLayoutVIewAdapter;
import cam.android.hp.ab.promotion.internal.BR;
import cam.android.hp.ab.promotion.internal.R;
import cam.android.hp.ab.promotion.internal.viewmodel.PlantingFlagViewModel;

public class FragmentFlagBindingImpl extends FragmentFlagBinding {

  /**
   * No included layouts are declared, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array that mapBindings fills. Slots 0 and 1 are
   * not listed; the constructor clears the tags of those two views after mapping.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // For example, the view with id ivTopBackground lands in bindings[2], which the constructor
    // casts and passes as ivTopBackground.
    sViewsWithIds.put(R.id.ivTopBackground, 2);
    sViewsWithIds.put(R.id.tvDisplayPrizePoolAmount, 3);
    sViewsWithIds.put(R.id.ivEarlyBird, 4);
    sViewsWithIds.put(R.id.llTitle, 5);
    sViewsWithIds.put(R.id.tvTimes, 6);
    sViewsWithIds.put(R.id.spaceProgressBgLeft, 7);
    sViewsWithIds.put(R.id.spaceProgressBgRight, 8);
    sViewsWithIds.put(R.id.spaceProgressLeft, 9);
    sViewsWithIds.put(R.id.spaceProgressRight, 10);
    sViewsWithIds.put(R.id.rvEarlyBird, 11);
    sViewsWithIds.put(R.id.rvTeams, 12);
    sViewsWithIds.put(R.id.llMoreTeam, 13);
    sViewsWithIds.put(R.id.tvMoreTeam, 14);
    sViewsWithIds.put(R.id.ivMoreTeam, 15);
    sViewsWithIds.put(R.id.rvRecords, 16);
    sViewsWithIds.put(R.id.tvStatueButton, 17);
    sViewsWithIds.put(R.id.webViewRule, 18);
  }

  // views
  @NonNull
  private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView1;

  /**
   * An array size of 19 covers slots 0 through 18, the highest being webViewRule.
   */
  public FragmentFlagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  /**
   * Passes 3 as the local field count, one slot each for the statusViewValue, smartRefreshIng and
   * smartRefreshListener LiveData registered in executeBindings. Each cast must match the view
   * type at that slot in the layout, or construction throws ClassCastException.
   */
  private FragmentFlagBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 3
        , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.Space) bindings[7]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.Space) bindings[9]
        , (android.widget.Space) bindings[10]
        , (cam.android.hp.framework.StatusViewLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[6]
        , (android.webkit.WebView) bindings[18]
        );
    // The refresh layout at slot 1 has no field on the base class, so it is kept here for the two
    // refresh adapter calls in executeBindings.
    this.mboundView1 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.statusViewLayout.setTag(null);
    // Stores this binding on the root view, so a later bind or DataBindingUtil.getBinding on that
    // view returns this instance.
    setRootTag(root);
    // Marks everything dirty, so the first pass pushes values (defaults when no view model is set
    // yet) into the views.
    invalidateAll();
  }

  /**
   * Sets only bit 0x10, yet every mask in executeBindings includes it (0x1f, 0x19, 0x1a, 0x1c), so
   * all three read blocks and all three view updates run.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR drops any pending bits, which loses nothing because 0x10
        // already triggers every branch.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  /**
   * Any nonzero bit means executeBindings still has work. The bits are read under the same lock
   * the writers use.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Generic entry for callers that only know the BR id. It returns false for any id other than
   * BR.viewModel, which tells the caller this layout has no such variable.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((PlantingFlagViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets bit 0x8, which is part of masks 0x19, 0x1a and 0x1c, so the next pass re-reads all three
   * LiveData from the new model and moves the observers onto them.
   */
  public void setViewModel(@Nullable PlantingFlagViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    // Lets observers of this binding's @Bindable viewModel property hear about the swap.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * Called when a LiveData registered in slot 0, 1 or 2 changes. The slot numbers match the first
   * argument of updateLiveDataRegistration in executeBindings. An unknown slot returns false, so
   * no rebind is requested.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelStatusViewValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelSmartRefreshIng((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelSmartRefreshListener((androidx.lifecycle.MutableLiveData<cam.android.hp.ab.common.binding.BindingCommand>) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (BR._all) marks bit 0x1. Returning true asks the library to
   * schedule a rebind.
   */
  private boolean onChangeViewModelStatusViewValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStatusViewValue, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern as the status handler, but marks bit 0x2 for the refreshing flag.
   */
  private boolean onChangeViewModelSmartRefreshIng(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSmartRefreshIng, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern, marking bit 0x4 for the refresh listener command.
   */
  private boolean onChangeViewModelSmartRefreshListener(androidx.lifecycle.MutableLiveData<cam.android.hp.ab.common.binding.BindingCommand> ViewModelSmartRefreshListener, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Takes a snapshot of the dirty bits and clears them under the lock. A change that arrives
   * during the pass sets fresh bits and triggers another pass instead of being lost.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelSmartRefreshIngGet = null;
    boolean viewModelSmartRefreshIngSafeUnbox = false;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSmartRefreshIng = null;
    androidx.lifecycle.MutableLiveData<cam.android.hp.ab.common.binding.BindingCommand> viewModelSmartRefreshListener = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelStatusViewValue = null;
    java.lang.Integer viewModelStatusViewValueGet = null;
    cam.android.hp.ab.common.binding.BindingCommand viewModelSmartRefreshListenerGet = null;
    java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxViewModelStatusViewValueGet = 0;
    // Read once into a local, so the whole pass works on one view model even if setViewModel runs
    // at the same time.
    cam.android.hp.ab.promotion.internal.viewmodel.PlantingFlagViewModel viewModel = mViewModel;

    // 0x1f is the union of all five bits; with none of them set, nothing is read.
    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x19 = statusViewValue (0x1) | viewModel (0x8) | full refresh (0x10). For example, a
      // change in smartRefreshIng alone gives dirtyFlags 0x2, and 0x2 & 0x19 is 0, so this block
      // is skipped.
      if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
          // read viewModel.statusViewValue
          viewModelStatusViewValue = viewModel.getStatusViewValue();
        }
        // Passing null unregisters slot 0. A null view model or getter result therefore stops
        // observation instead of leaving the old LiveData watched.
        updateLiveDataRegistration(0, viewModelStatusViewValue);


        // A null view model, LiveData or value leaves the Integer null, and safeUnbox turns it
        // into 0. The status view then gets 0 instead of a NullPointerException.
        if (viewModelStatusViewValue != null) {
          // read viewModel.statusViewValue.getValue()
          viewModelStatusViewValueGet = viewModelStatusViewValue.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.statusViewValue.getValue())
        androidxDatabindingViewDataBindingSafeUnboxViewModelStatusViewValueGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatusViewValueGet);
      }
      // 0x1a = smartRefreshIng (0x2) | viewModel (0x8) | full refresh (0x10).
      if ((dirtyFlags & 0x1aL) != 0) {

        if (viewModel != null) {
          // read viewModel.smartRefreshIng
          viewModelSmartRefreshIng = viewModel.getSmartRefreshIng();
        }
        updateLiveDataRegistration(1, viewModelSmartRefreshIng);


        // When any link in the chain is missing, safeUnbox yields false, so autoRefresh receives
        // false.
        if (viewModelSmartRefreshIng != null) {
          // read viewModel.smartRefreshIng.getValue()
          viewModelSmartRefreshIngGet = viewModelSmartRefreshIng.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.smartRefreshIng.getValue())
        viewModelSmartRefreshIngSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSmartRefreshIngGet);
      }
      // 0x1c = smartRefreshListener (0x4) | viewModel (0x8) | full refresh (0x10). The command is
      // not unboxed, so it stays null when absent.
      if ((dirtyFlags & 0x1cL) != 0) {

        if (viewModel != null) {
          // read viewModel.smartRefreshListener
          viewModelSmartRefreshListener = viewModel.getSmartRefreshListener();
        }
        updateLiveDataRegistration(2, viewModelSmartRefreshListener);


        if (viewModelSmartRefreshListener != null) {
          // read viewModel.smartRefreshListener.getValue()
          viewModelSmartRefreshListenerGet = viewModelSmartRefreshListener.getValue();
        }
      }
    }
    // View updates come after all reads, and each is gated by the same mask as its read block. A
    // value is therefore pushed only when it was freshly read in this pass.
    if ((dirtyFlags & 0x1aL) != 0) {

      SmartRefreshLayoutVIewAdapter.autoRefresh(this.mboundView1, viewModelSmartRefreshIngSafeUnbox);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      // Receives null when the view model, its LiveData or the command value is absent.
      SmartRefreshLayoutVIewAdapter.setRefreshing(this.mboundView1, viewModelSmartRefreshListenerGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // Hands the status value, 0 when absent, to
      // StatusViewLayoutBindingAdapter.onLongClickCommand on the root status layout.
      cam.android.hp.ab.common.binding.StatusViewLayoutBindingAdapter.onLongClickCommand(this.statusViewLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelStatusViewValueGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.statusViewValue
      flag 1 (0x2L): viewModel.smartRefreshIng
      flag 2 (0x4L): viewModel.smartRefreshListener
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
