/*
 * Connects the add-address form to its view model in both directions. The constructor sorts the
 * mapped views into per-row arrays and builds the click, after-change and inverse listeners;
 * invalidateAll, setViewModel and onFieldChange only set dirty bits and ask for a rebind.
 * executeBindings then takes and clears those bits, points each observed slot at the current view
 * model's fields and pushes their values into the views, and on a full refresh also installs the
 * listeners. An edit in a text row goes back through mTextAttrChanged into that row's editText,
 * and the after-change stub then hands the field to the view model.
 */
package cam.android.hp.ab.user.internal.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cam.android.hp.ab.user.internal.BR;
import cam.android.hp.ab.user.internal.address.viewmodel.AddAddressActivityViewModel;
import cam.android.hp.ab.user.internal.address.viewmodel.AddAddressActivityViewModel.AddAddressLayoutItemStructure;
import cam.android.hp.ab.user.internal.generated.callback.AfterTextChanged;
import cam.android.hp.ab.user.internal.generated.callback.OnClickListener;

/**
 * Binds activity_add_address to AddAddressActivityViewModel. Each form row (viewModel.layoutXxx)
 * shows or hides by its layoutVisible and shows its titleText and errorText (the error line is
 * hidden while empty); the text rows are two-way bound to editText with editTextHint as hint and
 * call viewModel.onAfterTextChanged(view) after each edit; the bank and network rows show editText
 * and open their choosers; the QR row shows the chosen image and its delete button; submit is
 * enabled by viewModel.bindEnabled and calls viewModel.onSubmitClick(view).
 *
 * Observed fields: slot row * 5 + 0..4 for layoutVisible, titleText, errorText, editText and
 * editTextHint of row 0..10 (ROWS order), slot 55 layoutQrCode.qrCode, slot 56 bindEnabled.
 * Dirty bits: 0x1 an observed field changed, 0x2 a new view model, 0x4 full refresh; every pass
 * re-reads all rows (TextViewBindingAdapter.setText leaves an unchanged text alone).
 */
public class ActivityAddAddressBindingImpl extends ActivityAddAddressBinding implements OnClickListener.Listener,
    AfterTextChanged.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 47 view slots, indices 0 to 46, which mapBindings fills from the layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(47);
    // Slot 9 holds the included toolbar's binding, placed inside root slot 0.
    sIncludes.setIncludes(0,
        new String[] {"common_toolbar"},
        new int[] {9},
        new int[] {cam.android.hp.ab.common.R.layout.common_toolbar});
    // Views with ids go to fixed slots 1 to 8, which the constructor hands to the base class.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.clQrCode, 1);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.etAddress, 2);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.etAliPayAccount, 3);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.etBankOfAccountNumber, 4);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.etBankOfCardHolder, 5);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.etName, 6);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.etOuShenUserId, 7);
    sViewsWithIds.put(cam.android.hp.ab.user.internal.R.id.etReMark, 8);
  }

  /** Row order of the slots: userInfo, bankOfCardHolder, bankOfAccount, bankOfAccountNumber, address, name, aliPayAccount, ouShenUserId, protocol, reMark, qrCode. */
  private static final int ROWS = 11;
  /**
   * The two single slots follow the 11 × 5 = 55 row slots, for 57 in all, the count given to the
   * base class.
   */
  private static final int SLOT_QR_CODE = 55;
  private static final int SLOT_BIND_ENABLED = 56;

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /** Per row: the row, its title, its error line (null for userInfo), its text view (EditText or chooser; null for userInfo and qrCode). */
  @NonNull
  private final View[] mboundRows = new View[ROWS];
  @NonNull
  private final TextView[] mboundTitles = new TextView[ROWS];
  @NonNull
  private final TextView[] mboundErrors = new TextView[ROWS];
  @NonNull
  private final TextView[] mboundTexts = new TextView[ROWS];
  @NonNull
  private final ImageView mboundView43;
  @NonNull
  private final ImageView mboundView44;
  @NonNull
  private final TextView mboundView46;

  // listeners: 1 bank chooser, 2 network chooser, 3 QR delete, 4 submit; after-text-changed by row
  @NonNull
  private final View.OnClickListener mCallback1;
  @NonNull
  private final View.OnClickListener mCallback2;
  @NonNull
  private final View.OnClickListener mCallback3;
  @NonNull
  private final View.OnClickListener mCallback4;
  @NonNull
  private final TextViewBindingAdapter.AfterTextChanged[] mAfterTextChanged = new TextViewBindingAdapter.AfterTextChanged[ROWS];
  @NonNull
  private final InverseBindingListener[] mTextAttrChanged = new InverseBindingListener[ROWS];

  /**
   * All bits set, so hasPendingBindings is true until the first pass.
   */
  private long mDirtyFlags = -1L;

  public ActivityAddAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
  }

  private ActivityAddAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 57 is the number of observable slots that updateRegistration may use.
    super(bindingComponent, root, 57
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[8]
        , (cam.android.hp.ab.common.databinding.CommonToolbarBinding) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to find this view.
    this.mboundView0.setTag(null);
    // binding_N tags of the rows: row, title, [text view], [error]
    int[][] rowTags = {
        {10, 11, -1, -1}, {12, 13, 5, 14}, {15, 16, 17, 18}, {19, 20, 4, 21}, {22, 23, 2, 24}, {25, 26, 6, 27},
        {28, 29, 3, 30}, {31, 32, 7, 33}, {34, 35, 36, 37}, {38, 39, 8, 40}, {41, 42, -1, 45}};
    // In rowTags, -1 marks a missing view: row 0 has neither a text view nor an error line, and
    // row 10 has an error line but no text view.
    for (int i = 0; i < ROWS; i++) {
      mboundRows[i] = (View) bindings[rowTags[i][0]];
      mboundRows[i].setTag(null);
      mboundTitles[i] = (TextView) bindings[rowTags[i][1]];
      mboundTitles[i].setTag(null);
      // Rows without a text view keep a null entry, which every later use checks.
      if (rowTags[i][2] != -1) {
        mboundTexts[i] = (TextView) bindings[rowTags[i][2]];
        mboundTexts[i].setTag(null);
      }
      if (rowTags[i][3] != -1) {
        mboundErrors[i] = (TextView) bindings[rowTags[i][3]];
        mboundErrors[i].setTag(null);
      }
    }
    this.mboundView43 = (ImageView) bindings[43];
    this.mboundView43.setTag(null);
    this.mboundView44 = (ImageView) bindings[44];
    this.mboundView44.setTag(null);
    this.mboundView46 = (TextView) bindings[46];
    this.mboundView46.setTag(null);
    // Makes the toolbar binding part of this binding.
    setContainedBinding(this.ilToolbar);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    mCallback3 = new OnClickListener(this, 3);
    mCallback4 = new OnClickListener(this, 4);
    for (int i = 0; i < ROWS; i++) {
      // Only a row whose text view is an EditText gets a watcher and an inverse listener; rows 1,
      // 3, 4, 5, 6, 7 and 9 use the EditText slots given to the base class.
      if (mboundTexts[i] instanceof android.widget.EditText) {
        final int row = i;
        // The row index is the source id, which _internalCallbackAfterTextChanged uses to find the
        // edited field.
        mAfterTextChanged[i] = new AfterTextChanged(this, i);
        mTextAttrChanged[i] = new InverseBindingListener() {
          @Override
          public void onChange() {
            // Inverse of viewModel.layoutXxx.editText.get(): editText.set(text)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundTexts[row]);
            // The row is looked up from mViewModel at the time of the edit, so a replaced view
            // model gets the text, and with no view model the edit is dropped.
            AddAddressLayoutItemStructure structure = row(mViewModel, row);
            if (structure != null) {
              // This set marks the slot dirty through onFieldChange, which triggers another
              // binding pass.
              structure.getEditText().set(callbackArg_0);
            }
          }
        };
      }
    }
    invalidateAll();
  }

  @Nullable
  private static AddAddressLayoutItemStructure row(@Nullable AddAddressActivityViewModel viewModel, int row) {
    // Every row lookup yields null without a view model, which leaves every slot unregistered.
    if (viewModel == null) {
      return null;
    }
    switch (row) {
      case 0: return viewModel.getLayoutUserInfo();
      case 1: return viewModel.getLayoutBankOfCardHolder();
      case 2: return viewModel.getLayoutBankOfAccount();
      case 3: return viewModel.getLayoutBankOfAccountNumber();
      case 4: return viewModel.getLayoutAddress();
      case 5: return viewModel.getLayoutName();
      case 6: return viewModel.getLayoutAliPayAccount();
      case 7: return viewModel.getLayoutOuShenUserId();
      case 8: return viewModel.getLayoutProtocol();
      case 9: return viewModel.getLayoutReMark();
      // Row 10, and any other index, maps to the QR code row.
      default: return viewModel.getLayoutQrCode();
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending bits with the full-refresh bit, which also passes the 0x7 test in
      // executeBindings.
      mDirtyFlags = 0x4L;
    }
    // The toolbar is invalidated as well, so it rebinds on the same pass.
    ilToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending work here or in the toolbar counts.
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
    // Only the viewModel variable is known; any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((cam.android.hp.ab.user.internal.address.viewmodel.AddAddressActivityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cam.android.hp.ab.user.internal.address.viewmodel.AddAddressActivityViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x2 is enough to make executeBindings re-read all rows and re-register every slot against
      // the new view model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    ilToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only BR._all (which ObservableField.set reports) marks a field dirty.
    if (fieldId == BR._all && localFieldId >= 0 && localFieldId <= SLOT_BIND_ENABLED) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // True asks the framework for another binding pass.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Bits are read and cleared under the lock, so a change during the pass sets new bits for the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AddAddressActivityViewModel viewModel = mViewModel;
    // Any of the three bits re-reads every row; 0x4 alone reaches the listener block below.
    if ((dirtyFlags & 0x7L) != 0) {
      for (int i = 0; i < ROWS; i++) {
        AddAddressLayoutItemStructure structure = row(viewModel, i);
        ObservableField<Integer> layoutVisible = structure != null ? structure.getLayoutVisible() : null;
        ObservableField<String> titleText = structure != null ? structure.getTitleText() : null;
        ObservableField<String> errorText = structure != null ? structure.getErrorText() : null;
        ObservableField<String> editText = structure != null ? structure.getEditText() : null;
        ObservableField<String> editTextHint = structure != null ? structure.getEditTextHint() : null;
        // Each registration points its slot at the current field, or drops it when null; row 3
        // uses slots 15 to 19.
        updateRegistration(i * 5, layoutVisible);
        updateRegistration(i * 5 + 1, titleText);
        updateRegistration(i * 5 + 2, errorText);
        updateRegistration(i * 5 + 3, editText);
        updateRegistration(i * 5 + 4, editTextHint);
        // read viewModel.layoutXxx.layoutVisible.get(); rows without a view model stay as inflated
        if (layoutVisible != null) {
          // safeUnbox turns a null value into 0, which is View.VISIBLE.
          this.mboundRows[i].setVisibility(ViewDataBinding.safeUnbox(layoutVisible.get()));
        }
        TextViewBindingAdapter.setText(this.mboundTitles[i], titleText != null ? titleText.get() : null);
        if (this.mboundErrors[i] != null) {
          String errorTextGet = errorText != null ? errorText.get() : null;
          TextViewBindingAdapter.setText(this.mboundErrors[i], errorTextGet);
          // An empty or null error text, such as "", hides the line.
          this.mboundErrors[i].setVisibility(errorTextGet == null || errorTextGet.isEmpty() ? View.GONE : View.VISIBLE);
        }
        if (this.mboundTexts[i] != null) {
          // Rows 0 and 10 have no text view and are skipped.
          TextViewBindingAdapter.setText(this.mboundTexts[i], editText != null ? editText.get() : null);
          this.mboundTexts[i].setHint(editTextHint != null ? editTextHint.get() : null);
        }
      }
      ObservableField<android.net.Uri> qrCode = viewModel != null ? viewModel.getLayoutQrCode().getQrCode() : null;
      updateRegistration(SLOT_QR_CODE, qrCode);
      android.net.Uri qrCodeGet = qrCode != null ? qrCode.get() : null;
      this.mboundView43.setImageURI(qrCodeGet);
      // The image and its delete button show only while a QR code is set; a null Uri also clears
      // the image.
      this.mboundView43.setVisibility(qrCodeGet != null ? View.VISIBLE : View.GONE);
      this.mboundView44.setVisibility(qrCodeGet != null ? View.VISIBLE : View.GONE);
      ObservableField<Boolean> bindEnabled = viewModel != null ? viewModel.getBindEnabled() : null;
      updateRegistration(SLOT_BIND_ENABLED, bindEnabled);
      // A null value unboxes to false, so submit stays disabled.
      this.mboundView46.setEnabled(ViewDataBinding.safeUnbox(bindEnabled != null ? bindEnabled.get() : null));
    }
    // Full refresh only: the clicks, the text watchers and the language text never depend on data.
    if ((dirtyFlags & 0x4L) != 0) {
      // Row 2 is bankOfAccount and row 8 is protocol; both have text views in rowTags.
      this.mboundTexts[2].setOnClickListener(mCallback1);
      this.mboundTexts[8].setOnClickListener(mCallback2);
      this.mboundView44.setOnClickListener(mCallback3);
      this.mboundView46.setOnClickListener(mCallback4);
      for (int i = 0; i < ROWS; i++) {
        if (mTextAttrChanged[i] != null) {
          // Installed only on a full refresh, so later passes do not add watchers again.
          TextViewBindingAdapter.setTextWatcher(this.mboundTexts[i], null, null, mAfterTextChanged[i], mTextAttrChanged[i]);
        }
      }
      // Sets the submit button's text from the language key.
      cam.android.hp.language.BindingAdapters.setLangText(this.mboundView46, "me_info_confirm", null, null, null, null, null);
    }
    // The toolbar's bindings run on every pass, after this binding's own.
    executeBindingsOn(ilToolbar);
  }

  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    AddAddressActivityViewModel viewModel = mViewModel;
    // Clicks are ignored while there is no view model.
    if (viewModel == null) {
      return;
    }
    // The source ids match the numbers given to each OnClickListener in the constructor.
    switch (sourceId) {
      case 1:
        viewModel.onSelectBankOfAccountClick();
        break;
      case 2:
        viewModel.onSelectProtocolClick();
        break;
      case 3:
        viewModel.onQrCodeDeleteClick();
        break;
      case 4:
        viewModel.onSubmitClick(callbackArg_0);
        break;
    }
  }

  @Override
  public final void _internalCallbackAfterTextChanged(int sourceId, Editable callbackArg_0) {
    // viewModel.onAfterTextChanged(etXxx) for the row's text field
    AddAddressActivityViewModel viewModel = mViewModel;
    if (viewModel != null) {
      // sourceId is the row index, so mboundTexts[sourceId] is the EditText that changed.
      viewModel.onAfterTextChanged(mboundTexts[sourceId]);
    }
  }
}
