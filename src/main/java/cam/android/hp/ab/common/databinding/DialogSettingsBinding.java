/*
 * Holds direct references to the views of the dialog_settings layout, whose root is a
 * LinearLayoutCompat. inflate builds the view tree and hands it to bind. bind looks up each
 * required child by id in a fixed order and either builds the holder or fails with the name of the
 * first id it could not find. The holder keeps no state of its own and updates nothing; callers
 * read and change the public view fields directly.
 */
package cam.android.hp.ab.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.common.R;
import cam.android.hp.ab.common.widget.DayNightSettingView;

public final class DialogSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same view that bind received.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView buttonOk;

  @NonNull
  public final ImageView ivBetSettingClose;

  @NonNull
  public final LinearLayout llGoalPush;

  @NonNull
  public final LinearLayout llPushVoice;

  @NonNull
  public final ConstraintLayout pushShakeLayout;

  @NonNull
  public final ConstraintLayout pushVoiceLayout;

  @NonNull
  public final RadioButton rbPush;

  @NonNull
  public final RadioButton rbPushShake;

  @NonNull
  public final RadioButton rbPushVoice;

  @NonNull
  public final TextView textAnyOdd;

  @NonNull
  public final TextView textAsianHandicap;

  @NonNull
  public final TextView textBetterOdd;

  @NonNull
  public final TextView textEuropeanHandicap;

  @NonNull
  public final TextView textMode;

  @NonNull
  public final TextView textNew;

  @NonNull
  public final TextView textNoAnyOdd;

  @NonNull
  public final TextView textProfessional;

  @NonNull
  public final TextView textRule;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvAllEvent;

  @NonNull
  public final TextView tvBetEvent;

  @NonNull
  public final TextView tvCheer;

  @NonNull
  public final TextView tvCollectEvent;

  @NonNull
  public final TextView tvHandicap;

  @NonNull
  public final TextView tvMatchResult;

  @NonNull
  public final TextView tvWhistling;

  @NonNull
  public final DayNightSettingView viewDayNight;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores
   * references and does no lookup or checking itself.
   */
  private DialogSettingsBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView buttonOk,
      @NonNull ImageView ivBetSettingClose, @NonNull LinearLayout llGoalPush,
      @NonNull LinearLayout llPushVoice, @NonNull ConstraintLayout pushShakeLayout,
      @NonNull ConstraintLayout pushVoiceLayout, @NonNull RadioButton rbPush,
      @NonNull RadioButton rbPushShake, @NonNull RadioButton rbPushVoice,
      @NonNull TextView textAnyOdd, @NonNull TextView textAsianHandicap,
      @NonNull TextView textBetterOdd, @NonNull TextView textEuropeanHandicap,
      @NonNull TextView textMode, @NonNull TextView textNew, @NonNull TextView textNoAnyOdd,
      @NonNull TextView textProfessional, @NonNull TextView textRule, @NonNull TextView textTitle,
      @NonNull TextView tvAllEvent, @NonNull TextView tvBetEvent, @NonNull TextView tvCheer,
      @NonNull TextView tvCollectEvent, @NonNull TextView tvHandicap,
      @NonNull TextView tvMatchResult, @NonNull TextView tvWhistling,
      @NonNull DayNightSettingView viewDayNight) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.ivBetSettingClose = ivBetSettingClose;
    this.llGoalPush = llGoalPush;
    this.llPushVoice = llPushVoice;
    this.pushShakeLayout = pushShakeLayout;
    this.pushVoiceLayout = pushVoiceLayout;
    this.rbPush = rbPush;
    this.rbPushShake = rbPushShake;
    this.rbPushVoice = rbPushVoice;
    this.textAnyOdd = textAnyOdd;
    this.textAsianHandicap = textAsianHandicap;
    this.textBetterOdd = textBetterOdd;
    this.textEuropeanHandicap = textEuropeanHandicap;
    this.textMode = textMode;
    this.textNew = textNew;
    this.textNoAnyOdd = textNoAnyOdd;
    this.textProfessional = textProfessional;
    this.textRule = textRule;
    this.textTitle = textTitle;
    this.tvAllEvent = tvAllEvent;
    this.tvBetEvent = tvBetEvent;
    this.tvCheer = tvCheer;
    this.tvCollectEvent = tvCollectEvent;
    this.tvHandicap = tvHandicap;
    this.tvMatchResult = tvMatchResult;
    this.tvWhistling = tvWhistling;
    this.viewDayNight = viewDayNight;
  }

  /**
   * Implements ViewBinding so code that works with any binding can obtain the dialog's top view.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root receives no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards, so the parent still supplies
    // layout params while attaching happens at most once; attachToParent true requires a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingsBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after a break out of missingId, it still holds
    // the id that was not found.
    int id;
    // Lookups run in a fixed order and stop at the first null result, so when several views are
    // absent only the first one in this order is reported.
    missingId: {
      id = R.id.button_ok;
      // ViewBindings.findChildViewById searches the children of rootView; an id that exists in the
      // app but is not in this tree counts as missing.
      TextView buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.iv_bet_setting_close;
      ImageView ivBetSettingClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBetSettingClose == null) {
        break missingId;
      }

      id = R.id.llGoalPush;
      LinearLayout llGoalPush = ViewBindings.findChildViewById(rootView, id);
      if (llGoalPush == null) {
        break missingId;
      }

      id = R.id.llPushVoice;
      LinearLayout llPushVoice = ViewBindings.findChildViewById(rootView, id);
      if (llPushVoice == null) {
        break missingId;
      }

      id = R.id.pushShakeLayout;
      ConstraintLayout pushShakeLayout = ViewBindings.findChildViewById(rootView, id);
      if (pushShakeLayout == null) {
        break missingId;
      }

      id = R.id.pushVoiceLayout;
      ConstraintLayout pushVoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (pushVoiceLayout == null) {
        break missingId;
      }

      id = R.id.rbPush;
      // A mismatch between a field's declared type and the actual view shows up as a
      // ClassCastException at the assignment, not as the missing-id error.
      RadioButton rbPush = ViewBindings.findChildViewById(rootView, id);
      if (rbPush == null) {
        break missingId;
      }

      id = R.id.rbPushShake;
      RadioButton rbPushShake = ViewBindings.findChildViewById(rootView, id);
      if (rbPushShake == null) {
        break missingId;
      }

      id = R.id.rbPushVoice;
      RadioButton rbPushVoice = ViewBindings.findChildViewById(rootView, id);
      if (rbPushVoice == null) {
        break missingId;
      }

      id = R.id.text_any_odd;
      TextView textAnyOdd = ViewBindings.findChildViewById(rootView, id);
      if (textAnyOdd == null) {
        break missingId;
      }

      id = R.id.text_asian_handicap;
      TextView textAsianHandicap = ViewBindings.findChildViewById(rootView, id);
      if (textAsianHandicap == null) {
        break missingId;
      }

      id = R.id.text_better_odd;
      TextView textBetterOdd = ViewBindings.findChildViewById(rootView, id);
      if (textBetterOdd == null) {
        break missingId;
      }

      id = R.id.text_european_handicap;
      TextView textEuropeanHandicap = ViewBindings.findChildViewById(rootView, id);
      if (textEuropeanHandicap == null) {
        break missingId;
      }

      id = R.id.text_mode;
      TextView textMode = ViewBindings.findChildViewById(rootView, id);
      if (textMode == null) {
        break missingId;
      }

      id = R.id.text_new;
      TextView textNew = ViewBindings.findChildViewById(rootView, id);
      if (textNew == null) {
        break missingId;
      }

      id = R.id.text_no_any_odd;
      TextView textNoAnyOdd = ViewBindings.findChildViewById(rootView, id);
      if (textNoAnyOdd == null) {
        break missingId;
      }

      id = R.id.text_professional;
      TextView textProfessional = ViewBindings.findChildViewById(rootView, id);
      if (textProfessional == null) {
        break missingId;
      }

      id = R.id.text_rule;
      TextView textRule = ViewBindings.findChildViewById(rootView, id);
      if (textRule == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tvAllEvent;
      TextView tvAllEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvAllEvent == null) {
        break missingId;
      }

      id = R.id.tvBetEvent;
      TextView tvBetEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvBetEvent == null) {
        break missingId;
      }

      id = R.id.tvCheer;
      TextView tvCheer = ViewBindings.findChildViewById(rootView, id);
      if (tvCheer == null) {
        break missingId;
      }

      id = R.id.tvCollectEvent;
      TextView tvCollectEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectEvent == null) {
        break missingId;
      }

      id = R.id.tvHandicap;
      TextView tvHandicap = ViewBindings.findChildViewById(rootView, id);
      if (tvHandicap == null) {
        break missingId;
      }

      id = R.id.tv_match_result;
      TextView tvMatchResult = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchResult == null) {
        break missingId;
      }

      id = R.id.tvWhistling;
      TextView tvWhistling = ViewBindings.findChildViewById(rootView, id);
      if (tvWhistling == null) {
        break missingId;
      }

      id = R.id.view_day_night;
      // The layout must declare a DayNightSettingView, or a subclass of it, under view_day_night
      // for this assignment to succeed.
      DayNightSettingView viewDayNight = ViewBindings.findChildViewById(rootView, id);
      if (viewDayNight == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast of rootView throws
      // ClassCastException if bind is given a root of another type.
      return new DialogSettingsBinding((LinearLayoutCompat) rootView, buttonOk, ivBetSettingClose,
          llGoalPush, llPushVoice, pushShakeLayout, pushVoiceLayout, rbPush, rbPushShake,
          rbPushVoice, textAnyOdd, textAsianHandicap, textBetterOdd, textEuropeanHandicap, textMode,
          textNew, textNoAnyOdd, textProfessional, textRule, textTitle, tvAllEvent, tvBetEvent,
          tvCheer, tvCollectEvent, tvHandicap, tvMatchResult, tvWhistling, viewDayNight);
    }
    // Example: if rbPushShake is absent, id still holds R.id.rbPushShake and the message ends with
    // its full resource name in package:id/rbPushShake form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
