/*
 * Resolves inflated layouts of this module to their generated binding classes and answers the
 * reverse lookups a module mapper is asked for. A resource layout id is first narrowed by
 * INTERNAL_LAYOUT_ID_LOOKUP to a local constant from 1 to 25, and the root view's tag then picks
 * the concrete Impl class, with landscape variants for two layouts. getLayoutId goes the other
 * way, from tag string to resource id, through InnerLayoutIdLookup, while convertBrIdToString
 * reads InnerBrLookup. All tables are static and filled at class load, so instances hold no state.
 * collectDependencies lists the mappers of the modules this one builds on.
 */
package cam.android.hp.ab.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.common.databinding.CommonToolbarBindingImpl;
import cam.android.hp.ab.common.databinding.DialogBetRecordShareBindingImpl;
import cam.android.hp.ab.common.databinding.DialogCannotOpenTipBindingImpl;
import cam.android.hp.ab.common.databinding.DialogGoalPushBindingImpl;
import cam.android.hp.ab.common.databinding.DialogGoalPushTipBindingImpl;
import cam.android.hp.ab.common.databinding.DialogImageSelectorBindingImpl;
import cam.android.hp.ab.common.databinding.DialogOtpVerifyBindingImpl;
import cam.android.hp.ab.common.databinding.DialogShowImageBindingImpl;
import cam.android.hp.ab.common.databinding.FragmentNoDataBindingImpl;
import cam.android.hp.ab.common.databinding.FundMoneyBarBindingImpl;
import cam.android.hp.ab.common.databinding.HomeMoneyBarBindingImpl;
import cam.android.hp.ab.common.databinding.HomeMoneyBarBindingLandImpl;
import cam.android.hp.ab.common.databinding.InvitationCodeViewBindingImpl;
import cam.android.hp.ab.common.databinding.LayoutCustomAutoPlayerViewBindingImpl;
import cam.android.hp.ab.common.databinding.LayoutCustomFullScreenPlayerViewBindingImpl;
import cam.android.hp.ab.common.databinding.LayoutCustomFullScreenPlayerViewBindingLandImpl;
import cam.android.hp.ab.common.databinding.LayoutErrorBindingImpl;
import cam.android.hp.ab.common.databinding.LayoutPushGoalBindingImpl;
import cam.android.hp.ab.common.databinding.ProfileViewPasswordBindingImpl;
import cam.android.hp.ab.common.databinding.ProfileViewPhoneNumberBindingImpl;
import cam.android.hp.ab.common.databinding.ProfileViewUserNameBindingImpl;
import cam.android.hp.ab.common.databinding.ProfileViewVerifyCodeBindingImpl;
import cam.android.hp.ab.common.databinding.StatusEmptyLayoutBindingImpl;
import cam.android.hp.ab.common.databinding.StatusErrorLayoutBindingImpl;
import cam.android.hp.ab.common.databinding.StatusRechargeEmptyLayoutBindingImpl;
import cam.android.hp.ab.common.databinding.UserLayoutSmsVerifyBindingImpl;
import cam.android.hp.ab.common.databinding.ViewBottomBetButtonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local switch keys start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
   * means the layout is not one of these.
   */
  private static final int LAYOUT_COMMONTOOLBAR = 1;

  private static final int LAYOUT_DIALOGBETRECORDSHARE = 2;

  private static final int LAYOUT_DIALOGCANNOTOPENTIP = 3;

  private static final int LAYOUT_DIALOGGOALPUSH = 4;

  private static final int LAYOUT_DIALOGGOALPUSHTIP = 5;

  private static final int LAYOUT_DIALOGIMAGESELECTOR = 6;

  private static final int LAYOUT_DIALOGOTPVERIFY = 7;

  private static final int LAYOUT_DIALOGSHOWIMAGE = 8;

  private static final int LAYOUT_FRAGMENTNODATA = 9;

  private static final int LAYOUT_FUNDMONEYBAR = 10;

  private static final int LAYOUT_HOMEMONEYBAR = 11;

  private static final int LAYOUT_INVITATIONCODEVIEW = 12;

  private static final int LAYOUT_LAYOUTCUSTOMAUTOPLAYERVIEW = 13;

  private static final int LAYOUT_LAYOUTCUSTOMFULLSCREENPLAYERVIEW = 14;

  private static final int LAYOUT_LAYOUTERROR = 15;

  private static final int LAYOUT_LAYOUTPUSHGOAL = 16;

  private static final int LAYOUT_PROFILEVIEWPASSWORD = 17;

  private static final int LAYOUT_PROFILEVIEWPHONENUMBER = 18;

  private static final int LAYOUT_PROFILEVIEWUSERNAME = 19;

  private static final int LAYOUT_PROFILEVIEWVERIFYCODE = 20;

  private static final int LAYOUT_STATUSEMPTYLAYOUT = 21;

  private static final int LAYOUT_STATUSERRORLAYOUT = 22;

  private static final int LAYOUT_STATUSRECHARGEEMPTYLAYOUT = 23;

  private static final int LAYOUT_USERLAYOUTSMSVERIFY = 24;

  private static final int LAYOUT_VIEWBOTTOMBETBUTTON = 25;

  /**
   * Maps each resource layout id to its local constant, one entry per layout however many
   * orientation variants it has, giving 25 entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Resource ids come from this module's R class, so the keys are whatever values the build
    // assigns; only their pairing with the local constants matters.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.common.R.layout.common_toolbar, LAYOUT_COMMONTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.common.R.layout.dialog_bet_record_share, LAYOUT_DIALOGBETRECORDSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.common.R.layout.dialog_cannot_open_tip, LAYOUT_DIALOGCANNOTOPENTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.common.R.layout.dialog_goal_push, LAYOUT_DIALOGGOALPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.common.R.layout.dialog_goal_push_tip, LAYOUT_DIALOGGOALPUSHTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.common.R.layout.dialog_image_selector, LAYOUT_DIALOGIMAGESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.common.R.layout.dialog_otp_verify, LAYOUT_DIALOGOTPVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.common.R.layout.dialog_show_image, LAYOUT_DIALOGSHOWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.common.R.layout.fragment_no_data, LAYOUT_FRAGMENTNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.common.R.layout.fund_money_bar, LAYOUT_FUNDMONEYBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.common.R.layout.home_money_bar, LAYOUT_HOMEMONEYBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.common.R.layout.invitation_code_view, LAYOUT_INVITATIONCODEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.common.R.layout.layout_custom_auto_player_view, LAYOUT_LAYOUTCUSTOMAUTOPLAYERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.common.R.layout.layout_custom_full_screen_player_view, LAYOUT_LAYOUTCUSTOMFULLSCREENPLAYERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.common.R.layout.layout_error, LAYOUT_LAYOUTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.common.R.layout.layout_push_goal, LAYOUT_LAYOUTPUSHGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.common.R.layout.profile_view_password, LAYOUT_PROFILEVIEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.common.R.layout.profile_view_phone_number, LAYOUT_PROFILEVIEWPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.common.R.layout.profile_view_user_name, LAYOUT_PROFILEVIEWUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.common.R.layout.profile_view_verify_code, LAYOUT_PROFILEVIEWVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.common.R.layout.status_empty_layout, LAYOUT_STATUSEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.common.R.layout.status_error_layout, LAYOUT_STATUSERRORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.common.R.layout.status_recharge_empty_layout, LAYOUT_STATUSRECHARGEEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.common.R.layout.user_layout_sms_verify, LAYOUT_USERLAYOUTSMSVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.common.R.layout.view_bottom_bet_button, LAYOUT_VIEWBOTTOMBETBUTTON);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not in the table this yields 0, the branch is skipped, and the method
    // returns null without reading the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a variant, so this throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag strings of its own layout, and any other tag on a
      // known layout throws IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONTOOLBAR: {
          // Example: R.layout.common_toolbar maps to 1, and a root tagged
          // "layout/common_toolbar_0" yields a new CommonToolbarBindingImpl built from component
          // and view.
          if("layout/common_toolbar_0".equals(tag)) {
            return new CommonToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBETRECORDSHARE: {
          if("layout/dialog_bet_record_share_0".equals(tag)) {
            return new DialogBetRecordShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bet_record_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCANNOTOPENTIP: {
          if("layout/dialog_cannot_open_tip_0".equals(tag)) {
            return new DialogCannotOpenTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cannot_open_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGOALPUSH: {
          if("layout/dialog_goal_push_0".equals(tag)) {
            return new DialogGoalPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_goal_push is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGOALPUSHTIP: {
          if("layout/dialog_goal_push_tip_0".equals(tag)) {
            return new DialogGoalPushTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_goal_push_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMAGESELECTOR: {
          if("layout/dialog_image_selector_0".equals(tag)) {
            return new DialogImageSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOTPVERIFY: {
          if("layout/dialog_otp_verify_0".equals(tag)) {
            return new DialogOtpVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_otp_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOWIMAGE: {
          if("layout/dialog_show_image_0".equals(tag)) {
            return new DialogShowImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNODATA: {
          if("layout/fragment_no_data_0".equals(tag)) {
            return new FragmentNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_no_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FUNDMONEYBAR: {
          if("layout/fund_money_bar_0".equals(tag)) {
            return new FundMoneyBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fund_money_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMONEYBAR: {
          // home_money_bar has two variants that share one resource id, and the folder prefix of
          // the tag decides between them: "layout-land/home_money_bar_0" gives the Land class and
          // "layout/home_money_bar_0" the default one. The two checks exclude each other, so their
          // order does not change the result.
          if("layout-land/home_money_bar_0".equals(tag)) {
            return new HomeMoneyBarBindingLandImpl(component, view);
          }
          if("layout/home_money_bar_0".equals(tag)) {
            return new HomeMoneyBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_money_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_INVITATIONCODEVIEW: {
          if("layout/invitation_code_view_0".equals(tag)) {
            return new InvitationCodeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invitation_code_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMAUTOPLAYERVIEW: {
          if("layout/layout_custom_auto_player_view_0".equals(tag)) {
            return new LayoutCustomAutoPlayerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_auto_player_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMFULLSCREENPLAYERVIEW: {
          if("layout/layout_custom_full_screen_player_view_0".equals(tag)) {
            return new LayoutCustomFullScreenPlayerViewBindingImpl(component, view);
          }
          // Same two-variant choice as home_money_bar, here with the default tag checked first and
          // the landscape tag second.
          if("layout-land/layout_custom_full_screen_player_view_0".equals(tag)) {
            return new LayoutCustomFullScreenPlayerViewBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_full_screen_player_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTERROR: {
          if("layout/layout_error_0".equals(tag)) {
            return new LayoutErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPUSHGOAL: {
          if("layout/layout_push_goal_0".equals(tag)) {
            return new LayoutPushGoalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_push_goal is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEVIEWPASSWORD: {
          if("layout/profile_view_password_0".equals(tag)) {
            return new ProfileViewPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_view_password is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEVIEWPHONENUMBER: {
          if("layout/profile_view_phone_number_0".equals(tag)) {
            return new ProfileViewPhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_view_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEVIEWUSERNAME: {
          if("layout/profile_view_user_name_0".equals(tag)) {
            return new ProfileViewUserNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_view_user_name is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEVIEWVERIFYCODE: {
          if("layout/profile_view_verify_code_0".equals(tag)) {
            return new ProfileViewVerifyCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_view_verify_code is invalid. Received: " + tag);
        }
        case  LAYOUT_STATUSEMPTYLAYOUT: {
          if("layout/status_empty_layout_0".equals(tag)) {
            return new StatusEmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for status_empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_STATUSERRORLAYOUT: {
          if("layout/status_error_layout_0".equals(tag)) {
            return new StatusErrorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for status_error_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_STATUSRECHARGEEMPTYLAYOUT: {
          if("layout/status_recharge_empty_layout_0".equals(tag)) {
            return new StatusRechargeEmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for status_recharge_empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_USERLAYOUTSMSVERIFY: {
          if("layout/user_layout_sms_verify_0".equals(tag)) {
            return new UserLayoutSmsVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_layout_sms_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOTTOMBETBUTTON: {
          if("layout/view_bottom_bet_button_0".equals(tag)) {
            return new ViewBottomBetButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bottom_bet_button is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case
    // above either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload serves layouts whose root yields several views; a null or empty array gives
    // null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a known layout whose first view has no tag
      // throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case builds a binding from several views here, so a known layout with a tagged first view
    // still ends in null, as does any unknown layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for any tag absent from the table.
    if (tag == null) {
      return 0;
    }
    // Example: "layout-land/home_money_bar_0" and "layout/home_money_bar_0" both return
    // R.layout.home_money_bar, since the two variants share one resource id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // first.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in InnerBrLookup, so only ids 0 and 1 resolve
    // and, for example, id 2 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and new mapper instances are built on every call; capacity 9 matches the nine
    // mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // The base adapters mapper from the data binding library comes first, before the project
    // module mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.third.lib.DataBinderMapperImpl());
    result.add(new cam.android.hp.cache.DataBinderMapperImpl());
    result.add(new cam.android.hp.common.DataBinderMapperImpl());
    result.add(new cam.android.hp.datacentral.DataBinderMapperImpl());
    result.add(new cam.android.hp.framework.DataBinderMapperImpl());
    result.add(new cam.android.hp.image.DataBinderMapperImpl());
    result.add(new cam.android.hp.language.DataBinderMapperImpl());
    result.add(new cam.android.hp.net.DataBinderMapperImpl());
    return result;
  }

  /**
   * The sKeys table in this holder class is built on first access, not when DataBinderMapperImpl
   * loads, so it costs nothing until convertBrIdToString is called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Only two bindable names are registered here: id 0 as "_all" and id 1 as "dialog".
      sKeys.put(0, "_all");
      sKeys.put(1, "dialog");
    }
  }

  /**
   * Uses the same lazy holder pattern for the tag-to-layout table read by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Keys must match the tag strings compared in getDataBinder character for character, or the
      // two lookups will disagree about a view.
      sKeys.put("layout/common_toolbar_0", cam.android.hp.ab.common.R.layout.common_toolbar);
      sKeys.put("layout/dialog_bet_record_share_0", cam.android.hp.ab.common.R.layout.dialog_bet_record_share);
      sKeys.put("layout/dialog_cannot_open_tip_0", cam.android.hp.ab.common.R.layout.dialog_cannot_open_tip);
      sKeys.put("layout/dialog_goal_push_0", cam.android.hp.ab.common.R.layout.dialog_goal_push);
      sKeys.put("layout/dialog_goal_push_tip_0", cam.android.hp.ab.common.R.layout.dialog_goal_push_tip);
      sKeys.put("layout/dialog_image_selector_0", cam.android.hp.ab.common.R.layout.dialog_image_selector);
      sKeys.put("layout/dialog_otp_verify_0", cam.android.hp.ab.common.R.layout.dialog_otp_verify);
      sKeys.put("layout/dialog_show_image_0", cam.android.hp.ab.common.R.layout.dialog_show_image);
      sKeys.put("layout/fragment_no_data_0", cam.android.hp.ab.common.R.layout.fragment_no_data);
      sKeys.put("layout/fund_money_bar_0", cam.android.hp.ab.common.R.layout.fund_money_bar);
      // Both layouts with a landscape variant, this one and the full-screen player, carry two tags
      // each, which gives 27 keys for 25 layouts.
      sKeys.put("layout-land/home_money_bar_0", cam.android.hp.ab.common.R.layout.home_money_bar);
      sKeys.put("layout/home_money_bar_0", cam.android.hp.ab.common.R.layout.home_money_bar);
      sKeys.put("layout/invitation_code_view_0", cam.android.hp.ab.common.R.layout.invitation_code_view);
      sKeys.put("layout/layout_custom_auto_player_view_0", cam.android.hp.ab.common.R.layout.layout_custom_auto_player_view);
      sKeys.put("layout/layout_custom_full_screen_player_view_0", cam.android.hp.ab.common.R.layout.layout_custom_full_screen_player_view);
      sKeys.put("layout-land/layout_custom_full_screen_player_view_0", cam.android.hp.ab.common.R.layout.layout_custom_full_screen_player_view);
      sKeys.put("layout/layout_error_0", cam.android.hp.ab.common.R.layout.layout_error);
      sKeys.put("layout/layout_push_goal_0", cam.android.hp.ab.common.R.layout.layout_push_goal);
      sKeys.put("layout/profile_view_password_0", cam.android.hp.ab.common.R.layout.profile_view_password);
      sKeys.put("layout/profile_view_phone_number_0", cam.android.hp.ab.common.R.layout.profile_view_phone_number);
      sKeys.put("layout/profile_view_user_name_0", cam.android.hp.ab.common.R.layout.profile_view_user_name);
      sKeys.put("layout/profile_view_verify_code_0", cam.android.hp.ab.common.R.layout.profile_view_verify_code);
      sKeys.put("layout/status_empty_layout_0", cam.android.hp.ab.common.R.layout.status_empty_layout);
      sKeys.put("layout/status_error_layout_0", cam.android.hp.ab.common.R.layout.status_error_layout);
      sKeys.put("layout/status_recharge_empty_layout_0", cam.android.hp.ab.common.R.layout.status_recharge_empty_layout);
      sKeys.put("layout/user_layout_sms_verify_0", cam.android.hp.ab.common.R.layout.user_layout_sms_verify);
      sKeys.put("layout/view_bottom_bet_button_0", cam.android.hp.ab.common.R.layout.view_bottom_bet_button);
    }
  }
}
