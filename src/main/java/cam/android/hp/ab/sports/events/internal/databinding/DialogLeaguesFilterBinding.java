/*
 * Declares the data binding for the league filter dialog: sixteen view references covering a
 * search input, a select-all row, a list with a side bar, selection count texts, an empty-search
 * text, a title, close and confirm controls, and a StatusViewLayout. The generated subclass for
 * dialog_leagues_filter assigns these fields once; the static methods here only inflate that
 * layout or wrap an existing view through the library's inflateInternal or bind. Overloads that
 * take no component fall back to DataBindingUtil's default component.
 */
package cam.android.hp.ab.sports.events.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cam.android.hp.ab.sports.events.internal.R;
import cam.android.hp.ab.third.lib.com.lzj.sidebar.SideBarLayout;
import cam.android.hp.framework.StatusViewLayout;

import com.coorchice.library.SuperTextView;

/**
 * Abstract: instances come only from the library through the factories below, never by direct
 * construction.
 */
public abstract class DialogLeaguesFilterBinding extends ViewDataBinding {
  public final ConstraintLayout clBottom;

  public final EditText ebInput;

  public final AppCompatImageView imageClose;

  public final ImageView ivInput;

  public final AppCompatImageView ivSelectAll;

  public final LinearLayout llInput;

  public final LinearLayoutCompat llSelectAll;

  public final RecyclerView recyclerView;

  public final StatusViewLayout rootLayout;

  public final SideBarLayout sideBarLayout;

  public final SuperTextView stvConfirm;

  public final AppCompatTextView tvLeagueSelectCount;

  public final AppCompatTextView tvLeagueSelectCountTips;

  public final TextView tvSearchEmpty;

  public final AppCompatTextView tvSelectAll;

  public final AppCompatTextView tvTitle;

  /**
   * Parameters follow the alphabetical order of the field names, matching the assignments below; a
   * subclass passing views by position must keep that order or fields will hold the wrong views.
   */
  protected DialogLeaguesFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, EditText ebInput, AppCompatImageView imageClose, ImageView ivInput,
      AppCompatImageView ivSelectAll, LinearLayout llInput, LinearLayoutCompat llSelectAll,
      RecyclerView recyclerView, StatusViewLayout rootLayout, SideBarLayout sideBarLayout,
      SuperTextView stvConfirm, AppCompatTextView tvLeagueSelectCount,
      AppCompatTextView tvLeagueSelectCountTips, TextView tvSearchEmpty,
      AppCompatTextView tvSelectAll, AppCompatTextView tvTitle) {
    // _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.ebInput = ebInput;
    this.imageClose = imageClose;
    this.ivInput = ivInput;
    this.ivSelectAll = ivSelectAll;
    this.llInput = llInput;
    this.llSelectAll = llSelectAll;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.sideBarLayout = sideBarLayout;
    this.stvConfirm = stvConfirm;
    this.tvLeagueSelectCount = tvLeagueSelectCount;
    this.tvLeagueSelectCountTips = tvLeagueSelectCountTips;
    this.tvSearchEmpty = tvSearchEmpty;
    this.tvSelectAll = tvSelectAll;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogLeaguesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; with a null root and false it
    // comes back detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLeaguesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated but still the path every inflate overload with a parent reaches.
    return ViewDataBinding.<DialogLeaguesFilterBinding>inflateInternal(inflater, R.layout.dialog_leagues_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLeaguesFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLeaguesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated without a parent's layout params
    // and never attached.
    return ViewDataBinding.<DialogLeaguesFilterBinding>inflateInternal(inflater, R.layout.dialog_leagues_filter, null, false, component);
  }

  public static DialogLeaguesFilterBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLeaguesFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding registered for the dialog_leagues_filter layout id and
    // casts the result to this type.
    return (DialogLeaguesFilterBinding)bind(component, view, R.layout.dialog_leagues_filter);
  }
}
