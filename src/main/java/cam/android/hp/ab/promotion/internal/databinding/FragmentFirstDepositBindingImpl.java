/*
 * Keeps the first-deposit screen in step with a FirstDepositViewModel. Eight LiveData fields of
 * the model are observed in slots 0 to 7, and each change sets one bit in mDirtyFlags and requests
 * a rebind. executeBindings takes and clears those bits under the lock and re-reads only the
 * LiveData whose bits are set. It then derives visibility values for the award, empty-record and
 * login views and pushes them, along with the banner, time text, refresh state and status value,
 * into the views. Clicks on the login view come back through _internalCallbackOnClick and go to
 * the model's gotoLoginOnClick.
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.promotion.internal.BR;
import cam.android.hp.ab.promotion.internal.R;
import cam.android.hp.ab.promotion.internal.generated.callback.OnClickListener;
import cam.android.hp.ab.promotion.internal.viewmodel.FirstDepositViewModel;

import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Acts as the Listener for its own OnClickListener callback, so a click on the login view arrives
 * at _internalCallbackOnClick with source id 1.
 */
public class FragmentFirstDepositBindingImpl extends FragmentFirstDepositBinding implements cam.android.hp.ab.promotion.internal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only rvAward and webViewRule are found by id, in slots 8 and 9. mapBindings fills the
        // other slots, 0 to 7, from the layout without an entry here.
        sViewsWithIds.put(R.id.rvAward, 8);
        sViewsWithIds.put(R.id.webViewRule, 9);
    }
    /**
     * Bits 0x1 to 0x80 mark a change in LiveData slots 0 to 7: award records, refresh listener,
     * awards, status, activity time, refreshing flag, banner url and login visibility. 0x100 marks
     * a new view model and 0x200 a full invalidate. Higher bits are set only on the local copy
     * inside executeBindings, to record which branch of a derived value was taken. Starting at -1
     * keeps hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    private final ShapeableImageView bannerImage;
    @NonNull
    private final TextView activityTimeText;
    @NonNull
    private final TextView awardView;
    @NonNull
    private final TextView emptyView;
    @NonNull
    private final TextView goLoginView;
    // listeners
    private final OnClickListener mCallback1;

    public FragmentFirstDepositBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots: the StatusViewLayout at 0, the directly held views at 1 to 7,
        // and the two id-mapped views at 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFirstDepositBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 8 gives one slot per observed LiveData. It matches the case labels
        // in onFieldChange and the first argument of each updateLiveDataRegistration.
        super(bindingComponent, root, 8
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (cam.android.hp.framework.StatusViewLayout) bindings[0]
            , (android.webkit.WebView) bindings[9]
            );
        this.smartRefreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        // Each mapped view has its tag cleared after lookup, and setRootTag then attaches this
        // binding to the root.
        this.smartRefreshLayout.setTag(null);
        this.bannerImage = (com.google.android.material.imageview.ShapeableImageView) bindings[2];
        this.bannerImage.setTag(null);
        this.activityTimeText = (android.widget.TextView) bindings[3];
        this.activityTimeText.setTag(null);
        this.awardView = (android.widget.TextView) bindings[4];
        this.awardView.setTag(null);
        this.emptyView = (android.widget.TextView) bindings[6];
        this.emptyView.setTag(null);
        this.goLoginView = (android.widget.TextView) bindings[7];
        this.goLoginView.setTag(null);
        this.rvAwardRecord.setTag(null);
        this.statusViewLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cam.android.hp.ab.promotion.internal.generated.callback.OnClickListener(this, 1);
        // Sets only 0x200, which every branch mask in executeBindings includes. The first pass
        // therefore reads every LiveData and also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // requestRebind schedules a later executeBindings rather than running it here.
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
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id leaves the binding untouched and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((FirstDepositViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FirstDepositViewModel ViewModel) {
        // The new model is not compared with the current one, so setting the same instance again
        // still marks 0x100 and forces every LiveData to be re-read and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners of the @Bindable property; the rebind itself comes from requestRebind
        // on the next line.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and these cases must stay
        // aligned with those slots or a change would dirty the wrong views. Returning true, which
        // happens only when a handler marked a bit, makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAwardRecordAdapterData((androidx.lifecycle.MutableLiveData<java.util.ArrayList<cam.android.hp.ab.promotion.internal.source.model.RechargeFirstTableBean>>) object, fieldId);
            case 1 :
                return onChangeViewModelSmartRefreshListener((androidx.lifecycle.MutableLiveData<cam.android.hp.ab.common.binding.BindingCommand>) object, fieldId);
            case 2 :
                return onChangeViewModelAwardAdapterData((androidx.lifecycle.MutableLiveData<java.util.ArrayList<cam.android.hp.ab.promotion.internal.source.model.RechargeFirstTableBean>>) object, fieldId);
            case 3 :
                return onChangeViewModelStatusViewValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelActivityTimeValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSmartRefreshIng((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelBannerUrlValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelGoLoginVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAwardRecordAdapterData(androidx.lifecycle.MutableLiveData<java.util.ArrayList<cam.android.hp.ab.promotion.internal.source.model.RechargeFirstTableBean>> ViewModelAwardRecordAdapterData, int fieldId) {
        // LiveData changes arrive with fieldId BR._all. Any other id sets no bit and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmartRefreshListener(androidx.lifecycle.MutableLiveData<cam.android.hp.ab.common.binding.BindingCommand> ViewModelSmartRefreshListener, int fieldId) {
        // Same pattern for slot 1, marking bit 0x2 so only the refresh-listener branch reruns.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAwardAdapterData(androidx.lifecycle.MutableLiveData<java.util.ArrayList<cam.android.hp.ab.promotion.internal.source.model.RechargeFirstTableBean>> ViewModelAwardAdapterData, int fieldId) {
        // Slot 2, bit 0x4: reruns the award-list branch and the awardView visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusViewValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStatusViewValue, int fieldId) {
        // Slot 3, bit 0x8: reruns only the status value passed to the status view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivityTimeValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelActivityTimeValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmartRefreshIng(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSmartRefreshIng, int fieldId) {
        // Slot 5, bit 0x20: reruns only the autoRefresh call on the refresh layout.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBannerUrlValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBannerUrlValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoLoginVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGoLoginVisibility, int fieldId) {
        // Slot 7, bit 0x80: reruns the login views and, through mask 0x381, the empty-record hint.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the dirty bits and clears the shared field under the lock. Changes
        // made while this runs then set fresh bits and schedule another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<cam.android.hp.ab.promotion.internal.source.model.RechargeFirstTableBean>> viewModelAwardRecordAdapterData = null;
        cam.android.hp.ab.common.binding.BindingCommand viewModelSmartRefreshListenerGetValue = null;
        java.util.ArrayList<cam.android.hp.ab.promotion.internal.source.model.RechargeFirstTableBean> viewModelAwardRecordAdapterDataGetValue = null;
        java.util.ArrayList<cam.android.hp.ab.promotion.internal.source.model.RechargeFirstTableBean> viewModelAwardAdapterDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<cam.android.hp.ab.promotion.internal.source.model.RechargeFirstTableBean>> viewModelAwardAdapterData = null;
        androidx.lifecycle.MutableLiveData<cam.android.hp.ab.common.binding.BindingCommand> viewModelSmartRefreshListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelStatusViewValue = null;
        java.lang.Integer viewModelStatusViewValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelActivityTimeValue = null;
        java.lang.String viewModelActivityTimeValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSmartRefreshIng = null;
        java.lang.Boolean viewModelSmartRefreshIngGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBannerUrlValue = null;
        java.lang.String viewModelBannerUrlValueGetValue = null;
        boolean viewModelAwardRecordAdapterDataEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGoLoginVisibility = null;
        java.lang.Boolean viewModelGoLoginVisibilityGetValue = null;
        // mViewModel is read once. A null model leaves every LiveData and value null, so texts and
        // the banner get null and each visibility falls to its null default.
        cam.android.hp.ab.promotion.internal.viewmodel.FirstDepositViewModel viewModel = mViewModel;
        boolean viewModelAwardAdapterDataEmpty = false;
        int viewModelGoLoginVisibilityViewVISIBLEViewGONE = 0;
        int emptyViewViewVISIBLEViewGONE = 0;
        int viewModelStatusViewValueGetValueUnbox = 0;
        boolean viewModelSmartRefreshIngGetValueUnbox = false;
        boolean viewModelGoLoginVisibilityGetValueUnbox = false;
        boolean emptyViewVisible = false;
        int viewModelGoLoginVisibilityViewGONEViewVISIBLE = 0;
        int awardViewViewVISIBLEViewGONE = 0;

        // 0x3ff covers every bit set from outside this method; derived bits from 0x400 up are
        // added only inside this block.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x381 means a full invalidate, a new model, the login flag or the record list. The
            // empty-record hint depends on both the record list and the login flag, so a change to
            // either recomputes it.
            if ((dirtyFlags & 0x381L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.awardRecordAdapterData
                        viewModelAwardRecordAdapterData = viewModel.getAwardRecordAdapterData();
                    }
                    // Registering slot 0 again moves the observer to the current LiveData, so a
                    // new model stops updates from the old one; passing null unregisters.
                    updateLiveDataRegistration(0, viewModelAwardRecordAdapterData);


                    if (viewModelAwardRecordAdapterData != null) {
                        // read viewModel.awardRecordAdapterData.getValue()
                        viewModelAwardRecordAdapterDataGetValue = viewModelAwardRecordAdapterData.getValue();
                    }


                    // read viewModel.awardRecordAdapterData.getValue() == null
                    viewModelAwardRecordAdapterDataEmpty = (viewModelAwardRecordAdapterDataGetValue) == (null);
                // 0x800 records a null list and 0x400 a non-null one whose size is checked further
                // down. Checking for null first means size() is never called on null.
                if((dirtyFlags & 0x381L) != 0) {
                    if(viewModelAwardRecordAdapterDataEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }

            // 0x302: the refresh listener changed, a new model was set, or a full invalidate.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smartRefreshListener
                        viewModelSmartRefreshListener = viewModel.getSmartRefreshListener();
                    }
                    updateLiveDataRegistration(1, viewModelSmartRefreshListener);


                    if (viewModelSmartRefreshListener != null) {
                        // read viewModel.smartRefreshListener.getValue()
                        viewModelSmartRefreshListenerGetValue = viewModelSmartRefreshListener.getValue();
                    }
            }

            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.awardAdapterData
                        viewModelAwardAdapterData = viewModel.getAwardAdapterData();
                    }
                    updateLiveDataRegistration(2, viewModelAwardAdapterData);


                    if (viewModelAwardAdapterData != null) {
                        // read viewModel.awardAdapterData.getValue()
                        viewModelAwardAdapterDataGetValue = viewModelAwardAdapterData.getValue();
                    }


                    // read viewModel.awardAdapterData.getValue() == null
                    viewModelAwardAdapterDataEmpty = (viewModelAwardAdapterDataGetValue) == (null);
                // Same null / non-null split for the award list, on bits 0x800000 and 0x400000.
                if((dirtyFlags & 0x304L) != 0) {
                    if(viewModelAwardAdapterDataEmpty) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }

            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusViewValue
                        viewModelStatusViewValue = viewModel.getStatusViewValue();
                    }
                    updateLiveDataRegistration(3, viewModelStatusViewValue);


                    if (viewModelStatusViewValue != null) {
                        // read viewModel.statusViewValue.getValue()
                        viewModelStatusViewValueGetValue = viewModelStatusViewValue.getValue();
                    }


                    // read safeUnbox(viewModel.statusViewValue.getValue())
                    viewModelStatusViewValueGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatusViewValueGetValue);
            }

            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activityTimeValue
                        viewModelActivityTimeValue = viewModel.getActivityTimeValue();
                    }
                    updateLiveDataRegistration(4, viewModelActivityTimeValue);


                    if (viewModelActivityTimeValue != null) {
                        // read viewModel.activityTimeValue.getValue()
                        viewModelActivityTimeValueGetValue = viewModelActivityTimeValue.getValue();
                    }
            }

            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smartRefreshIng
                        viewModelSmartRefreshIng = viewModel.getSmartRefreshIng();
                    }
                    updateLiveDataRegistration(5, viewModelSmartRefreshIng);


                    if (viewModelSmartRefreshIng != null) {
                        // read viewModel.smartRefreshIng.getValue()
                        viewModelSmartRefreshIngGetValue = viewModelSmartRefreshIng.getValue();
                    }


                    // read safeUnbox(viewModel.smartRefreshIng.getValue())
                    viewModelSmartRefreshIngGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSmartRefreshIngGetValue);
            }

            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bannerUrlValue
                        viewModelBannerUrlValue = viewModel.getBannerUrlValue();
                    }
                    updateLiveDataRegistration(6, viewModelBannerUrlValue);


                    if (viewModelBannerUrlValue != null) {
                        // read viewModel.bannerUrlValue.getValue()
                        viewModelBannerUrlValueGetValue = viewModelBannerUrlValue.getValue();
                    }
            }

            // 0x380 covers the login flag itself. A change to the record list alone (0x1) does not
            // enter here, which is why the flag is read again further down.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goLoginVisibility
                        viewModelGoLoginVisibility = viewModel.getGoLoginVisibility();
                    }
                    updateLiveDataRegistration(7, viewModelGoLoginVisibility);


                    if (viewModelGoLoginVisibility != null) {
                        // read viewModel.goLoginVisibility.getValue()
                        viewModelGoLoginVisibilityGetValue = viewModelGoLoginVisibility.getValue();
                    }


                    // read safeUnbox(viewModel.goLoginVisibility.getValue())
                    viewModelGoLoginVisibilityGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGoLoginVisibilityGetValue);
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelGoLoginVisibilityGetValueUnbox) {
                            // 0x22000 and 0x11000 record the true and false branches of the login
                            // flag.
                            dirtyFlags |= 0x22000L;
                    }
                    else {
                            dirtyFlags |= 0x11000L;
                    }
                }


                    // read viewModel.goLoginVisibility.getValue() ? View.VISIBLE : View.GONE
                    viewModelGoLoginVisibilityViewVISIBLEViewGONE = ((viewModelGoLoginVisibilityGetValueUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.goLoginVisibility.getValue() ? View.GONE : View.VISIBLE
                    viewModelGoLoginVisibilityViewGONEViewVISIBLE = ((viewModelGoLoginVisibilityGetValueUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // Runs only for a non-null record list. Together with the null check below, it makes the
        // list count as empty when it is null or has size 0.
        if ((dirtyFlags & 0x400L) != 0) {

                // read (viewModel.awardRecordAdapterData.getValue() == null ? 0 : viewModel.awardRecordAdapterData.getValue().size()) == 0
                viewModelAwardRecordAdapterDataEmpty = (((viewModelAwardRecordAdapterDataGetValue == null) ? 0 : viewModelAwardRecordAdapterDataGetValue.size())) == (0);
        }
        if ((dirtyFlags & 0x400000L) != 0) {

                // read (viewModel.awardAdapterData.getValue() == null ? 0 : viewModel.awardAdapterData.getValue().size()) == 0
                viewModelAwardAdapterDataEmpty = (((viewModelAwardAdapterDataGetValue == null) ? 0 : viewModelAwardAdapterDataGetValue.size())) == (0);
        }

        // Example: null is empty, a list of 0 items is empty, and 3 items is not empty. 0x200000
        // marks empty and 0x100000 not empty.
        if ((dirtyFlags & 0x381L) != 0) {

                // read viewModel.awardRecordAdapterData.getValue() == null || its size() == 0
                viewModelAwardRecordAdapterDataEmpty = (viewModelAwardRecordAdapterDataGetValue) == (null) || viewModelAwardRecordAdapterDataEmpty;
            if((dirtyFlags & 0x381L) != 0) {
                if(viewModelAwardRecordAdapterDataEmpty) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // Example: an award list that is null or has size 0 makes awardView VISIBLE, while a list
        // of 2 makes it GONE.
        if ((dirtyFlags & 0x304L) != 0) {

                // read viewModel.awardAdapterData.getValue() == null || its size() == 0
                viewModelAwardAdapterDataEmpty = (viewModelAwardAdapterDataGetValue) == (null) || viewModelAwardAdapterDataEmpty;
            if((dirtyFlags & 0x304L) != 0) {
                if(viewModelAwardAdapterDataEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read award data empty ? View.VISIBLE : View.GONE
                awardViewViewVISIBLEViewGONE = ((viewModelAwardAdapterDataEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The login flag matters for the hint only when the record list is empty. It is read again
        // here because the 0x380 branch is skipped when only the record list changed (bit 0x1).
        if ((dirtyFlags & 0x200000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.goLoginVisibility
                    viewModelGoLoginVisibility = viewModel.getGoLoginVisibility();
                }
                updateLiveDataRegistration(7, viewModelGoLoginVisibility);


                if (viewModelGoLoginVisibility != null) {
                    // read viewModel.goLoginVisibility.getValue()
                    viewModelGoLoginVisibilityGetValue = viewModelGoLoginVisibility.getValue();
                }


                // read safeUnbox(viewModel.goLoginVisibility.getValue())
                viewModelGoLoginVisibilityGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGoLoginVisibilityGetValue);
            if((dirtyFlags & 0x380L) != 0) {
                if(viewModelGoLoginVisibilityGetValueUnbox) {
                        dirtyFlags |= 0x22000L;
                }
                else {
                        dirtyFlags |= 0x11000L;
                }
            }


                // read !safeUnbox(viewModel.goLoginVisibility.getValue())
                emptyViewVisible = !viewModelGoLoginVisibilityGetValueUnbox;
        }
        // Example: empty records with the login flag false make the hint VISIBLE, empty records
        // with the flag true make it GONE, and 2 records make it GONE whatever the flag.
        if ((dirtyFlags & 0x381L) != 0) {

            // the empty hint shows only for an empty record list while the login prompt is hidden
            if (!viewModelAwardRecordAdapterDataEmpty) {
                emptyViewVisible = false;
            }
            if((dirtyFlags & 0x381L) != 0) {
                if(emptyViewVisible) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                emptyViewViewVISIBLEViewGONE = ((emptyViewVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // autoRefresh gets the unboxed refreshing flag, which is false when unset.
            cam.android.hp.ab.common.binding.SmartRefreshLayoutVIewAdapter.autoRefresh(this.smartRefreshLayout, viewModelSmartRefreshIngGetValueUnbox);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The listener value is null when the model or its LiveData is null.
            cam.android.hp.ab.common.binding.SmartRefreshLayoutVIewAdapter.setRefreshing(this.smartRefreshLayout, viewModelSmartRefreshListenerGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The banner url goes to the image adapter with both extra arguments null. A null url
            // is passed through as is.
            cam.android.hp.ab.common.binding.ImageViewBindingAdapterKt.setImageUrl(this.bannerImage, viewModelBannerUrlValueGetValue, null, null);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityTimeText, viewModelActivityTimeValueGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Visible only while the award list is null or empty.
            this.awardView.setVisibility(awardViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x381L) != 0) {

            // Uses the combined result: an empty record list and a hidden login prompt.
            this.emptyView.setVisibility(emptyViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // The listener object never changes, so it is attached only on a full invalidate, not
            // on every model change.
            this.goLoginView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.goLoginView.setVisibility(viewModelGoLoginVisibilityViewVISIBLEViewGONE);
            // The login prompt and the record list are shown in opposite states from the same
            // flag.
            this.rvAwardRecord.setVisibility(viewModelGoLoginVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Passes the unboxed status value, which is 0 when unset, to
            // StatusViewLayoutBindingAdapter.onLongClickCommand.
            cam.android.hp.ab.common.binding.StatusViewLayoutBindingAdapter.onLongClickCommand(this.statusViewLayout, viewModelStatusViewValueGetValueUnbox);
        }
    }

    /**
     * sourceId and the clicked view are not read. Every click from mCallback1 goes to
     * gotoLoginOnClick.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cam.android.hp.ab.promotion.internal.viewmodel.FirstDepositViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // Copying mViewModel into a local first means a concurrent setViewModel cannot change it
        // between the check and the call. With no model set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.gotoLoginOnClick();
        }
    }
}
