/*
 * Holds final references to the root container and the three text views of the
 * item_sport_announcement layout, filled once by the protected constructor. The static inflate
 * methods create the tree and its binding together, and bind wraps a tree that already exists;
 * both resolve through ViewDataBinding with this layout's id.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.history.internal.R;

public abstract class ItemSportAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given; the concrete subclass passes a local field count of 0 because this
   * layout observes nothing.
   */
  protected ItemSportAnnouncementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat llRoot, TextView tvContent, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; the default binding component
   * is used.
   */
  @NonNull
  public static ItemSportAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSportAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_sport_announcement, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemSportAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSportAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSportAnnouncementBinding>inflateInternal(inflater, R.layout.item_sport_announcement, null, false, component);
  }

  /**
   * The view must be the root of item_sport_announcement, since the lookup is keyed by that layout
   * id.
   */
  public static ItemSportAnnouncementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSportAnnouncementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSportAnnouncementBinding)bind(component, view, R.layout.item_sport_announcement);
  }
}
