/*
 * Binds the unsettled sports bet slip screen to its view model. A refresh layout and a status view
 * are driven from two LiveData fields of the view model, and an included summary layout is bound
 * as a child. The setters, the LiveData observers and the included binding each set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then reads those bits to decide which LiveData
 * to read and which binding adapters to call, and finishes by running the included binding's own
 * pending work.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.history.internal.BR;

public class FragmentSportsBetSlipUnsettledBindingImpl extends FragmentSportsBetSlipUnsettledBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 9 must equal the count passed to mapBindings in the public
        // constructor. Every index cast in the private constructor must also fall below it.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits directly inside the root, slot 0, and is given slot 3. The private
        // constructor casts bindings[3] to OrderIcUnsettlementValueBinding, so these indices must
        // change together.
        sIncludes.setIncludes(0, 
            new String[] {"order_ic_unsettlement_value"},
            new int[] {3},
            new int[] {cam.android.hp.ab.history.internal.R.layout.order_ic_unsettlement_value});
        // Views found only by id fill slots 4 to 8. Slots 0 to 2 hold the root, the status view
        // and the refresh layout, which the layout marks with tags that the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.llMarqueeView, 4);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.actNotice, 5);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.marqueeView, 6);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.acbBetOrderShare, 7);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.recycler_view, 8);
    }

    public FragmentSportsBetSlipUnsettledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The view tree is walked once into a 9-slot array, which the private constructor then
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSportsBetSlipUnsettledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 sizes the observer table for local field ids 0 to 2, the same ids onFieldChange
        // switches on and updateLiveDataRegistration or the contained binding use.
        super(bindingComponent, root, 3
            , (cam.android.hp.ab.common.widget.CenteredDrawableTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (cam.android.hp.ab.history.internal.databinding.OrderIcUnsettlementValueBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (cam.android.hp.ab.common.widget.MarqueeView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (cam.android.hp.framework.StatusViewLayout) bindings[1]
            );
        // Tags were only needed to locate views during mapBindings, so they are cleared once each
        // view sits in its field.
        this.clContent.setTag(null);
        // Registering the include as a contained binding lets its changes come back through
        // onFieldChange as local field 2.
        setContainedBinding(this.clSummary);
        this.smartRefreshLayout.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // The field starts as all ones, and invalidateAll overwrites it with 0x20 before the first
        // bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so any pending bits are dropped. 0x20 alone passes
                // both the 0x29 and 0x2a checks in executeBindings, so both adapters run on the
                // next pass.
                mDirtyFlags = 0x20L;
        }
        clSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or if the included summary
        // binding still has unexecuted bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so a caller can tell the
        // value was not taken.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cam.android.hp.ab.history.internal.viewmodel.SportsBetSlipUnSettlementViewModel) variable);
        }
        else if (BR.announcement == variableId) {
            setAnnouncement((cam.android.hp.ab.history.internal.viewmodel.AnnouncementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cam.android.hp.ab.history.internal.viewmodel.SportsBetSlipUnSettlementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of both masks 0x29 and 0x2a, so a new view model re-reads and
            // re-registers both LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setAnnouncement(@Nullable cam.android.hp.ab.history.internal.viewmodel.AnnouncementViewModel Announcement) {
        this.mAnnouncement = Announcement;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to the include so its LiveData observers also follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        clSummary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration, so 0 is autoRefresh, 1 is
        // bindRootViewStatus and 2 is the included summary. Any other id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAutoRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBindRootViewStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeClSummary((cam.android.hp.ab.history.internal.databinding.OrderIcUnsettlementValueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAutoRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAutoRefresh, int fieldId) {
        // Only a change reported as BR._all marks the bit. Any other field id returns false, so no
        // rebind is requested for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBindRootViewStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBindRootViewStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClSummary(cam.android.hp.ab.history.internal.databinding.OrderIcUnsettlementValueBinding ClSummary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock. A change arriving while views are
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If the view model or a LiveData is null, these defaults of 0 and false are what reach
        // the adapters, since safeUnbox turns a null boxed value into the same defaults.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelBindRootViewStatus = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAutoRefresh = false;
        cam.android.hp.ab.history.internal.viewmodel.SportsBetSlipUnSettlementViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelBindRootViewStatus = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAutoRefresh = null;

        // 0x2a is 0x2 | 0x8 | 0x20: a bindRootViewStatus change, a new view model or
        // invalidateAll.
        if ((dirtyFlags & 0x2aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.bindRootViewStatus
                    viewModelBindRootViewStatus = viewModel.getBindRootViewStatus();
                }
                // This runs even when the view model is null. Registering null removes the
                // observer left on an earlier LiveData.
                updateLiveDataRegistration(1, viewModelBindRootViewStatus);


                if (viewModelBindRootViewStatus != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.bindRootViewStatus.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBindRootViewStatus = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBindRootViewStatus.getValue());
                }
        }
        // 0x29 is 0x1 | 0x8 | 0x20: an autoRefresh change, a new view model or invalidateAll.
        if ((dirtyFlags & 0x29L) != 0) {


                if (viewModel != null) {
                    // read viewModel.autoRefresh
                    viewModelAutoRefresh = viewModel.getAutoRefresh();
                }
                updateLiveDataRegistration(0, viewModelAutoRefresh);


                if (viewModelAutoRefresh != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.autoRefresh.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAutoRefresh = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAutoRefresh.getValue());
                }
        }
        // For example, if autoRefresh alone changes, only bit 0x1 is set. That passes this check
        // but not 0x2a, so the status view adapter is skipped on that pass.
        if ((dirtyFlags & 0x29L) != 0) {

            cam.android.hp.ab.common.binding.SmartRefreshLayoutVIewAdapter.autoRefresh(this.smartRefreshLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelAutoRefresh);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Receives the unboxed status integer, or 0 when there is no view model or no value.
            cam.android.hp.ab.common.binding.StatusViewLayoutBindingAdapter.onLongClickCommand(this.statusView, androidxDatabindingViewDataBindingSafeUnboxViewModelBindRootViewStatus);
        }
        // The included summary is brought up to date after this binding's own views, within the
        // same pass.
        executeBindingsOn(clSummary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.autoRefresh
        flag 1 (0x2L): viewModel.bindRootViewStatus
        flag 2 (0x4L): clSummary
        flag 3 (0x8L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
