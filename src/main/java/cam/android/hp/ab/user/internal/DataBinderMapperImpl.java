/*
 * Maps the module's layout resources to their view-binding classes, so that data binding can build
 * the right binding object for an inflated view. A static table turns each resource id into a
 * small local id from 1 to 36. The view overload of getDataBinder uses that id to pick a switch
 * case, checks the view's tag against the expected string, and builds the binding. getLayoutId
 * goes the other way, from a tag string to a resource id, and convertBrIdToString turns a
 * bindable-field id into its name. collectDependencies returns the mappers of the other modules,
 * so lookups can reach layouts this class does not know.
 */
package cam.android.hp.ab.user.internal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.user.internal.databinding.ActivityAddAddressBindingImpl;
import cam.android.hp.ab.user.internal.databinding.ActivityAddressBindingImpl;
import cam.android.hp.ab.user.internal.databinding.ActivityProfileMailBindingImpl;
import cam.android.hp.ab.user.internal.databinding.ActivityProfileSettingsBindingImpl;
import cam.android.hp.ab.user.internal.databinding.ActivityVipProfileBindingImpl;
import cam.android.hp.ab.user.internal.databinding.ActivityVipactivityBindingImpl;
import cam.android.hp.ab.user.internal.databinding.ActivityWelfareSpecialistBindingImpl;
import cam.android.hp.ab.user.internal.databinding.DialogChooseBankBindingImpl;
import cam.android.hp.ab.user.internal.databinding.DialogChooseCryptoProtocolBindingImpl;
import cam.android.hp.ab.user.internal.databinding.DialogConfirmRiskBankBindingImpl;
import cam.android.hp.ab.user.internal.databinding.DialogInvitationCodeBindingImpl;
import cam.android.hp.ab.user.internal.databinding.DialogNotificationBindingImpl;
import cam.android.hp.ab.user.internal.databinding.DialogRequestDefaultAddressBindingImpl;
import cam.android.hp.ab.user.internal.databinding.DialogResetPasswordBindingImpl;
import cam.android.hp.ab.user.internal.databinding.DialogUpdateTelephoneBindingImpl;
import cam.android.hp.ab.user.internal.databinding.DialogWelfareSpecialBindingImpl;
import cam.android.hp.ab.user.internal.databinding.FragmentAddressListBindingImpl;
import cam.android.hp.ab.user.internal.databinding.FragmentHeaderBindingImpl;
import cam.android.hp.ab.user.internal.databinding.FragmentNotificationBindingImpl;
import cam.android.hp.ab.user.internal.databinding.FragmentProfileBindingImpl;
import cam.android.hp.ab.user.internal.databinding.FragmentVIPDetailBindingImpl;
import cam.android.hp.ab.user.internal.databinding.FragmentVIPInfoBindingImpl;
import cam.android.hp.ab.user.internal.databinding.ItemAddressListBindingImpl;
import cam.android.hp.ab.user.internal.databinding.ItemChooseBankBindingImpl;
import cam.android.hp.ab.user.internal.databinding.ItemChooseCryptoProtocolBindingImpl;
import cam.android.hp.ab.user.internal.databinding.ItemVipExpInfoBindingImpl;
import cam.android.hp.ab.user.internal.databinding.ItemVipRightBindingImpl;
import cam.android.hp.ab.user.internal.databinding.ItemWelfareSpecialistBindingImpl;
import cam.android.hp.ab.user.internal.databinding.ProfileDialogMailDetail2BindingImpl;
import cam.android.hp.ab.user.internal.databinding.ProfileDialogMailDetailBindingImpl;
import cam.android.hp.ab.user.internal.databinding.ProfileItemMail2BindingImpl;
import cam.android.hp.ab.user.internal.databinding.ProfileItemMailBindingImpl;
import cam.android.hp.ab.user.internal.databinding.ProfileItemToolPositionBindingImpl;
import cam.android.hp.ab.user.internal.databinding.ProfileViewNotificationMail2BindingImpl;
import cam.android.hp.ab.user.internal.databinding.ProfileViewNotificationMailBindingImpl;
import cam.android.hp.ab.user.internal.databinding.UserLayoutConfirmBankCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once when its class is initialised, so
 * one instance can be shared and any number can be created.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each layout gets a distinct local id from 1 to 36. The value 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, so 0 has to mean "not a layout of this
   * module". Any new constant must be positive and unique, or it will clash with a switch case
   * below.
   */
  private static final int LAYOUT_ACTIVITYADDADDRESS = 1;

  private static final int LAYOUT_ACTIVITYADDRESS = 2;

  private static final int LAYOUT_ACTIVITYPROFILEMAIL = 3;

  private static final int LAYOUT_ACTIVITYPROFILESETTINGS = 4;

  /**
   * The value 6 here, with 5 on the next constant, is fine: only the values matter, and the lookup
   * and the switch both use these names rather than numbers.
   */
  private static final int LAYOUT_ACTIVITYVIPACTIVITY = 6;

  private static final int LAYOUT_ACTIVITYVIPPROFILE = 5;

  private static final int LAYOUT_ACTIVITYWELFARESPECIALIST = 7;

  private static final int LAYOUT_DIALOGCHOOSEBANK = 8;

  private static final int LAYOUT_DIALOGCHOOSECRYPTOPROTOCOL = 9;

  private static final int LAYOUT_DIALOGCONFIRMRISKBANK = 10;

  private static final int LAYOUT_DIALOGINVITATIONCODE = 11;

  private static final int LAYOUT_DIALOGNOTIFICATION = 12;

  private static final int LAYOUT_DIALOGREQUESTDEFAULTADDRESS = 13;

  private static final int LAYOUT_DIALOGRESETPASSWORD = 14;

  private static final int LAYOUT_DIALOGUPDATETELEPHONE = 15;

  private static final int LAYOUT_DIALOGWELFARESPECIAL = 16;

  private static final int LAYOUT_FRAGMENTADDRESSLIST = 17;

  private static final int LAYOUT_FRAGMENTHEADER = 18;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 19;

  private static final int LAYOUT_FRAGMENTPROFILE = 20;

  private static final int LAYOUT_FRAGMENTVIPDETAIL = 21;

  private static final int LAYOUT_FRAGMENTVIPINFO = 22;

  private static final int LAYOUT_ITEMADDRESSLIST = 23;

  private static final int LAYOUT_ITEMCHOOSEBANK = 24;

  private static final int LAYOUT_ITEMCHOOSECRYPTOPROTOCOL = 25;

  private static final int LAYOUT_ITEMVIPEXPINFO = 26;

  private static final int LAYOUT_ITEMVIPRIGHT = 27;

  private static final int LAYOUT_ITEMWELFARESPECIALIST = 28;

  private static final int LAYOUT_PROFILEDIALOGMAILDETAIL = 29;

  private static final int LAYOUT_PROFILEDIALOGMAILDETAIL2 = 30;

  private static final int LAYOUT_PROFILEITEMMAIL = 31;

  private static final int LAYOUT_PROFILEITEMMAIL2 = 32;

  private static final int LAYOUT_PROFILEITEMTOOLPOSITION = 33;

  private static final int LAYOUT_PROFILEVIEWNOTIFICATIONMAIL = 34;

  private static final int LAYOUT_PROFILEVIEWNOTIFICATIONMAIL2 = 35;

  private static final int LAYOUT_USERLAYOUTCONFIRMBANKCARD = 36;

  /**
   * Maps a resource id from R.layout to the local id above. The capacity of 36 matches the number
   * of put calls in the static block, so the array should not need to grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // One put per layout, run once when the class loads. A layout left out here makes
    // getDataBinder return null for it, even though its switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_mail, LAYOUT_ACTIVITYPROFILEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_settings, LAYOUT_ACTIVITYPROFILESETTINGS);
    // For example, the resource id of activity_vip_profile maps to 5. getDataBinder then takes the
    // LAYOUT_ACTIVITYVIPPROFILE case and expects the tag "layout/activity_vip_profile_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_profile, LAYOUT_ACTIVITYVIPPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vipactivity, LAYOUT_ACTIVITYVIPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welfare_specialist, LAYOUT_ACTIVITYWELFARESPECIALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_bank, LAYOUT_DIALOGCHOOSEBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_crypto_protocol, LAYOUT_DIALOGCHOOSECRYPTOPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_risk_bank, LAYOUT_DIALOGCONFIRMRISKBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invitation_code, LAYOUT_DIALOGINVITATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notification, LAYOUT_DIALOGNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_request_default_address, LAYOUT_DIALOGREQUESTDEFAULTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reset_password, LAYOUT_DIALOGRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_telephone, LAYOUT_DIALOGUPDATETELEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_welfare_special, LAYOUT_DIALOGWELFARESPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_list, LAYOUT_FRAGMENTADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_header, LAYOUT_FRAGMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_v_i_p_detail, LAYOUT_FRAGMENTVIPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_v_i_p_info, LAYOUT_FRAGMENTVIPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_list, LAYOUT_ITEMADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_bank, LAYOUT_ITEMCHOOSEBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_crypto_protocol, LAYOUT_ITEMCHOOSECRYPTOPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_exp_info, LAYOUT_ITEMVIPEXPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_right, LAYOUT_ITEMVIPRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welfare_specialist, LAYOUT_ITEMWELFARESPECIALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_dialog_mail_detail, LAYOUT_PROFILEDIALOGMAILDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_dialog_mail_detail2, LAYOUT_PROFILEDIALOGMAILDETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_item_mail, LAYOUT_PROFILEITEMMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_item_mail2, LAYOUT_PROFILEITEMMAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_item_tool_position, LAYOUT_PROFILEITEMTOOLPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_view_notification_mail, LAYOUT_PROFILEVIEWNOTIFICATIONMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_view_notification_mail2, LAYOUT_PROFILEVIEWNOTIFICATIONMAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_layout_confirm_bank_card, LAYOUT_USERLAYOUTCONFIRMBANKCARD);
  }

  /**
   * Builds the binding for a single root view. It turns layoutId into a local id, requires a tag
   * on the view, and returns a new binding only when the tag exactly equals the one string paired
   * with that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table yields 0, which skips the whole block and returns
    // null. That null lets a caller try other mappers for layouts this module does not own.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every value stored in the table lies between 1 and 36, and each has a case below, so a
    // positive result always reaches a matching case.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other modules
      // are never required to carry a tag by this method.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as a hard error, not as "not mine",
      // because the check below could never pass.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with equals on the string literal, so a non-String tag never matches
      // and falls through to the exception. Each case either returns or throws, so no case falls
      // into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDADDRESS: {
          // The tag must match exactly, including the "layout/" prefix and the "_0" ending. Any
          // other value, such as a tag for a different layout, ends in the
          // IllegalArgumentException below rather than a null return.
          if ("layout/activity_add_address_0".equals(tag)) {
            return new ActivityAddAddressBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch between the inflated view and the
          // layout id passed in shows up in the stack trace.
          throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESS: {
          if ("layout/activity_address_0".equals(tag)) {
            return new ActivityAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILEMAIL: {
          if ("layout/activity_profile_mail_0".equals(tag)) {
            return new ActivityProfileMailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_mail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILESETTINGS: {
          if ("layout/activity_profile_settings_0".equals(tag)) {
            return new ActivityProfileSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_settings is invalid. Received: " + tag);
        }
        // The order of cases does not have to follow the numeric values: local id 5 is handled
        // here, before 6, while the constants are declared the other way round.
        case  LAYOUT_ACTIVITYVIPPROFILE: {
          if ("layout/activity_vip_profile_0".equals(tag)) {
            return new ActivityVipProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPACTIVITY: {
          if ("layout/activity_vipactivity_0".equals(tag)) {
            return new ActivityVipactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vipactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELFARESPECIALIST: {
          if ("layout/activity_welfare_specialist_0".equals(tag)) {
            return new ActivityWelfareSpecialistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welfare_specialist is invalid. Received: " + tag);
        }
        // The dialog and item cases below follow the same pattern: the literal is "layout/" plus
        // the resource name plus "_0". It must stay equal to the key for that layout in
        // InnerLayoutIdLookup, or getLayoutId and getDataBinder will disagree.
        case  LAYOUT_DIALOGCHOOSEBANK: {
          if ("layout/dialog_choose_bank_0".equals(tag)) {
            return new DialogChooseBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSECRYPTOPROTOCOL: {
          if ("layout/dialog_choose_crypto_protocol_0".equals(tag)) {
            return new DialogChooseCryptoProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_crypto_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMRISKBANK: {
          if ("layout/dialog_confirm_risk_bank_0".equals(tag)) {
            return new DialogConfirmRiskBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_risk_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINVITATIONCODE: {
          if ("layout/dialog_invitation_code_0".equals(tag)) {
            return new DialogInvitationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invitation_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTIFICATION: {
          if ("layout/dialog_notification_0".equals(tag)) {
            return new DialogNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREQUESTDEFAULTADDRESS: {
          if ("layout/dialog_request_default_address_0".equals(tag)) {
            return new DialogRequestDefaultAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_request_default_address is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRESETPASSWORD: {
          if ("layout/dialog_reset_password_0".equals(tag)) {
            return new DialogResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATETELEPHONE: {
          if ("layout/dialog_update_telephone_0".equals(tag)) {
            return new DialogUpdateTelephoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_telephone is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWELFARESPECIAL: {
          if ("layout/dialog_welfare_special_0".equals(tag)) {
            return new DialogWelfareSpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_welfare_special is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSLIST: {
          if ("layout/fragment_address_list_0".equals(tag)) {
            return new FragmentAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEADER: {
          if ("layout/fragment_header_0".equals(tag)) {
            return new FragmentHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATION: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        // The resource name is used exactly as spelled, with its underscores, both in the tag
        // literal and in the message. Only the class name differs in form.
        case  LAYOUT_FRAGMENTVIPDETAIL: {
          if ("layout/fragment_v_i_p_detail_0".equals(tag)) {
            return new FragmentVIPDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_v_i_p_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIPINFO: {
          if ("layout/fragment_v_i_p_info_0".equals(tag)) {
            return new FragmentVIPInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_v_i_p_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESSLIST: {
          if ("layout/item_address_list_0".equals(tag)) {
            return new ItemAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSEBANK: {
          if ("layout/item_choose_bank_0".equals(tag)) {
            return new ItemChooseBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSECRYPTOPROTOCOL: {
          if ("layout/item_choose_crypto_protocol_0".equals(tag)) {
            return new ItemChooseCryptoProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_crypto_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPEXPINFO: {
          if ("layout/item_vip_exp_info_0".equals(tag)) {
            return new ItemVipExpInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_exp_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPRIGHT: {
          if ("layout/item_vip_right_0".equals(tag)) {
            return new ItemVipRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWELFARESPECIALIST: {
          if ("layout/item_welfare_specialist_0".equals(tag)) {
            return new ItemWelfareSpecialistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_welfare_specialist is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEDIALOGMAILDETAIL: {
          if ("layout/profile_dialog_mail_detail_0".equals(tag)) {
            return new ProfileDialogMailDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_dialog_mail_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEDIALOGMAILDETAIL2: {
          if ("layout/profile_dialog_mail_detail2_0".equals(tag)) {
            return new ProfileDialogMailDetail2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_dialog_mail_detail2 is invalid. Received: " + tag);
        }
        // The cases for profile_item_mail and profile_item_mail2 are separate layouts with
        // separate local ids, 31 and 32. A tag for one never satisfies the other, because equals
        // compares the whole string.
        case  LAYOUT_PROFILEITEMMAIL: {
          if ("layout/profile_item_mail_0".equals(tag)) {
            return new ProfileItemMailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_item_mail is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEITEMMAIL2: {
          if ("layout/profile_item_mail2_0".equals(tag)) {
            return new ProfileItemMail2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_item_mail2 is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEITEMTOOLPOSITION: {
          if ("layout/profile_item_tool_position_0".equals(tag)) {
            return new ProfileItemToolPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_item_tool_position is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEVIEWNOTIFICATIONMAIL: {
          if ("layout/profile_view_notification_mail_0".equals(tag)) {
            return new ProfileViewNotificationMailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_view_notification_mail is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEVIEWNOTIFICATIONMAIL2: {
          if ("layout/profile_view_notification_mail2_0".equals(tag)) {
            return new ProfileViewNotificationMail2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_view_notification_mail2 is invalid. Received: " + tag);
        }
        // This last case covers local id 36, the highest value in the table. A new layout would
        // need a new constant, a put in the static block, a case here and a key in
        // InnerLayoutIdLookup.
        case  LAYOUT_USERLAYOUTCONFIRMBANKCARD: {
          if ("layout/user_layout_confirm_bank_card_0".equals(tag)) {
            return new UserLayoutConfirmBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_layout_confirm_bank_card is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of this module's layouts. Every known layout has
    // either returned a binding or thrown by now.
    return null;
  }

  /**
   * Overload for a layout whose root produces several views. A null or empty array returns null at
   * once. For a known layout it only checks that the first view has a tag, and then returns null
   * in every case, because no layout here is handled as a multi-view root.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined. The tags of the other views are not read, and a null element
      // after the first is not noticed here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The same error as in the single-view overload, so a known layout with an untagged root
        // fails the same way through either entry point.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known ones whose first view has a tag, so callers
    // cannot tell the two apart from the result.
    return null;
  }

  /**
   * Turns a root-view tag back into a resource id. A null tag and an unknown tag both return 0.
   * For example, "layout/fragment_profile_0" returns R.layout.fragment_profile, while
   * "fragment_profile" without the prefix and suffix returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access loads InnerLayoutIdLookup, so its 36-entry map is built only when the first
    // tag lookup happens, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check. A missing key therefore gives 0 rather
    // than a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a bindable-field id, such as "viewModel" for 5. An id outside 0 to
   * 5 is not in the array, and SparseArray.get then gives null, which is passed straight back to
   * the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one depends on, one new instance for each of the 18
   * entries. No instance is cached, so every call allocates fresh mappers. The capacity of 18
   * equals the number of add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    // The first entry is the base-adapters mapper from the androidx data binding library. The rest
    // are the other modules' own mapper classes, each with the same simple name in its own
    // package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.app.upgrade.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.common.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.config.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.fund.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.hybrid.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.login.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.promotion.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.sports.events.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.third.lib.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.user.api.DataBinderMapperImpl());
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
   * Table of names for the bindable-field ids used by this module's layouts. Keys run from 0 to 5
   * with no gaps, and the capacity of 6 matches.
   */
  private static class InnerBrLookup {
    /**
     * Because this nested class is initialised only on first use, the array is filled the first
     * time convertBrIdToString runs rather than when the outer class loads.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 holds "_all". The other ids follow in the alphabetical order of their names, so
      // adding a name in the middle would shift the ids after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "dialog");
      sKeys.put(2, "item");
      sKeys.put(3, "specialist");
      sKeys.put(4, "view");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: it maps each expected tag string to its resource
   * id. As with InnerBrLookup, the map is built on the first call to getLayoutId, since a nested
   * class initialises on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 36 for 36 entries. With HashMap's default load factor the table is resized once the
     * entries pass about three quarters of that capacity, so the capacity hint does not stop a
     * resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Every key must be the same literal that the matching switch case compares against. A typo
      // in either place makes getLayoutId return 0 for a tag that getDataBinder would accept, or
      // the other way round.
      sKeys.put("layout/activity_add_address_0", R.layout.activity_add_address);
      sKeys.put("layout/activity_address_0", R.layout.activity_address);
      sKeys.put("layout/activity_profile_mail_0", R.layout.activity_profile_mail);
      sKeys.put("layout/activity_profile_settings_0", R.layout.activity_profile_settings);
      sKeys.put("layout/activity_vip_profile_0", R.layout.activity_vip_profile);
      sKeys.put("layout/activity_vipactivity_0", R.layout.activity_vipactivity);
      sKeys.put("layout/activity_welfare_specialist_0", R.layout.activity_welfare_specialist);
      sKeys.put("layout/dialog_choose_bank_0", R.layout.dialog_choose_bank);
      sKeys.put("layout/dialog_choose_crypto_protocol_0", R.layout.dialog_choose_crypto_protocol);
      sKeys.put("layout/dialog_confirm_risk_bank_0", R.layout.dialog_confirm_risk_bank);
      sKeys.put("layout/dialog_invitation_code_0", R.layout.dialog_invitation_code);
      sKeys.put("layout/dialog_notification_0", R.layout.dialog_notification);
      sKeys.put("layout/dialog_request_default_address_0", R.layout.dialog_request_default_address);
      sKeys.put("layout/dialog_reset_password_0", R.layout.dialog_reset_password);
      sKeys.put("layout/dialog_update_telephone_0", R.layout.dialog_update_telephone);
      sKeys.put("layout/dialog_welfare_special_0", R.layout.dialog_welfare_special);
      sKeys.put("layout/fragment_address_list_0", R.layout.fragment_address_list);
      sKeys.put("layout/fragment_header_0", R.layout.fragment_header);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      // The keys keep the resource names exactly as spelled, including the underscores, so they
      // match the literals used in getDataBinder.
      sKeys.put("layout/fragment_v_i_p_detail_0", R.layout.fragment_v_i_p_detail);
      sKeys.put("layout/fragment_v_i_p_info_0", R.layout.fragment_v_i_p_info);
      sKeys.put("layout/item_address_list_0", R.layout.item_address_list);
      sKeys.put("layout/item_choose_bank_0", R.layout.item_choose_bank);
      sKeys.put("layout/item_choose_crypto_protocol_0", R.layout.item_choose_crypto_protocol);
      sKeys.put("layout/item_vip_exp_info_0", R.layout.item_vip_exp_info);
      sKeys.put("layout/item_vip_right_0", R.layout.item_vip_right);
      sKeys.put("layout/item_welfare_specialist_0", R.layout.item_welfare_specialist);
      sKeys.put("layout/profile_dialog_mail_detail_0", R.layout.profile_dialog_mail_detail);
      sKeys.put("layout/profile_dialog_mail_detail2_0", R.layout.profile_dialog_mail_detail2);
      sKeys.put("layout/profile_item_mail_0", R.layout.profile_item_mail);
      sKeys.put("layout/profile_item_mail2_0", R.layout.profile_item_mail2);
      sKeys.put("layout/profile_item_tool_position_0", R.layout.profile_item_tool_position);
      sKeys.put("layout/profile_view_notification_mail_0", R.layout.profile_view_notification_mail);
      sKeys.put("layout/profile_view_notification_mail2_0", R.layout.profile_view_notification_mail2);
      // The last of the 36 keys. The set of layouts here must stay the same as in
      // INTERNAL_LAYOUT_ID_LOOKUP, or getDataBinder and getLayoutId will cover different layouts.
      sKeys.put("layout/user_layout_confirm_bank_card_0", R.layout.user_layout_confirm_bank_card);
    }
  }
}
