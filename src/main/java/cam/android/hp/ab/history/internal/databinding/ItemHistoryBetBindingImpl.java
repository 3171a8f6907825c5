/*
 * Fills the bet-history row from a Record. setItem stores the record and marks it dirty, and a
 * later executeBindings pass reads the game info name, logo, bet text, profit text and bet amount
 * text and writes them into the views. mDirtyFlags is shared by the setter, invalidateAll and
 * executeBindings, and the object's lock guards it. No fields inside the Record are observed, so a
 * change inside the record shows only after setItem or invalidateAll is called again.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cam.android.hp.ab.common.R;
import cam.android.hp.ab.common.binding.ImageViewBindingAdapterKt;
import cam.android.hp.ab.history.internal.BR;
import cam.android.hp.ab.history.internal.source.model.GameInfo;
import cam.android.hp.ab.history.internal.source.model.Record;

public class ItemHistoryBetBindingImpl extends ItemHistoryBetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Bit 0x1 means the item changed and bit 0x2 means a full refresh was requested. Starting at -1
   * sets every bit, so the first pass binds everything.
   */
  private long mDirtyFlags = -1L;

  public ItemHistoryBetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // With no id table, the six slots are found from view tags. Slot 0 is the root, and slots 1 to
    // 5 hold the image and the four texts cast below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemHistoryBetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        );
    this.clRoot.setTag(null);
    this.imgGame.setTag(null);
    this.txtBetCount.setTag(null);
    this.txtBetValue.setTag(null);
    this.txtBetValue2.setTag(null);
    this.txtBoardGame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags instead of OR-ing them in. 0x2 alone still passes the 0x3 test in
        // executeBindings.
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
    // Any other id returns false, which tells the caller the variable does not belong to this
    // layout.
    if (BR.item == variableId) {
      setItem((Record) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable Record Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the flags under the lock means a setItem call made during binding
      // sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GameInfo item_gameInfo = null;
    String item_betText = null;
    Record item = mItem;
    String item_betAmountText = null;
    String item_logo = null;
    String item_profitText = null;
    String itemGameInfoName = null;

    // Example: after setItem the flags are 0x1, and 0x1 & 0x3 is 1, so the record is read. With
    // flags 0, nothing is read or written.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null item leaves every value null, so the image gets a null URL and all four texts are
        // set to null.
        if (item != null) {
          // read item.gameInfo
          item_gameInfo = item.getGameInfo();
          // read item.betText
          item_betText = item.getBetText();
          // read item.betAmountText
          item_betAmountText = item.getBetAmountText();
          // read item.logo
          item_logo = item.getLogo();
          // read item.profitText
          item_profitText = item.getProfitText();
        }


        if (item_gameInfo != null) {
          // read item.gameInfo.name
          itemGameInfoName = item_gameInfo.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ImageViewBindingAdapterKt.setImageUrl(this.imgGame, item_logo, R.drawable.bg_circular_placeholder, null);

      TextViewBindingAdapter.setText(this.txtBetCount, item_betText);
      // txtBetValue shows the profit text, while txtBetValue2 shows the bet amount text.
      TextViewBindingAdapter.setText(this.txtBetValue, item_profitText);
      TextViewBindingAdapter.setText(this.txtBetValue2, item_betAmountText);
      TextViewBindingAdapter.setText(this.txtBoardGame, itemGameInfoName);
    }
  }
}
