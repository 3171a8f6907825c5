/*
 * Binds the sport-list fragment layout. The constructor maps the inflated view tree into a 19-slot
 * array and hands the typed views to the parent class. It then marks the binding dirty so the
 * first frame runs executeBindings. The only bound expressions are three constant language keys
 * applied to three text views, so after that first pass nothing here sets a dirty bit again unless
 * invalidateAll is called. The view and view-model setters only store their values, and
 * onFieldChange ignores every notification because no observable field is registered (the field
 * count passed up is 0).
 */
package cam.android.hp.ab.sports.events.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.sports.events.internal.R;
import cam.android.hp.language.BindingAdapters;

public class FragmentSportListBindingImpl extends FragmentSportListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout IDs to slots in the bindings array. Slots 4 to 18 are views reached by ID
        // only, slot 0 is the root, and slots 1 to 3 are the views that carry bound expressions
        // and are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.magicIndicatorTimer, 4);
        sViewsWithIds.put(R.id.rvLeagueFilter, 5);
        sViewsWithIds.put(R.id.smartRefreshLayout, 6);
        sViewsWithIds.put(R.id.viewTimeBg, 7);
        sViewsWithIds.put(R.id.ivSwitch, 8);
        sViewsWithIds.put(R.id.ll_font, 9);
        sViewsWithIds.put(R.id.tvFontLabel, 10);
        sViewsWithIds.put(R.id.tvFontBig, 11);
        sViewsWithIds.put(R.id.ivSwitch2, 12);
        sViewsWithIds.put(R.id.tvFontSmall, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.iv_collapse_all, 15);
        sViewsWithIds.put(R.id.recyclerView, 16);
        sViewsWithIds.put(R.id.stateLayout, 17);
        sViewsWithIds.put(R.id.ibBackTop, 18);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentSportListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size, one slot for each index used below, 0 through 18. sIncludes is
        // null because the layout has no included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSportListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[14]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (cam.android.hp.ab.common.widget.RecyclerViewAtViewPager2) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (cam.android.hp.ab.common.widget.StateLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[7]
            );
        // Slot 0 is the root layout, kept privately because no public field exposes it.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Once mapBindings has found the bound views by their tags, those tags are cleared so the
        // views carry no binding markers.
        this.mboundView0.setTag(null);
        this.tvFilter.setTag(null);
        this.tvLeague.setTag(null);
        this.tvTime.setTag(null);
        // Ties this binding to the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Must run last: it sets the one dirty bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only flag this class uses. Assigning rather than OR-ing discards
                // the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare. A value of the wrong type
        // for a known id fails the cast.
        boolean variableSet = true;
        if (cam.android.hp.ab.sports.events.internal.BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (cam.android.hp.ab.sports.events.internal.BR.viewModel == variableId) {
            setViewModel((cam.android.hp.ab.sports.events.internal.sports.viewmodel.SportsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // Stores the value only, with no dirty bit and no rebind request, because no expression in
        // executeBindings reads this variable.
        this.mView = View;
    }

    @Override
    public void setViewModel(@Nullable cam.android.hp.ab.sports.events.internal.sports.viewmodel.SportsListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only after invalidateAll. For example, after construction dirtyFlags is 0x4, so the
        // three texts are set once from their fixed keys.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setLangText(this.tvFilter, "leagues_filter", null, null, null, null, null);
            BindingAdapters.setLangText(this.tvLeague, "leagues", null, null, null, null, null);
            BindingAdapters.setLangText(this.tvTime, "time", null, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
