/*
 * Mirrors nine LiveData fields of VipProfileViewModel into the VIP info views. mDirtyFlags is a
 * bit set: 0x1 to 0x100 mark the nine LiveData values (local field ids 0 to 8), 0x400 marks a new
 * view model and 0x800 marks invalidateAll. setViewModel, invalidateAll and the onChange handlers
 * set bits, and each leads to a scheduled pass. executeBindings then takes the bits under the
 * lock, re-reads and re-registers each LiveData whose mask matches, and pushes the values into
 * views using the same masks. A single LiveData change therefore refreshes only its own views,
 * while a new model or invalidateAll refreshes all nine.
 */
package cam.android.hp.ab.user.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.user.internal.BR;
import cam.android.hp.ab.user.internal.R;
import cam.android.hp.ab.user.internal.vip.VipProfileViewModel;

public class FragmentVIPInfoBindingImpl extends FragmentVIPInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views reached by id take slots 10 to 15. Slots 1 to 9 hold the views executeBindings writes
    // to, and slot 0 holds the root scroll view.
    sViewsWithIds.put(R.id.ivAvatar, 10);
    sViewsWithIds.put(R.id.llcProgress, 11);
    sViewsWithIds.put(R.id.progressContainer, 12);
    sViewsWithIds.put(R.id.actVipDetail, 13);
    sViewsWithIds.put(R.id.vpVips, 14);
    sViewsWithIds.put(R.id.rvRightsList, 15);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;
  /**
   * Bound views that have no public field in the base class; each number is the slot the view came
   * from.
   */
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView1;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView4;
  @NonNull
  private final android.widget.ProgressBar mboundView5;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView7;

  /**
   * All bits stay set until the constructor's invalidateAll replaces them with 0x800.
   */
  private long mDirtyFlags = -1L;

  public FragmentVIPInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Sixteen slots: 0 to 9 for the views held by slot number, and 10 to 15 for the six ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentVIPInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Nine observed fields, one per LiveData the onChange handlers watch. Slots follow the
    // superclass parameter order, for example aciVipCurrent comes from slot 3 and tvProgress from
    // slot 6.
    super(bindingComponent, root, 9
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (cam.android.hp.ab.common.widget.CenteredDrawableTextView) bindings[6]
        , (androidx.viewpager2.widget.ViewPager2) bindings[14]
        );
    // Resets the tags of the views in slots 0 to 9; views found through sViewsWithIds keep theirs.
    this.aciVipCurrent.setTag(null);
    this.actCurrent.setTag(null);
    this.actDepositTips.setTag(null);
    this.actUserName.setTag(null);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.ProgressBar) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
    this.mboundView7.setTag(null);
    this.tvProgress.setTag(null);
    setRootTag(root);
    // Queues the first pass with bit 0x800, so every view is filled once before anything changes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x800 is part of every mask executeBindings tests, so the next pass refreshes every
        // field.
        mDirtyFlags = 0x800L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit counts as pending, including the initial -1.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.view and BR.viewModel are accepted; any other id returns false.
    if (BR.view == variableId) {
      setView((android.view.View) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((VipProfileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setView(@Nullable android.view.View View) {
    // Marks nothing dirty and requests no rebind, so a new view causes no pass.
    mView = View;
  }
  public void setViewModel(@Nullable VipProfileViewModel ViewModel) {
    mViewModel = ViewModel;
    synchronized(this) {
      // 0x400 is in every block mask, so the next pass re-reads all nine LiveData from the new
      // model and moves the observers onto them.
      mDirtyFlags |= 0x400L;
    }
    // Tells listeners of this binding that viewModel changed; requestRebind then schedules
    // executeBindings.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so case N
    // sets dirty bit 1 << N. For example, case 8 (progressValue) sets 0x100.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelCurrentVipLevelValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeViewModelCurrentExpTextValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeViewModelNextVipLevelValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeViewModelUserVipLevelIconSrc((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        case 4 :
            return onChangeViewModelUserVipSmallIconSrc((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        case 5 :
            return onChangeViewModelProgressTextMarginStartValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        case 6 :
            return onChangeViewModelUserNameValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 7 :
            return onChangeViewModelCurrentVipTipsOrKeep((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 8 :
            return onChangeViewModelProgressValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    // An unknown slot reports false, so no pass is scheduled for it.
    return false;
  }
  private boolean onChangeViewModelCurrentVipLevelValue(
      androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentVipLevelValue,
      int fieldId) {
    // Only a whole-value change (BR._all) marks the field dirty and returns true; any other field
    // id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCurrentExpTextValue(
      androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentExpTextValue,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNextVipLevelValue(
      androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNextVipLevelValue, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUserVipLevelIconSrc(
      androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelUserVipLevelIconSrc,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUserVipSmallIconSrc(
      androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelUserVipSmallIconSrc,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelProgressTextMarginStartValue(
      androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgressTextMarginStartValue,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUserNameValue(
      androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserNameValue, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCurrentVipTipsOrKeep(
      androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentVipTipsOrKeep,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelProgressValue(
      androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelProgressValue, int fieldId) {
    if (fieldId == BR._all) {
      // Among the field masks, only 0xd00 tests 0x100, so a progress change alone refreshes just
      // the progress bar and the tvProgress text.
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits in one synchronized step means a change that arrives during
      // this pass sets fresh bits and is handled by the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Every local starts as null or 0. The writes below use the same masks as the reads, so a
    // default reaches a view only when the model or LiveData itself is null.
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelProgressValueInt0 = null;
    java.lang.String AndroidxDatabindingViewDataBindingSafeUnboxViewModelProgressValue2IntToString = null;
    // Read once into a local, so the whole pass works against one model.
    cam.android.hp.ab.user.internal.vip.VipProfileViewModel viewModel = mViewModel;
    java.lang.String viewModelCurrentVipLevelValueGetValue = null;
    java.lang.String viewModelCurrentExpTextValueGetValue = null;
    java.lang.Integer viewModelUserVipLevelIconSrcGetValue = null;
    java.lang.String viewModelNextVipLevelValueGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelUserVipLevelIconSrc = null;
    java.lang.Integer viewModelUserVipSmallIconSrcGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelUserVipSmallIconSrc = null;
    java.lang.Integer viewModelProgressTextMarginStartValueGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserNameValue = null;
    java.lang.String viewModelUserNameValueGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentVipTipsOrKeep = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelProgressValue = null;
    java.lang.Integer viewModelProgressValueGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentExpTextValue = null;
    java.lang.String viewModelCurrentVipTipsOrKeepGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentVipLevelValue = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelProgressValue1 = 0;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNextVipLevelValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelProgressTextMarginStartValue = null;

    // 0xdff covers every bit this class sets (0x1 to 0x100, 0x400 and 0x800); when none is set,
    // nothing is read.
    if ((dirtyFlags & 0xdffL) != 0) {


        // Each block mask is its own LiveData bit plus 0xc00. For example, 0xc01 matches when
        // currentVipLevelValue changed, a new model was set, or invalidateAll ran.
        if ((dirtyFlags & 0xc01L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentVipLevelValue
                    viewModelCurrentVipLevelValue = viewModel.getCurrentVipLevelValue();
                }
                // Registering under slot 0 moves the observer to the current LiveData; with a null
                // viewModel the LiveData stays null and the slot ends up unobserved.
                updateLiveDataRegistration(0, viewModelCurrentVipLevelValue);


                // A null LiveData leaves the value null rather than throwing.
                if (viewModelCurrentVipLevelValue != null) {
                    // read viewModel.currentVipLevelValue.getValue()
                    viewModelCurrentVipLevelValueGetValue = viewModelCurrentVipLevelValue.getValue();
                }
        }
        if ((dirtyFlags & 0xc02L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentExpTextValue
                    viewModelCurrentExpTextValue = viewModel.getCurrentExpTextValue();
                }
                updateLiveDataRegistration(1, viewModelCurrentExpTextValue);


                if (viewModelCurrentExpTextValue != null) {
                    // read viewModel.currentExpTextValue.getValue()
                    viewModelCurrentExpTextValueGetValue = viewModelCurrentExpTextValue.getValue();
                }
        }
        if ((dirtyFlags & 0xc04L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nextVipLevelValue
                    viewModelNextVipLevelValue = viewModel.getNextVipLevelValue();
                }
                updateLiveDataRegistration(2, viewModelNextVipLevelValue);


                if (viewModelNextVipLevelValue != null) {
                    // read viewModel.nextVipLevelValue.getValue()
                    viewModelNextVipLevelValueGetValue = viewModelNextVipLevelValue.getValue();
                }
        }
        if ((dirtyFlags & 0xc08L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userVipLevelIconSrc
                    viewModelUserVipLevelIconSrc = viewModel.getUserVipLevelIconSrc();
                }
                updateLiveDataRegistration(3, viewModelUserVipLevelIconSrc);


                if (viewModelUserVipLevelIconSrc != null) {
                    // read viewModel.userVipLevelIconSrc.getValue()
                    viewModelUserVipLevelIconSrcGetValue = viewModelUserVipLevelIconSrc.getValue();
                }
        }
        if ((dirtyFlags & 0xc10L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userVipSmallIconSrc
                    viewModelUserVipSmallIconSrc = viewModel.getUserVipSmallIconSrc();
                }
                updateLiveDataRegistration(4, viewModelUserVipSmallIconSrc);


                if (viewModelUserVipSmallIconSrc != null) {
                    // read viewModel.userVipSmallIconSrc.getValue()
                    viewModelUserVipSmallIconSrcGetValue = viewModelUserVipSmallIconSrc.getValue();
                }
        }
        if ((dirtyFlags & 0xc20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.progressTextMarginStartValue
                    viewModelProgressTextMarginStartValue = viewModel.getProgressTextMarginStartValue();
                }
                updateLiveDataRegistration(5, viewModelProgressTextMarginStartValue);


                if (viewModelProgressTextMarginStartValue != null) {
                    // read viewModel.progressTextMarginStartValue.getValue()
                    viewModelProgressTextMarginStartValueGetValue = viewModelProgressTextMarginStartValue.getValue();
                }
        }
        if ((dirtyFlags & 0xc40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userNameValue
                    viewModelUserNameValue = viewModel.getUserNameValue();
                }
                updateLiveDataRegistration(6, viewModelUserNameValue);


                if (viewModelUserNameValue != null) {
                    // read viewModel.userNameValue.getValue()
                    viewModelUserNameValueGetValue = viewModelUserNameValue.getValue();
                }
        }
        if ((dirtyFlags & 0xc80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentVipTipsOrKeep
                    viewModelCurrentVipTipsOrKeep = viewModel.getCurrentVipTipsOrKeep();
                }
                updateLiveDataRegistration(7, viewModelCurrentVipTipsOrKeep);


                if (viewModelCurrentVipTipsOrKeep != null) {
                    // read viewModel.currentVipTipsOrKeep.getValue()
                    viewModelCurrentVipTipsOrKeepGetValue = viewModelCurrentVipTipsOrKeep.getValue();
                }
        }
        if ((dirtyFlags & 0xd00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.progressValue
                    viewModelProgressValue = viewModel.getProgressValue();
                }
                // Registers progressValue under slot 8, matching case 8 in onFieldChange.
                updateLiveDataRegistration(8, viewModelProgressValue);


                if (viewModelProgressValue != null) {
                    // read viewModel.progressValue.getValue()
                    viewModelProgressValueGetValue = viewModelProgressValue.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressValue.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelProgressValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressValueGetValue);


                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressValue.getValue()))+("%")
                androidxDatabindingViewDataBindingSafeUnboxViewModelProgressValueInt0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelProgressValue1)+("%");
                // safeUnbox turns a null Integer into 0, so the bar and the label never get null:
                // 42 becomes 42 and "42%", while null becomes 0 and "0%".
                AndroidxDatabindingViewDataBindingSafeUnboxViewModelProgressValue2IntToString = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressValueInt0);
        }
    }
    // A view changes only when its source was re-read in this same pass.
    if ((dirtyFlags & 0xc08L) != 0) {

        // The possibly null icon resource from userVipLevelIconSrc goes to the
        // imageViewDrawableInt adapter.
        cam.android.hp.ab.common.binding.ImageViewBindingAdapterKt.imageViewDrawableInt(this.aciVipCurrent, viewModelUserVipLevelIconSrcGetValue);
    }
    if ((dirtyFlags & 0xc02L) != 0) {

        // Text views receive the raw LiveData value, which is null when the model or LiveData is
        // null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actCurrent, viewModelCurrentExpTextValueGetValue);
    }
    if ((dirtyFlags & 0xc80L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actDepositTips, viewModelCurrentVipTipsOrKeepGetValue);
    }
    if ((dirtyFlags & 0xc40L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actUserName, viewModelUserNameValueGetValue);
    }
    if ((dirtyFlags & 0xc10L) != 0) {

        // mboundView1 takes its icon from userVipSmallIconSrc, under the same 0xc10 mask as the
        // read.
        cam.android.hp.ab.common.binding.ImageViewBindingAdapterKt.imageViewDrawableInt(this.mboundView1, viewModelUserVipSmallIconSrcGetValue);
    }
    if ((dirtyFlags & 0xc01L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCurrentVipLevelValueGetValue);
    }
    if ((dirtyFlags & 0xd00L) != 0) {

        // The unboxed int drives the ProgressBar, and its "%" string drives tvProgress, both from
        // a single read of progressValue.
        this.mboundView5.setProgress(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressValue1);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, AndroidxDatabindingViewDataBindingSafeUnboxViewModelProgressValue2IntToString);
    }
    if ((dirtyFlags & 0xc04L) != 0) {

        // mboundView7 shows nextVipLevelValue, while mboundView4 above shows currentVipLevelValue.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelNextVipLevelValueGetValue);
    }
    if ((dirtyFlags & 0xc20L) != 0) {

        // tvProgress gets its start margin under mask 0xc20, separately from the 0xd00 text
        // update, so the margin and the text refresh independently.
        cam.android.hp.ab.common.binding.CommonBindingAdapterKt.setLayoutMarginStart(this.tvProgress, viewModelProgressTextMarginStartValue);
    }
  }
}
