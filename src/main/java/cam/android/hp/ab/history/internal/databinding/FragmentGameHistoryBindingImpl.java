/*
 * Connects the game history layout to its views and keeps them in step with the view model's
 * LiveData. setViewModel and LiveData changes set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, re-registers each LiveData it reads,
 * and updates only the views tied to the set bits. Bits 0x1 and 0x2 belong to two observers of
 * isSettle, 0x4 is the game list, 0x20 is a new view model and 0x40 is full invalidation.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.RecyclerView;

import cam.android.hp.ab.common.binding.PublicBindingKt;
import cam.android.hp.ab.common.widget.CommonTextView;
import cam.android.hp.ab.history.internal.BR;
import cam.android.hp.ab.history.internal.R;
import cam.android.hp.ab.history.internal.history.GameHistoryFragment;
import cam.android.hp.ab.history.internal.history.GameHistoryViewModel;
import cam.android.hp.ab.history.internal.source.model.Record;
import cam.android.hp.framework.StatusViewLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class FragmentGameHistoryBindingImpl extends FragmentGameHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only four views are found by id; slots 0 to 3 (clContent as the root, tvDate, llAll,
        // rvBets) are located through binding tags, and the constructor clears those tags.
        sViewsWithIds.put(R.id.tvType, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.status_view, 6);
        sViewsWithIds.put(R.id.srl, 7);
    }

    public FragmentGameHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentGameHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observer slots: isSettle in slots 0 and 1 and the game list in
        // slot 2, matching the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 3
                , (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[3]
                , (SmartRefreshLayout) bindings[7]
                , (StatusViewLayout) bindings[6]
                , (CommonTextView) bindings[1]
                , (TextView) bindings[5]
                , (CommonTextView) bindings[4]
        );
        this.clContent.setTag(null);
        this.llAll.setTag(null);
        this.rvBets.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x40, which lies in every mask, so the first
        // pass reads all three LiveData and sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((GameHistoryFragment) variable);
        } else if (BR.view == variableId) {
            setView((View) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((GameHistoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(GameHistoryFragment Fragment) {
        // Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
        // does not read it.
        this.mFragment = Fragment;
    }

    @Override
    public void setView(View View) {
        this.mView = View;
    }

    @Override
    public void setViewModel(GameHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 lies in masks 0x61, 0x62 and 0x64, so a new view model re-reads and
            // re-registers all three LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each handler sets its
        // own bit; a game list change, for example, only re-runs the adapter step.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsSettle((MediatorLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelIsSettle1((MediatorLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelGameList((MediatorLiveData<List<Record>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsSettle(MediatorLiveData<Boolean> ViewModelIsSettle, int fieldId) {
        // LiveData changes arrive with fieldId BR._all, and returning true tells the base class a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSettle1(MediatorLiveData<Boolean> ViewModelIsSettle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGameList(MediatorLiveData<List<Record>> ViewModelGameList, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GameHistoryViewModel viewModel = mViewModel;
        int viewModelIsSettle1Gone = 0;
        float viewModelIsSettle1GetValue0f5f1f = 0f;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSettle;
        List<Record> viewModelGameList1;

        if ((dirtyFlags & 0x67L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                // A null view model or a null LiveData yields null, which safeUnbox turns into
                // false, so tvDate ends up not clickable.
                MediatorLiveData<Boolean> viewModelIsSettle = ((viewModel) != null) ? (viewModel.isSettle()) : (null);
                // Registration moves the slot-0 observer to this LiveData, or drops it for null,
                // so after a view model swap the old LiveData no longer triggers updates.
                updateLiveDataRegistration(0, viewModelIsSettle);
                androidxDatabindingViewDataBindingSafeUnboxIsSettle = ViewDataBinding.safeUnbox(viewModelIsSettle != null ? viewModelIsSettle.getValue() : null);
            } else {
                androidxDatabindingViewDataBindingSafeUnboxIsSettle = false;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                MediatorLiveData<Boolean> viewModelIsSettle1 = ((viewModel) != null) ? (viewModel.isSettle()) : (null);
                updateLiveDataRegistration(1, viewModelIsSettle1);
                // When both slots hold the same LiveData, one change sets 0x1 and 0x2, so both
                // this block and the clickable step run.
                boolean viewModelIsSettle1GetValue = ViewDataBinding.safeUnbox(viewModelIsSettle1 != null ? viewModelIsSettle1.getValue() : null);
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModelIsSettle1GetValue) {
                            dirtyFlags |= 0x400L;
                    } else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // settled: date fully opaque, "all" filter hidden
                viewModelIsSettle1GetValue0f5f1f = (viewModelIsSettle1GetValue) ? (1.0f) : (0.5f);
                if ((dirtyFlags & 0x62L) != 0) {
                    if (!viewModelIsSettle1GetValue) {
                            dirtyFlags |= 0x100L;
                    } else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Otherwise the local stays 0, which equals View.VISIBLE, so llAll shows when the
                // view model is not settled.
                if (viewModelIsSettle1GetValue) {
                    viewModelIsSettle1Gone = View.GONE;
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                MediatorLiveData<List<Record>> viewModelGameList = ((viewModel) != null) ? (viewModel.getGameList()) : (null);
                updateLiveDataRegistration(2, viewModelGameList);
                viewModelGameList1 = viewModelGameList != null ? viewModelGameList.getValue() : null;
            } else {
                viewModelGameList1 = null;
            }
        } else {
            viewModelGameList1 = null;
            viewModelIsSettle1GetValue0f5f1f = 0f;
            androidxDatabindingViewDataBindingSafeUnboxIsSettle = false;
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.llAll.setVisibility(viewModelIsSettle1Gone);
            // setAlpha exists only from API 11 on, so builds below that skip the dimming.
            if (getBuildSdkInt() >= 11) {
                    this.tvDate.setAlpha(viewModelIsSettle1GetValue0f5f1f);
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Runs for 0x4, 0x20 or 0x40; a null list, from a missing view model or a LiveData
            // with no value yet, is passed through as null.
            PublicBindingKt.setAdapter(this.rvBets, null, viewModelGameList1, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // When unsettled, tvDate is unclickable, and the block above also dims it to 0.5.
            this.tvDate.setClickable(androidxDatabindingViewDataBindingSafeUnboxIsSettle);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
