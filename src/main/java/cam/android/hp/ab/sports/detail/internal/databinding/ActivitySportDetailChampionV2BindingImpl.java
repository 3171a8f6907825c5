/*
 * Connects the champion-detail screen layout to a ChampionDetailViewModel. It fills a 17-slot
 * array of views once, listens to the view model's state, eventDate and title observables, and
 * pushes their values into the status layout, the title text and the collapsing end-time text.
 * Setting the view model, or a change in one of those observables, ORs a bit into mDirtyFlags and
 * schedules a rebind. executeBindings then takes and clears those bits under the object lock and
 * refreshes only the views whose mask overlaps them. Bit 4, set by invalidateAll, overlaps every
 * mask and so forces a full refresh.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.sports.detail.internal.BR;
import cam.android.hp.ab.sports.detail.internal.R;

public class ActivitySportDetailChampionV2BindingImpl extends ActivitySportDetailChampionV2Binding {

    /**
     * This layout has no included layouts, so null is passed to mapBindings for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 4–16 of the bindings array. Slots 0–3 (the root, stateLayout,
        // stvTitle and tvCollapsingEndTime) are the bound views and are located by their binding
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 4);
        sViewsWithIds.put(R.id.llToolbar, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.moneyBar, 7);
        sViewsWithIds.put(R.id.ivBetSlipRecord, 8);
        sViewsWithIds.put(R.id.clContent, 9);
        sViewsWithIds.put(R.id.clCollapsing, 10);
        sViewsWithIds.put(R.id.tvCollapsingTitle, 11);
        sViewsWithIds.put(R.id.flCollapsing, 12);
        sViewsWithIds.put(R.id.ivCollapsing, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.bbb_champion_detail, 15);
        sViewsWithIds.put(R.id.ibBackTop, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySportDetailChampionV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: the highest index used, 16, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySportDetailChampionV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables this binding can register (state, eventDate, title),
        // matching localFieldId 0–2 in onFieldChange. A view of a different type in the layout
        // throws ClassCastException at these casts.
        super(bindingComponent, root, 3
            , (cam.android.hp.ab.common.widget.BottomBetButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (cam.android.hp.framework.StatusViewLayout) bindings[1]
            , (cam.android.hp.framework.placeholder.StatusBarPlaceholder) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags of the four bound views removes the markers that mapBindings used to
        // find them.
        this.mboundView0.setTag(null);
        this.stateLayout.setTag(null);
        this.stvTitle.setTag(null);
        this.tvCollapsingEndTime.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes the initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 4 alone is enough, because every mask in
                // executeBindings (0x18, 0x19, 0x1a, 0x1c, 0x1f) contains 0x10, so no pending work
                // is lost.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a rebind is still owed; there are no included bindings to
            // check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted. For any other id nothing changes and false is returned. A
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((cam.android.hp.ab.sports.detail.internal.sports.champion.ChampionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cam.android.hp.ab.sports.detail.internal.sports.champion.ChampionDetailViewModel ViewModel) {
        // The field is written before the flag, so executeBindings, which reads mViewModel after
        // taking the flags, sees the new instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is in masks 0x18, 0x19, 0x1a and 0x1c. A new view model therefore re-reads all
            // four properties and re-registers all three observables.
            mDirtyFlags |= 0x8L;
        }
        // Lets anything observing this binding's viewModel property see the change.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is state, 1
        // is eventDate, 2 is title. Returning true tells the base class a rebind is needed;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelEventDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.databinding.ObservableInt ViewModelState, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableInt reports on set, marks bit 0;
        // any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventDate(androidx.databinding.ObservableField<java.lang.String> ViewModelEventDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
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
        // Snapshot and clear under the lock. A change that arrives while the views are being
        // updated then sets fresh bits and triggers another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEventDateGet = null;
        androidx.databinding.ObservableInt viewModelState = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEventDate = null;
        cam.android.hp.ab.sports.detail.internal.sports.champion.ChampionDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        cam.android.hp.ab.common.binding.BindingCommand viewModelOnRetry = null;
        int viewModelStateGet = 0;

        // 0x1f covers every bit. When nothing is dirty, all locals keep their defaults and none of
        // the view updates below run either.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    // Runs even when viewModel is null: registering null drops the listener on any
                    // previous state observable, so an old view model stops driving this layout.
                    updateRegistration(0, viewModelState);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.eventDate
                        viewModelEventDate = viewModel.getEventDate();
                    }
                    updateRegistration(1, viewModelEventDate);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(2, viewModelTitle);
            }
            // onRetry is a plain property, not an observable. It is re-read only when the view
            // model itself changes or everything is invalidated (mask 0x18).
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onRetry
                        viewModelOnRetry = viewModel.getOnRetry();
                    }
            }


            // With a null viewModel or a null state observable, the value stays 0, and 0 is what
            // is passed to the status layout.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModelState != null) {
                        // read viewModel.state.get()
                        viewModelStateGet = viewModelState.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModelEventDate != null) {
                        // read viewModel.eventDate.get()
                        viewModelEventDateGet = viewModelEventDate.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
        }
        // Each view update has its own mask. For example, title.set("Final") sets 0x4: 0x4 & 0x1c
        // is non-zero, so stvTitle is updated, while 0x4 & 0x19 and 0x4 & 0x1a are zero, so the
        // status layout and the end-time text are left alone.
        if ((dirtyFlags & 0x18L) != 0) {

            cam.android.hp.ab.common.binding.StatusViewLayoutBindingAdapter.setOnRetryListener(this.stateLayout, viewModelOnRetry);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            cam.android.hp.ab.common.binding.StatusViewLayoutBindingAdapter.onLongClickCommand(this.stateLayout, viewModelStateGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null title, from a missing view model or an unset observable, is passed straight
            // through to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stvTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollapsingEndTime, viewModelEventDateGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel.eventDate
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
