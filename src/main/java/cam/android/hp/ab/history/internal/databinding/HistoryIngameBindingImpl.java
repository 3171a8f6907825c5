/*
 * Binds the in-game bet history screen to a BetInGameViewModel. Two LiveData fields of the view
 * model, plus two included bindings (the toolbar and the title panel), report changes through
 * onFieldChange, which sets bits in mDirtyFlags. executeBindings turns those bits into three
 * actions: showing or hiding llAll, enabling or dimming tvDate, and handing the order detail value
 * to the title panel. Both included bindings are invalidated, given the lifecycle owner, checked
 * for pending work and executed together with this one, so a caller need only drive this binding.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.common.R;
import cam.android.hp.ab.history.internal.BR;

public class HistoryIngameBindingImpl extends HistoryIngameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 17 slots must match the count given to mapBindings and cover every index the private
        // constructor reads, 0 to 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The toolbar include sits inside the root, slot 0, and lands in slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {6},
            new int[] {R.layout.common_toolbar});
        // The title panel include sits inside slot 1 (clCxt) and lands in slot 7, which the
        // constructor casts to ViewIngameTitleBinding.
        sIncludes.setIncludes(1, 
            new String[] {"view_ingame_title"},
            new int[] {7},
            new int[] {cam.android.hp.ab.history.internal.R.layout.view_ingame_title});
        // Views found only by id take slots 5 and 8 to 16. Slots 1 to 4 (clCxt, tvDate, llAll,
        // flContent) are tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.il_empty, 5);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.status_bar_placeholder, 8);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.rv_content_menu, 9);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.cl_option, 10);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.tv_bet, 11);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.txt_order_amount, 12);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.tvType, 13);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.tvName, 14);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.srl, 15);
        sViewsWithIds.put(cam.android.hp.ab.history.internal.R.id.rv_card, 16);
    }

    public HistoryIngameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The view tree is walked once into a 17-slot array that the private constructor unpacks
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private HistoryIngameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 sizes the observer table for local field ids 0 to 3. ilEmpty is listed only by id,
        // so slot 5 holds a plain View and its binding is created here with bind, giving null if
        // the view is absent.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[4]
            , bindings[5] != null ? cam.android.hp.ab.common.databinding.LayoutEmptyBinding.bind((android.view.View) bindings[5]) : null
            , (cam.android.hp.ab.common.databinding.CommonToolbarBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
            , (cam.android.hp.framework.placeholder.StatusBarPlaceholder) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (cam.android.hp.ab.common.widget.CommonTextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (cam.android.hp.ab.common.widget.CommonTextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (cam.android.hp.ab.history.internal.databinding.ViewIngameTitleBinding) bindings[7]
            );
        // Tags served only to locate views during mapping and are cleared once the fields are set.
        this.clContent.setTag(null);
        this.clCxt.setTag(null);
        this.flContent.setTag(null);
        // Both includes are registered as contained bindings so their changes return through
        // onFieldChange as local fields 2 and 0.
        setContainedBinding(this.ilToolbar);
        this.llAll.setTag(null);
        this.tvDate.setTag(null);
        setContainedBinding(this.vPanel);
        setRootTag(root);
        // Overwrites the initial all-ones mask with 0x40 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 belongs to every mask in executeBindings (0x6a, 0x62 and 0x68), so a full
                // invalidation re-reads both LiveData fields and updates all bound views.
                mDirtyFlags = 0x40L;
        }
        ilToolbar.invalidateAll();
        vPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either include counts as pending for this binding as well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ilToolbar.hasPendingBindings()) {
            return true;
        }
        if (vPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cam.android.hp.ab.history.internal.history.BetInGameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    public void setViewModel(@Nullable cam.android.hp.ab.history.internal.history.BetInGameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in both 0x62 and 0x68, so a new view model refreshes the sportUnsettle
            // views and the title panel.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both includes so LiveData they observe follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        ilToolbar.setLifecycleOwner(lifecycleOwner);
        vPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 2 are the contained bindings, and ids 1 and 3 are the LiveData fields
        // registered in executeBindings. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVPanel((cam.android.hp.ab.history.internal.databinding.ViewIngameTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSportUnsettle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeIlToolbar((cam.android.hp.ab.common.databinding.CommonToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelOrderDetailInitial((androidx.lifecycle.MutableLiveData<cam.android.hp.ab.history.internal.data.OrderDetailInitial>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVPanel(cam.android.hp.ab.history.internal.databinding.ViewIngameTitleBinding VPanel, int fieldId) {
        // Only a BR._all change sets the bit; any other field id is ignored and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSportUnsettle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSportUnsettle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIlToolbar(cam.android.hp.ab.common.databinding.CommonToolbarBinding IlToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderDetailInitial(androidx.lifecycle.MutableLiveData<cam.android.hp.ab.history.internal.data.OrderDetailInitial> ViewModelOrderDetailInitial, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock so changes arriving mid-pass are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSportUnsettleViewVisibleViewGone = 0;
        float viewModelSportUnsettleViewAlpha1ViewAlpha05Float0 = 0f;
        boolean viewModelSportUnsettleViewDataBindingSafeUnboxBooleanValueViewModelSportUnsettleGetValue = false;
        cam.android.hp.ab.history.internal.data.OrderDetailInitial viewModelOrderDetailInitialValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSportUnsettle = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSportUnsettle = null;
        androidx.lifecycle.MutableLiveData<cam.android.hp.ab.history.internal.data.OrderDetailInitial> viewModelOrderDetailInitial = null;
        cam.android.hp.ab.history.internal.history.BetInGameViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelSportUnsettleGetValue = null;

        // 0x6a is 0x2 | 0x8 | 0x20 | 0x40, the union of the two inner masks. A change only in an
        // include (0x1 or 0x4) skips all reads here.
        if ((dirtyFlags & 0x6aL) != 0) {


                // 0x62 is 0x2 | 0x20 | 0x40: a sportUnsettle change, a new view model or
                // invalidateAll.
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.sportUnsettle
                            viewModelSportUnsettle = viewModel.getSportUnsettle();
                        }
                        // Runs even with a null view model, and registering null drops the
                        // observer on any earlier LiveData.
                        updateLiveDataRegistration(1, viewModelSportUnsettle);


                        if (viewModelSportUnsettle != null) {
                            // read viewModel.sportUnsettle.getValue()
                            viewModelSportUnsettleGetValue = viewModelSportUnsettle.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sportUnsettle.getValue())
                        viewModelSportUnsettleViewDataBindingSafeUnboxBooleanValueViewModelSportUnsettleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSportUnsettleGetValue);
                    if((dirtyFlags & 0x62L) != 0) {
                        if(viewModelSportUnsettleViewDataBindingSafeUnboxBooleanValueViewModelSportUnsettleGetValue) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read viewModel.sportUnsettle.getValue() ? View.VISIBLE : View.GONE
                        viewModelSportUnsettleViewVisibleViewGone = ((viewModelSportUnsettleViewDataBindingSafeUnboxBooleanValueViewModelSportUnsettleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.sportUnsettle.getValue() ? 0.5f : 1f
                        viewModelSportUnsettleViewAlpha1ViewAlpha05Float0 = ((viewModelSportUnsettleViewDataBindingSafeUnboxBooleanValueViewModelSportUnsettleGetValue) ? (0.5f) : (1f));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(!viewModel.sportUnsettle.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSportUnsettle = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelSportUnsettleViewDataBindingSafeUnboxBooleanValueViewModelSportUnsettleGetValue));
                }
                // 0x68 is 0x8 | 0x20 | 0x40: an orderDetailInitial change, a new view model or
                // invalidateAll.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.orderDetailInitial
                            viewModelOrderDetailInitial = viewModel.getOrderDetailInitial();
                        }
                        // Local field 3 ties this LiveData to onChangeViewModelOrderDetailInitial.
                        updateLiveDataRegistration(3, viewModelOrderDetailInitial);


                        if (viewModelOrderDetailInitial != null) {
                            // read viewModel.orderDetailInitial.getValue()
                            viewModelOrderDetailInitialValue = viewModelOrderDetailInitial.getValue();
                        }
                }
        }

        // Example: with sportUnsettle true, llAll becomes VISIBLE and tvDate is not clickable at
        // alpha 0.5. With false, a null value or no view model, llAll is GONE and tvDate is
        // clickable at alpha 1.
        if ((dirtyFlags & 0x62L) != 0) {

            this.llAll.setVisibility(viewModelSportUnsettleViewVisibleViewGone);
            this.tvDate.setClickable(androidxDatabindingViewDataBindingSafeUnboxViewModelSportUnsettle);
            // View.setAlpha exists only from API 11, so the alpha step is guarded by the build SDK
            // level.
            if(getBuildSdkInt() >= 11) {

                this.tvDate.setAlpha(viewModelSportUnsettleViewAlpha1ViewAlpha05Float0);
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The value can be null when the view model, the LiveData or its value is missing, and
            // the panel's setter receives that null as is.
            this.vPanel.setOrderDetailInitial(viewModelOrderDetailInitialValue);
        }
        // Both includes run their pending bindings after this binding has pushed new data into
        // vPanel, so the panel reflects that data in this same pass.
        executeBindingsOn(ilToolbar);
        executeBindingsOn(vPanel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vPanel
        flag 1 (0x2L): viewModel.sportUnsettle
        flag 2 (0x4L): ilToolbar
        flag 3 (0x8L): viewModel.orderDetailInitial
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
