/*
 * Implements the sports fragment binding and keeps one status view in step with the view model's
 * state flow. Setting the view model marks a dirty bit and requests a rebind. executeBindings then
 * reads viewModel.getState(), registers that flow in observed slot 0, and passes its current value
 * to the status view adapter. Later emissions come back through onFieldChange, which marks another
 * bit so the next pass repeats the read. The View variable is only stored and takes part in no
 * expression.
 */
package cam.android.hp.ab.sports.events.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import cam.android.hp.ab.sports.events.internal.R;

public class FragmentSportsBindingImpl extends FragmentSportsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 9 are views reached by ID. Slot 0 is the root and slot 1 is the status view,
        // found by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_menu, 2);
        sViewsWithIds.put(R.id.moneyBar, 3);
        sViewsWithIds.put(R.id.ll_current_sport, 4);
        sViewsWithIds.put(R.id.tv_sport_name, 5);
        sViewsWithIds.put(R.id.recyclerViewMenu, 6);
        sViewsWithIds.put(R.id.viewPage2SportSecondMenu, 7);
        sViewsWithIds.put(R.id.bbbSportList, 8);
        sViewsWithIds.put(R.id.content, 9);
    }

    public FragmentSportsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSportsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observed-field slot, index 0, which holds the state flow.
        super(bindingComponent, root, 1
            , (cam.android.hp.ab.common.widget.BottomBetButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
            , (cam.android.hp.framework.StatusViewLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            );
        // Clears the binding tags the two bound views carried for mapBindings.
        this.clContent.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 stands for a full rebind. It falls inside the 0xd mask in executeBindings,
                // so the status view is always refreshed after this call.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (cam.android.hp.ab.sports.events.internal.BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (cam.android.hp.ab.sports.events.internal.BR.viewModel == variableId) {
            setViewModel((cam.android.hp.ab.sports.events.internal.sports.viewmodel.SportsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    @Override
    public void setViewModel(@Nullable cam.android.hp.ab.sports.events.internal.sports.viewmodel.SportsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 records a new view model. notifyPropertyChanged tells listeners of this
            // binding's viewModel property, and the rebind request schedules executeBindings.
            mDirtyFlags |= 0x4L;
            }
        notifyPropertyChanged(cam.android.hp.ab.sports.events.internal.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field and holds viewModel.state; any other slot is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> ViewModelState, int fieldId) {
        // Only an _all notification marks bit 0x1. Returning true tells the base class a rebind is
        // needed.
        if (fieldId == cam.android.hp.ab.sports.events.internal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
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
        // Read once into a local so the whole pass uses one view model even if the setter runs
        // meanwhile.
        cam.android.hp.ab.sports.events.internal.sports.viewmodel.SportsViewModel viewModel = mViewModel;
        int viewModelStateGet = 0;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> viewModelState = null;

        // 0xd is 0x1 | 0x4 | 0x8 (1 + 4 + 8 = 13), meaning a state emission, a new view model, or
        // a full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Called even with a null flow, so a flow registered for a previous view model is
                // replaced and stops triggering rebinds.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);


                // With no view model or no flow, the value stays 0. safeUnbox also turns a null
                // Integer into 0.
                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGet = ViewDataBinding.safeUnbox(viewModelState.getValue());
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // For example, a state value of 2 reaches the adapter as 2, and a missing view model
            // reaches it as 0.
            cam.android.hp.ab.common.binding.StatusViewLayoutBindingAdapter.onLongClickCommand(this.statusView, viewModelStateGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
