/*
 * Concrete header binding. The constructor maps 29 view slots from the inflated tree, casts them
 * into the parent's fields and binds the included live-content layout when it is present. Slots 3
 * through 28 come from the id table, and slots 0, 1 and 2 are found by tag: the MotionLayout root,
 * clVideoOrAnimation and the include. The view model is stored, but executeBindings reads nothing
 * and only clears the dirty flags. invalidateAll and hasPendingBindings follow the lock-guarded
 * flag protocol.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cam.android.hp.ab.common.databinding.IncludeSportDetailLiveContentBinding;
import cam.android.hp.ab.sports.detail.internal.BR;
import cam.android.hp.ab.sports.detail.internal.R;

public class FragmentSportsDetailHeaderBindingImpl extends FragmentSportsDetailHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the slot its view takes in the bindings array. The 26 entries cover
        // slots 3 to 28, which is why mapBindings is given a size of 29.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTitle, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.ivTitleLeagueArrowDown, 5);
        sViewsWithIds.put(R.id.guidelineHorizontal, 6);
        sViewsWithIds.put(R.id.viewHorizontal, 7);
        sViewsWithIds.put(R.id.ivFirstTeamLogo, 8);
        sViewsWithIds.put(R.id.tvFistTeamName, 9);
        sViewsWithIds.put(R.id.ivLastTeamLogo, 10);
        sViewsWithIds.put(R.id.tvLastTeamName, 11);
        sViewsWithIds.put(R.id.tvTime, 12);
        sViewsWithIds.put(R.id.tvTeamScore, 13);
        sViewsWithIds.put(R.id.tvMatchNotBegin, 14);
        sViewsWithIds.put(R.id.vCard, 15);
        sViewsWithIds.put(R.id.stvRedCard1, 16);
        sViewsWithIds.put(R.id.stvYellowCard1, 17);
        sViewsWithIds.put(R.id.tvSoccerHalfTimeScore, 18);
        sViewsWithIds.put(R.id.tvSoccerCornerNumber, 19);
        sViewsWithIds.put(R.id.stvRedCard2, 20);
        sViewsWithIds.put(R.id.stvYellowCard2, 21);
        sViewsWithIds.put(R.id.ivNeutral, 22);
        sViewsWithIds.put(R.id.space1, 23);
        sViewsWithIds.put(R.id.llBottom, 24);
        sViewsWithIds.put(R.id.tvVideo, 25);
        sViewsWithIds.put(R.id.tvAnimation, 26);
        sViewsWithIds.put(R.id.tvOtherScore, 27);
        sViewsWithIds.put(R.id.barrierLlBottomContent, 28);
    }
    /**
     * Code that reads this field has to handle null.
     */
    @Nullable
    private final cam.android.hp.ab.common.databinding.IncludeSportDetailLiveContentBinding mboundView1;

    public FragmentSportsDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentSportsDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's alphabetical parameter order, not slot
        // order. For example, slot 28 comes first because barrierLlBottomContent is the first
        // parameter.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.widget.Space) bindings[23]
            , (com.coorchice.library.SuperTextView) bindings[16]
            , (com.coorchice.library.SuperTextView) bindings[20]
            , (com.coorchice.library.SuperTextView) bindings[17]
            , (com.coorchice.library.SuperTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (com.coorchice.library.SuperTextView) bindings[15]
            , (android.view.View) bindings[7]
            );
        // Clears the lookup tag of each view that was found by tag, so its tag slot can be used
        // again.
        this.clVideoOrAnimation.setTag(null);
        // the included live content layout is optional in this layout variant
        Object liveContentView = bindings[2];
        // bind builds a child binding over the already inflated include, and that child has its
        // own views and dirty flags.
        this.mboundView1 = liveContentView != null ? IncludeSportDetailLiveContentBinding.bind((View) liveContentView) : null;
        this.motionLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that executeBindings runs once on the next rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so a caller setting variables generically can tell which
        // ones this layout accepts.
        if (BR.viewModel == variableId) {
            setViewModel((cam.android.hp.ab.sports.detail.internal.sports.viewmodel.SportDetailV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cam.android.hp.ab.sports.detail.internal.sports.viewmodel.SportDetailV2ViewModel ViewModel) {
        // Only stores the model. No dirty bit is set and requestRebind is not called, so setting
        // the model causes no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the local field count is 0), so change
        // notifications never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // There are no expressions to evaluate. Clearing the flags alone makes
                // hasPendingBindings report false afterwards.
                mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
