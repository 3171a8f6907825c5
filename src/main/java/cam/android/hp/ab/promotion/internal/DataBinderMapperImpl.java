/*
 * Maps each of this module's 38 layout resources to the binding class that wraps an inflated view
 * of that layout, and answers the reverse and naming lookups that Android data binding asks of a
 * module mapper. getDataBinder turns the framework's R.layout id into a dense local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view carries the expected
 * "layout/<name>_0" tag before it constructs the matching *BindingImpl. getLayoutId goes the other
 * way, from tag string to R.layout id, using InnerLayoutIdLookup, and convertBrIdToString names
 * binding variable ids using InnerBrLookup. All tables are static and filled once by static
 * initializers. collectDependencies lists the mappers of the other modules so that lookups this
 * class cannot answer can be sent to them.
 */
package cam.android.hp.ab.promotion.internal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.promotion.internal.databinding.ActivityNativePromotionBindingImpl;
import cam.android.hp.ab.promotion.internal.databinding.DialogActivityRewardBindingImpl;
import cam.android.hp.ab.promotion.internal.databinding.DialogApplyFirstDepositAwardBindingImpl;
import cam.android.hp.ab.promotion.internal.databinding.DialogApplyPerDepositAwardBindingImpl;
import cam.android.hp.ab.promotion.internal.databinding.DialogCompensateClaimRecordBindingImpl;
import cam.android.hp.ab.promotion.internal.databinding.DialogCompensateClaimSuccessBindingImpl;
import cam.android.hp.ab.promotion.internal.databinding.DialogFlagBindingImpl;
import cam.android.hp.ab.promotion.internal.databinding.DialogInviteFriendShareBindingImpl;
import cam.android.hp.ab.promotion.internal.databinding.DialogInviteRecordBindingImpl;
import cam.android.hp.ab.promotion.internal.databinding.DialogLuckyRecordBindingImpl;
import cam.android.hp.ab.promotion.internal.databinding.DialogNoChancesBindingImpl;
import cam.android.hp.ab.promotion.internal.databinding.DialogSpinRewardBindingImpl;
import cam.android.hp.ab.promotion.internal.databinding.DialogWorldCupBonusIssuedBindingImpl;
import cam.android.hp.ab.promotion.internal.databinding.DialogWorldCupMakeUpConfirmBindingImpl;
import cam.android.hp.ab.promotion.internal.databinding.DialogWorldCupRecordBindingImpl;
import cam.android.hp.ab.promotion.internal.databinding.DialogWorldCupRuleBindingImpl;
import cam.android.hp.ab.promotion.internal.databinding.DialogWorldCupShareBindingImpl;
import cam.android.hp.ab.promotion.internal.databinding.FragmentCompensateBindingImpl;
import cam.android.hp.ab.promotion.internal.databinding.FragmentCryptoFirstDepositBindingImpl;
import cam.android.hp.ab.promotion.internal.databinding.FragmentCryptoPerDepositBindingImpl;
import cam.android.hp.ab.promotion.internal.databinding.FragmentElectronicRescueBindingImpl;
import cam.android.hp.ab.promotion.internal.databinding.FragmentFirstDepositBindingImpl;
import cam.android.hp.ab.promotion.internal.databinding.FragmentFlagBindingImpl;
import cam.android.hp.ab.promotion.internal.databinding.FragmentInviteFriendBindingImpl;
import cam.android.hp.ab.promotion.internal.databinding.FragmentMemberDayBindingImpl;
import cam.android.hp.ab.promotion.internal.databinding.FragmentPromotionListBindingImpl;
import cam.android.hp.ab.promotion.internal.databinding.FragmentRebateBindingImpl;
import cam.android.hp.ab.promotion.internal.databinding.FragmentSpinWheelBonusBindingImpl;
import cam.android.hp.ab.promotion.internal.databinding.FragmentSportChallengeBindingImpl;
import cam.android.hp.ab.promotion.internal.databinding.FragmentWorldCupActivityBindingImpl;
import cam.android.hp.ab.promotion.internal.databinding.ItemCompensateMatchBindingImpl;
import cam.android.hp.ab.promotion.internal.databinding.ItemCompensateProfitRowBindingImpl;
import cam.android.hp.ab.promotion.internal.databinding.ItemCompensateRecordRowBindingImpl;
import cam.android.hp.ab.promotion.internal.databinding.ItemCompensateTierRowBindingImpl;
import cam.android.hp.ab.promotion.internal.databinding.ItemElectronicRescueRowBindingImpl;
import cam.android.hp.ab.promotion.internal.databinding.ItemInviteRecordBindingImpl;
import cam.android.hp.ab.promotion.internal.databinding.ItemTableBindingImpl;
import cam.android.hp.ab.promotion.internal.databinding.LayoutWorldCupDialogTitleBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup is stateless apart from the static tables, so instances hold no data and any number
 * of them behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers run densely from 1 to 38 and must stay unique; 0 is never used, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder treats any value not above 0
   * as "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYNATIVEPROMOTION = 1;

  private static final int LAYOUT_DIALOGACTIVITYREWARD = 2;

  private static final int LAYOUT_DIALOGAPPLYFIRSTDEPOSITAWARD = 3;

  private static final int LAYOUT_DIALOGAPPLYPERDEPOSITAWARD = 4;

  private static final int LAYOUT_DIALOGCOMPENSATECLAIMRECORD = 5;

  private static final int LAYOUT_DIALOGCOMPENSATECLAIMSUCCESS = 6;

  private static final int LAYOUT_DIALOGFLAG = 7;

  private static final int LAYOUT_DIALOGINVITEFRIENDSHARE = 8;

  private static final int LAYOUT_DIALOGINVITERECORD = 9;

  private static final int LAYOUT_DIALOGLUCKYRECORD = 10;

  private static final int LAYOUT_DIALOGNOCHANCES = 11;

  private static final int LAYOUT_DIALOGSPINREWARD = 12;

  private static final int LAYOUT_DIALOGWORLDCUPBONUSISSUED = 13;

  private static final int LAYOUT_DIALOGWORLDCUPMAKEUPCONFIRM = 14;

  private static final int LAYOUT_DIALOGWORLDCUPRECORD = 15;

  private static final int LAYOUT_DIALOGWORLDCUPRULE = 16;

  private static final int LAYOUT_DIALOGWORLDCUPSHARE = 17;

  private static final int LAYOUT_FRAGMENTCOMPENSATE = 18;

  private static final int LAYOUT_FRAGMENTCRYPTOFIRSTDEPOSIT = 19;

  private static final int LAYOUT_FRAGMENTCRYPTOPERDEPOSIT = 20;

  private static final int LAYOUT_FRAGMENTELECTRONICRESCUE = 21;

  private static final int LAYOUT_FRAGMENTFIRSTDEPOSIT = 22;

  private static final int LAYOUT_FRAGMENTFLAG = 23;

  private static final int LAYOUT_FRAGMENTINVITEFRIEND = 24;

  private static final int LAYOUT_FRAGMENTMEMBERDAY = 25;

  private static final int LAYOUT_FRAGMENTPROMOTIONLIST = 26;

  private static final int LAYOUT_FRAGMENTREBATE = 27;

  private static final int LAYOUT_FRAGMENTSPINWHEELBONUS = 28;

  private static final int LAYOUT_FRAGMENTSPORTCHALLENGE = 29;

  private static final int LAYOUT_FRAGMENTWORLDCUPACTIVITY = 30;

  private static final int LAYOUT_ITEMCOMPENSATEMATCH = 31;

  private static final int LAYOUT_ITEMCOMPENSATEPROFITROW = 32;

  private static final int LAYOUT_ITEMCOMPENSATERECORDROW = 33;

  private static final int LAYOUT_ITEMCOMPENSATETIERROW = 34;

  private static final int LAYOUT_ITEMELECTRONICRESCUEROW = 35;

  private static final int LAYOUT_ITEMINVITERECORD = 36;

  private static final int LAYOUT_ITEMTABLE = 37;

  private static final int LAYOUT_LAYOUTWORLDCUPDIALOGTITLEBAR = 38;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_* numbers above; the initial capacity
   * of 38 equals the number of entries put in the static block, so the array does not need to
   * grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Adding a layout takes four edits kept in step: a new LAYOUT_* constant, a put here, a case
    // in the first getDataBinder switch, and a tag entry in InnerLayoutIdLookup; missing the put
    // makes the layout look foreign and getDataBinder silently returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_native_promotion, LAYOUT_ACTIVITYNATIVEPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_activity_reward, LAYOUT_DIALOGACTIVITYREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_apply_first_deposit_award, LAYOUT_DIALOGAPPLYFIRSTDEPOSITAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_apply_per_deposit_award, LAYOUT_DIALOGAPPLYPERDEPOSITAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_compensate_claim_record, LAYOUT_DIALOGCOMPENSATECLAIMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_compensate_claim_success, LAYOUT_DIALOGCOMPENSATECLAIMSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_flag, LAYOUT_DIALOGFLAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_friend_share, LAYOUT_DIALOGINVITEFRIENDSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_record, LAYOUT_DIALOGINVITERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lucky_record, LAYOUT_DIALOGLUCKYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_chances, LAYOUT_DIALOGNOCHANCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_spin_reward, LAYOUT_DIALOGSPINREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_world_cup_bonus_issued, LAYOUT_DIALOGWORLDCUPBONUSISSUED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_world_cup_make_up_confirm, LAYOUT_DIALOGWORLDCUPMAKEUPCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_world_cup_record, LAYOUT_DIALOGWORLDCUPRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_world_cup_rule, LAYOUT_DIALOGWORLDCUPRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_world_cup_share, LAYOUT_DIALOGWORLDCUPSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_compensate, LAYOUT_FRAGMENTCOMPENSATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crypto_first_deposit, LAYOUT_FRAGMENTCRYPTOFIRSTDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crypto_per_deposit, LAYOUT_FRAGMENTCRYPTOPERDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_electronic_rescue, LAYOUT_FRAGMENTELECTRONICRESCUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_deposit, LAYOUT_FRAGMENTFIRSTDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flag, LAYOUT_FRAGMENTFLAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_friend, LAYOUT_FRAGMENTINVITEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_day, LAYOUT_FRAGMENTMEMBERDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promotion_list, LAYOUT_FRAGMENTPROMOTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rebate, LAYOUT_FRAGMENTREBATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spin_wheel_bonus, LAYOUT_FRAGMENTSPINWHEELBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_challenge, LAYOUT_FRAGMENTSPORTCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_world_cup_activity, LAYOUT_FRAGMENTWORLDCUPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_compensate_match, LAYOUT_ITEMCOMPENSATEMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_compensate_profit_row, LAYOUT_ITEMCOMPENSATEPROFITROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_compensate_record_row, LAYOUT_ITEMCOMPENSATERECORDROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_compensate_tier_row, LAYOUT_ITEMCOMPENSATETIERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_electronic_rescue_row, LAYOUT_ITEMELECTRONICRESCUEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_record, LAYOUT_ITEMINVITERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_table, LAYOUT_ITEMTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_world_cup_dialog_title_bar, LAYOUT_LAYOUTWORLDCUPDIALOGTITLEBAR);
  }

  /**
   * Resolves in two steps: the layout id selects a case, then the view's tag must equal that
   * case's literal. For example, R.layout.dialog_flag maps to 7, case LAYOUT_DIALOGFLAG requires
   * the tag "layout/dialog_flag_0", and on a match a new DialogFlagBindingImpl is built on the
   * view. Each call builds a fresh binding object; nothing is cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module, or any unknown int, yields 0 here and falls straight through to
    // the final return null, which lets a caller that consults several mappers move on to the next
    // one.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so untagged views of other
      // modules never reach the exception below.
      final Object tag = view.getTag();
      if(tag == null) {
        // A recognized layout whose root view has no tag at all fails hard here rather than
        // returning null, because no other mapper should claim a layout id owned by this module.
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows the same pattern: compare against one exact tag string, construct on a
      // match, otherwise throw; no case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNATIVEPROMOTION: {
          // The literal is the receiver of equals, so a tag that is not a String, or a String with
          // a different suffix, simply compares false and leads to the throw instead of a
          // ClassCastException.
          if ("layout/activity_native_promotion_0".equals(tag)) {
            return new ActivityNativePromotionBindingImpl(component, view);
          }
          // The message includes the received tag via string concatenation, which calls its
          // toString, so a mismatched view can be told apart in logs from one that is untagged.
          throw new IllegalArgumentException("The tag for activity_native_promotion is invalid. Received: " + tag);
        }
        // Same check-then-construct pattern as the first case; only the tag literal, the binding
        // class and the message name change from case to case.
        case  LAYOUT_DIALOGACTIVITYREWARD: {
          if ("layout/dialog_activity_reward_0".equals(tag)) {
            return new DialogActivityRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_activity_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPLYFIRSTDEPOSITAWARD: {
          if ("layout/dialog_apply_first_deposit_award_0".equals(tag)) {
            return new DialogApplyFirstDepositAwardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_apply_first_deposit_award is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPLYPERDEPOSITAWARD: {
          if ("layout/dialog_apply_per_deposit_award_0".equals(tag)) {
            return new DialogApplyPerDepositAwardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_apply_per_deposit_award is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMPENSATECLAIMRECORD: {
          if ("layout/dialog_compensate_claim_record_0".equals(tag)) {
            return new DialogCompensateClaimRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_compensate_claim_record is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMPENSATECLAIMSUCCESS: {
          if ("layout/dialog_compensate_claim_success_0".equals(tag)) {
            return new DialogCompensateClaimSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_compensate_claim_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFLAG: {
          if ("layout/dialog_flag_0".equals(tag)) {
            return new DialogFlagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_flag is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINVITEFRIENDSHARE: {
          if ("layout/dialog_invite_friend_share_0".equals(tag)) {
            return new DialogInviteFriendShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invite_friend_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINVITERECORD: {
          if ("layout/dialog_invite_record_0".equals(tag)) {
            return new DialogInviteRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invite_record is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLUCKYRECORD: {
          if ("layout/dialog_lucky_record_0".equals(tag)) {
            return new DialogLuckyRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lucky_record is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOCHANCES: {
          if ("layout/dialog_no_chances_0".equals(tag)) {
            return new DialogNoChancesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_no_chances is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSPINREWARD: {
          if ("layout/dialog_spin_reward_0".equals(tag)) {
            return new DialogSpinRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_spin_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWORLDCUPBONUSISSUED: {
          if ("layout/dialog_world_cup_bonus_issued_0".equals(tag)) {
            return new DialogWorldCupBonusIssuedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_world_cup_bonus_issued is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWORLDCUPMAKEUPCONFIRM: {
          if ("layout/dialog_world_cup_make_up_confirm_0".equals(tag)) {
            return new DialogWorldCupMakeUpConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_world_cup_make_up_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWORLDCUPRECORD: {
          if ("layout/dialog_world_cup_record_0".equals(tag)) {
            return new DialogWorldCupRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_world_cup_record is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWORLDCUPRULE: {
          if ("layout/dialog_world_cup_rule_0".equals(tag)) {
            return new DialogWorldCupRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_world_cup_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWORLDCUPSHARE: {
          if ("layout/dialog_world_cup_share_0".equals(tag)) {
            return new DialogWorldCupShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_world_cup_share is invalid. Received: " + tag);
        }
        // Fragment layouts are matched in exactly the same way as the dialog layouts above; the
        // prefix in the tag mirrors the resource name, for example "layout/fragment_compensate_0"
        // for R.layout.fragment_compensate.
        case  LAYOUT_FRAGMENTCOMPENSATE: {
          if ("layout/fragment_compensate_0".equals(tag)) {
            return new FragmentCompensateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compensate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCRYPTOFIRSTDEPOSIT: {
          if ("layout/fragment_crypto_first_deposit_0".equals(tag)) {
            return new FragmentCryptoFirstDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_crypto_first_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCRYPTOPERDEPOSIT: {
          if ("layout/fragment_crypto_per_deposit_0".equals(tag)) {
            return new FragmentCryptoPerDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_crypto_per_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELECTRONICRESCUE: {
          if ("layout/fragment_electronic_rescue_0".equals(tag)) {
            return new FragmentElectronicRescueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_electronic_rescue is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIRSTDEPOSIT: {
          if ("layout/fragment_first_deposit_0".equals(tag)) {
            return new FragmentFirstDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_first_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLAG: {
          if ("layout/fragment_flag_0".equals(tag)) {
            return new FragmentFlagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flag is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITEFRIEND: {
          if ("layout/fragment_invite_friend_0".equals(tag)) {
            return new FragmentInviteFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERDAY: {
          if ("layout/fragment_member_day_0".equals(tag)) {
            return new FragmentMemberDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_member_day is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMOTIONLIST: {
          if ("layout/fragment_promotion_list_0".equals(tag)) {
            return new FragmentPromotionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promotion_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREBATE: {
          if ("layout/fragment_rebate_0".equals(tag)) {
            return new FragmentRebateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rebate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPINWHEELBONUS: {
          if ("layout/fragment_spin_wheel_bonus_0".equals(tag)) {
            return new FragmentSpinWheelBonusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_spin_wheel_bonus is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPORTCHALLENGE: {
          if ("layout/fragment_sport_challenge_0".equals(tag)) {
            return new FragmentSportChallengeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sport_challenge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORLDCUPACTIVITY: {
          if ("layout/fragment_world_cup_activity_0".equals(tag)) {
            return new FragmentWorldCupActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_world_cup_activity is invalid. Received: " + tag);
        }
        // Row layouts for lists are matched the same way as screens; a new binding is built per
        // call, so every inflated row gets its own instance.
        case  LAYOUT_ITEMCOMPENSATEMATCH: {
          if ("layout/item_compensate_match_0".equals(tag)) {
            return new ItemCompensateMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_compensate_match is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPENSATEPROFITROW: {
          if ("layout/item_compensate_profit_row_0".equals(tag)) {
            return new ItemCompensateProfitRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_compensate_profit_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPENSATERECORDROW: {
          if ("layout/item_compensate_record_row_0".equals(tag)) {
            return new ItemCompensateRecordRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_compensate_record_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPENSATETIERROW: {
          if ("layout/item_compensate_tier_row_0".equals(tag)) {
            return new ItemCompensateTierRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_compensate_tier_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMELECTRONICRESCUEROW: {
          if ("layout/item_electronic_rescue_row_0".equals(tag)) {
            return new ItemElectronicRescueRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_electronic_rescue_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITERECORD: {
          if ("layout/item_invite_record_0".equals(tag)) {
            return new ItemInviteRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invite_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABLE: {
          if ("layout/item_table_0".equals(tag)) {
            return new ItemTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_table is invalid. Received: " + tag);
        }
        // The last case; a layout added after it needs its own case here as well as a LAYOUT_*
        // constant whose value is not already taken.
        case  LAYOUT_LAYOUTWORLDCUPDIALOGTITLEBAR: {
          if ("layout/layout_world_cup_dialog_title_bar_0".equals(tag)) {
            return new LayoutWorldCupDialogTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_world_cup_dialog_title_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every recognized
    // case either returns or throws.
    return null;
  }

  /**
   * Handles the form of the call that passes several root views for a single layout. A null or
   * zero-length array returns null before any lookup, so views[0] below is always present.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same id table as the single-view method, so only this module's layouts get past the
    // check that follows.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      // As in the single-view method, a recognized layout with an untagged first view throws
      // rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No LAYOUT_* number has a case in this switch, so even a recognized layout with a tag
      // leaves it and the method returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Converts a binding tag string back to its R.layout id. For example, "layout/item_table_0"
   * gives R.layout.item_table, while null or any unknown string gives 0, the value that callers
   * read as "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check runs before the map is touched, so a null tag never reaches the map.
    if (tag == null) {
      return 0;
    }
    // The first call here triggers the static initializer of InnerLayoutIdLookup, so the map is
    // built on demand rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A null from the map means the tag is unknown and becomes 0. A found Integer is unboxed to
    // the resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id, such as 3 giving "viewModel". Ids outside 0 to 3 return null,
   * because SparseArray.get returns null for absent keys; callers must handle that null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with new mapper instances on every call; the capacity of 17 equals the
   * number of add calls below, so the list is never resized. The order of the adds sets the order
   * of the returned list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    // The base adapters mapper comes from the AndroidX data binding library itself, unlike the
    // module mappers that follow it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.common.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.config.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.fund.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.hybrid.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.login.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.promotion.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.sports.detail.api.DataBinderMapperImpl());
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
   * A nested holder class whose static block runs the first time sKeys is read, so the names exist
   * only once convertBrIdToString is first called. The keys are the variable ids that method
   * accepts, and each value is the variable name returned for that id.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 4 matches the four puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is named "_all" and the remaining ids follow in order, 1 to 3, so the keys stay dense
      // with no gaps.
      sKeys.put(0, "_all");
      sKeys.put(1, "dialog");
      sKeys.put(2, "view");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder, loaded lazily by its first use in getLayoutId. Each
   * key must be character for character the same literal that the matching case compares against.
   * Otherwise getLayoutId could return an id whose binding construction then throws on that very
   * tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 38 matches the entry count and the size of INTERNAL_LAYOUT_ID_LOOKUP, so the
     * forward and reverse tables cover the same layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Each string key is "layout/", the resource name and then "_0", mapped to that resource's
      // R.layout id; a duplicate key would keep only the last put value.
      sKeys.put("layout/activity_native_promotion_0", R.layout.activity_native_promotion);
      sKeys.put("layout/dialog_activity_reward_0", R.layout.dialog_activity_reward);
      sKeys.put("layout/dialog_apply_first_deposit_award_0", R.layout.dialog_apply_first_deposit_award);
      sKeys.put("layout/dialog_apply_per_deposit_award_0", R.layout.dialog_apply_per_deposit_award);
      sKeys.put("layout/dialog_compensate_claim_record_0", R.layout.dialog_compensate_claim_record);
      sKeys.put("layout/dialog_compensate_claim_success_0", R.layout.dialog_compensate_claim_success);
      sKeys.put("layout/dialog_flag_0", R.layout.dialog_flag);
      sKeys.put("layout/dialog_invite_friend_share_0", R.layout.dialog_invite_friend_share);
      sKeys.put("layout/dialog_invite_record_0", R.layout.dialog_invite_record);
      sKeys.put("layout/dialog_lucky_record_0", R.layout.dialog_lucky_record);
      sKeys.put("layout/dialog_no_chances_0", R.layout.dialog_no_chances);
      sKeys.put("layout/dialog_spin_reward_0", R.layout.dialog_spin_reward);
      sKeys.put("layout/dialog_world_cup_bonus_issued_0", R.layout.dialog_world_cup_bonus_issued);
      sKeys.put("layout/dialog_world_cup_make_up_confirm_0", R.layout.dialog_world_cup_make_up_confirm);
      sKeys.put("layout/dialog_world_cup_record_0", R.layout.dialog_world_cup_record);
      sKeys.put("layout/dialog_world_cup_rule_0", R.layout.dialog_world_cup_rule);
      sKeys.put("layout/dialog_world_cup_share_0", R.layout.dialog_world_cup_share);
      sKeys.put("layout/fragment_compensate_0", R.layout.fragment_compensate);
      sKeys.put("layout/fragment_crypto_first_deposit_0", R.layout.fragment_crypto_first_deposit);
      sKeys.put("layout/fragment_crypto_per_deposit_0", R.layout.fragment_crypto_per_deposit);
      sKeys.put("layout/fragment_electronic_rescue_0", R.layout.fragment_electronic_rescue);
      sKeys.put("layout/fragment_first_deposit_0", R.layout.fragment_first_deposit);
      sKeys.put("layout/fragment_flag_0", R.layout.fragment_flag);
      sKeys.put("layout/fragment_invite_friend_0", R.layout.fragment_invite_friend);
      sKeys.put("layout/fragment_member_day_0", R.layout.fragment_member_day);
      sKeys.put("layout/fragment_promotion_list_0", R.layout.fragment_promotion_list);
      sKeys.put("layout/fragment_rebate_0", R.layout.fragment_rebate);
      sKeys.put("layout/fragment_spin_wheel_bonus_0", R.layout.fragment_spin_wheel_bonus);
      sKeys.put("layout/fragment_sport_challenge_0", R.layout.fragment_sport_challenge);
      sKeys.put("layout/fragment_world_cup_activity_0", R.layout.fragment_world_cup_activity);
      sKeys.put("layout/item_compensate_match_0", R.layout.item_compensate_match);
      sKeys.put("layout/item_compensate_profit_row_0", R.layout.item_compensate_profit_row);
      sKeys.put("layout/item_compensate_record_row_0", R.layout.item_compensate_record_row);
      sKeys.put("layout/item_compensate_tier_row_0", R.layout.item_compensate_tier_row);
      sKeys.put("layout/item_electronic_rescue_row_0", R.layout.item_electronic_rescue_row);
      sKeys.put("layout/item_invite_record_0", R.layout.item_invite_record);
      sKeys.put("layout/item_table_0", R.layout.item_table);
      // The final entry mirrors the last LAYOUT_* constant; a new layout needs its tag added here
      // too, or getLayoutId returns 0 for it even though getDataBinder would accept it.
      sKeys.put("layout/layout_world_cup_dialog_title_bar_0", R.layout.layout_world_cup_dialog_title_bar);
    }
  }
}
