/*
 * Gives the match-result layout a concrete binding. It maps fifteen view ids to slots 1 to 15 of a
 * sixteen-slot array, with the root in slot 0, and hands each slot, cast to its view type, to the
 * parent. There are no includes, variables or observed fields, so executeBindings only clears the
 * single dirty flag and never touches a view. The binding's lifecycle calls therefore do no view
 * work, and all content comes from callers using the parent's fields.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.sports.detail.internal.R;

public class ActivityMatchResultDetailBindingImpl extends ActivityMatchResultDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The number after each id is its index in the array mapBindings returns; the constructor
    // reads views back by these indices.
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.ivLogo, 2);
    sViewsWithIds.put(R.id.tvLeague, 3);
    sViewsWithIds.put(R.id.guide_line, 4);
    sViewsWithIds.put(R.id.ivFirstTeamLogo, 5);
    sViewsWithIds.put(R.id.tvFistTeamName, 6);
    sViewsWithIds.put(R.id.ivLastTeamLogo, 7);
    sViewsWithIds.put(R.id.tvLastTeamName, 8);
    sViewsWithIds.put(R.id.tvTime, 9);
    sViewsWithIds.put(R.id.tvTeamScore, 10);
    sViewsWithIds.put(R.id.stvRedCard1, 11);
    sViewsWithIds.put(R.id.stvYellowCard1, 12);
    sViewsWithIds.put(R.id.stvRedCard2, 13);
    sViewsWithIds.put(R.id.stvYellowCard2, 14);
    sViewsWithIds.put(R.id.rvList, 15);
  }

  public ActivityMatchResultDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Sixteen is the root slot plus the fifteen mapped ids; a smaller count would leave high
    // indices out of range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityMatchResultDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of zero means the base class observes nothing; each cast throws if a
    // view's type in the layout differs from the one named here.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (com.coorchice.library.SuperTextView) bindings[11]
        , (com.coorchice.library.SuperTextView) bindings[13]
        , (com.coorchice.library.SuperTextView) bindings[12]
        , (com.coorchice.library.SuperTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );
    // main is the root in slot 0; clearing its tag removes the tag the layout left there before
    // setRootTag stores this binding on the root view.
    this.main.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0x1 is the only flag, and it stands for a full rebind.
        mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch has no cases because nothing is observed, so every change notification returns
    // false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole rebind, since no view depends on any variable.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
