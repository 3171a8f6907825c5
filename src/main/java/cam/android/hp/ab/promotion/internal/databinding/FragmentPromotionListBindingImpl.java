/*
 * Binds the promotion list layout to a PromotionListViewModel. The view model's retry command and
 * state integer go to a status container view, and its refresh flag drives the pull-to-refresh
 * layout, while an included toolbar binding is kept in step. Setters and observable callbacks OR
 * bits into mDirtyFlags under the object's lock and ask for a rebind; executeBindings later takes
 * and clears those bits and pushes only the values whose bits are set. Bit 0x1 marks the toolbar,
 * 0x2 the state, 0x4 the refresh flag, 0x10 a new view model and 0x20 a full invalidation, and
 * observed local fields are numbered 0 toolbar, 1 state, 2 refresh flag.
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cam.android.hp.ab.common.binding.BindingCommand;
import cam.android.hp.ab.promotion.internal.BR;

public class FragmentPromotionListBindingImpl extends FragmentPromotionListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six binding slots; the common_toolbar layout included under the view in slot 0 is placed
        // in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"common_toolbar"}, new int[]{3}, new int[]{cam.android.hp.ab.common.R.layout.common_toolbar});
        // Views reached by id alone, each with the slot it fills in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cam.android.hp.ab.promotion.internal.R.id.status_bar, 4);
        sViewsWithIds.put(cam.android.hp.ab.promotion.internal.R.id.rvDiscount, 5);
    }

    // views
    @NonNull
    private final cam.android.hp.framework.StatusViewLayout mboundView1;

    public FragmentPromotionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a six-slot array, the same size
        // given to IncludedLayouts, which the private constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentPromotionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the count of observed local fields, matching the ids 0 to 2 handled in
        // onFieldChange; the slot order must match the superclass constructor's parameter order.
        super(bindingComponent, root, 3
                , (android.widget.LinearLayout) bindings[0]
                , (cam.android.hp.ab.common.databinding.CommonToolbarBinding) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (cam.android.hp.framework.placeholder.StatusBarPlaceholder) bindings[4]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        );
        this.clContent.setTag(null);
        // Makes the included toolbar binding a child of this one; this class also forwards
        // invalidation, lifecycle owner and execution to it explicitly.
        setContainedBinding(this.ilToolbar);
        this.mboundView1 = (cam.android.hp.framework.StatusViewLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the single full-invalidation
        // bit, so the first executeBindings pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing is enough because 0x20 alone passes every mask tested in
            // executeBindings.
            mDirtyFlags = 0x20L;
        }
        ilToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own dirty bits are read under the lock; the toolbar is asked only when none are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ilToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((android.view.View) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((cam.android.hp.ab.promotion.internal.viewmodel.PromotionListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable android.view.View View) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.mView = View;
    }

    public void setViewModel(@Nullable cam.android.hp.ab.promotion.internal.viewmodel.PromotionListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 makes executeBindings re-read the command, state and refresh flag from the
            // new view model, or fall back to defaults when it is null.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner as this binding.
        ilToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration; true tells the library a
        // bit was set and a rebind is due, and unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeIlToolbar(((cam.android.hp.ab.common.databinding.CommonToolbarBinding) object), fieldId);
            case 1:
                return onChangeViewModelState(((androidx.databinding.ObservableInt) object), fieldId);
            case 2:
                return onChangeViewModelRefreshStatus(((androidx.databinding.ObservableBoolean) object), fieldId);
        }
        return false;
    }

    private boolean onChangeIlToolbar(cam.android.hp.ab.common.databinding.CommonToolbarBinding IlToolbar, int fieldId) {
        // Only a whole-object change (BR._all) marks a field dirty; property-specific ids are
        // ignored, here and in the two handlers below.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.databinding.ObservableInt ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshStatus(androidx.databinding.ObservableBoolean ViewModelRefreshStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are taken and cleared in one locked step, so a change arriving while bindings
            // run sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cam.android.hp.ab.promotion.internal.viewmodel.PromotionListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelState = null;
        androidx.databinding.ObservableBoolean viewModelRefreshStatus = null;
        boolean viewModelRefreshStatusGet = false;
        BindingCommand viewModelOnRetry = null;
        int viewModelStateGet = 0;

        // 0x36 is 0x20|0x10|0x4|0x2; a toolbar-only change (0x1) skips every read and only re-runs
        // the toolbar.
        if ((dirtyFlags & 0x36L) != 0) {



                if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                    // read viewModel.onRetry
                    viewModelOnRetry = viewModel.getOnRetry();
                }
                if ((dirtyFlags & 0x32L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.state
                            viewModelState = viewModel.getState();
                        }
                        // Re-points observer slot 1 at the current ObservableInt, or drops it when
                        // the view model or its state is null, so later changes reach
                        // onChangeViewModelState.
                        updateRegistration(1, viewModelState);


                        // Without a state object the pushed value stays 0.
                        if (viewModelState != null) {
                            // read viewModel.state.get()
                            viewModelStateGet = viewModelState.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.refreshStatus
                            viewModelRefreshStatus = viewModel.getRefreshStatus();
                        }
                        // Same for slot 2 and the refresh flag, which defaults to false.
                        updateRegistration(2, viewModelRefreshStatus);


                        if (viewModelRefreshStatus != null) {
                            // read viewModel.refreshStatus.get()
                            viewModelRefreshStatusGet = viewModelRefreshStatus.get();
                        }
                }
        }
        // Example: a refresh flag change gives dirtyFlags 0x4; 0x4&0x30 and 0x4&0x32 are 0 but
        // 0x4&0x34 is not, so only autoRefresh runs.
        if ((dirtyFlags & 0x30L) != 0) {

            cam.android.hp.ab.common.binding.StatusViewLayoutBindingAdapter.setOnRetryListener(this.mboundView1, viewModelOnRetry);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            cam.android.hp.ab.common.binding.StatusViewLayoutBindingAdapter.onLongClickCommand(this.mboundView1, viewModelStateGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            cam.android.hp.ab.common.binding.SmartRefreshLayoutVIewAdapter.autoRefresh(this.swipeRefresh, viewModelRefreshStatusGet);
        }
        // The toolbar's pending bindings run on every pass.
        executeBindingsOn(ilToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
