/*
 * Turns the integer layout ids of this module's 22 data-bound layouts into concrete binding
 * objects, and maps between those layouts, their root-view tag strings and a small table of
 * binding-variable names. A caller passes a layout id and an inflated root view to getDataBinder.
 * The id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a dense local number, and a
 * switch on that number checks the root view's tag before building the matching binding.
 * getLayoutId goes the other way, from a tag string back to a layout id, through
 * InnerLayoutIdLookup. collectDependencies lists further mappers so that layouts not known here
 * can be resolved elsewhere.
 */
package cam.android.hp.ab.sports.detail.internal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.sports.detail.internal.databinding.ActivityLiveDetailBindingImpl;
import cam.android.hp.ab.sports.detail.internal.databinding.ActivityMatchResultDetailBindingImpl;
import cam.android.hp.ab.sports.detail.internal.databinding.ActivitySportDetailChampionV2BindingImpl;
import cam.android.hp.ab.sports.detail.internal.databinding.ActivitySportsDetailV2BindingImpl;
import cam.android.hp.ab.sports.detail.internal.databinding.DialogChatDeleteConfirmBindingImpl;
import cam.android.hp.ab.sports.detail.internal.databinding.DialogChatMuteConfirmBindingImpl;
import cam.android.hp.ab.sports.detail.internal.databinding.DialogChooseAnchorBindingImpl;
import cam.android.hp.ab.sports.detail.internal.databinding.DialogLiveEndedAfterRechargeBindingImpl;
import cam.android.hp.ab.sports.detail.internal.databinding.DialogSensitiveWordAlertBindingImpl;
import cam.android.hp.ab.sports.detail.internal.databinding.FragmentAnchorOrderBindingImpl;
import cam.android.hp.ab.sports.detail.internal.databinding.FragmentChatBindingImpl;
import cam.android.hp.ab.sports.detail.internal.databinding.FragmentDashboardBindingImpl;
import cam.android.hp.ab.sports.detail.internal.databinding.FragmentDashboardInsightBindingImpl;
import cam.android.hp.ab.sports.detail.internal.databinding.FragmentDashboardIntelBindingImpl;
import cam.android.hp.ab.sports.detail.internal.databinding.FragmentDashboardLineupBindingImpl;
import cam.android.hp.ab.sports.detail.internal.databinding.FragmentDashboardLiveBindingImpl;
import cam.android.hp.ab.sports.detail.internal.databinding.FragmentLiveDetailBindingImpl;
import cam.android.hp.ab.sports.detail.internal.databinding.FragmentOddsBindingImpl;
import cam.android.hp.ab.sports.detail.internal.databinding.FragmentSportDetailListBindingImpl;
import cam.android.hp.ab.sports.detail.internal.databinding.FragmentSportsDetailHeaderBindingImpl;
import cam.android.hp.ab.sports.detail.internal.databinding.ItemAnchorOrderBindingImpl;
import cam.android.hp.ab.sports.detail.internal.databinding.ItemChooseAnchorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup tables are static and filled once in static initializers, so instances hold no state
 * of their own and any number of them behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 22 with no gaps, and none is 0, because 0 is what
   * SparseIntArray.get returns for an absent key; getDataBinder relies on that to tell "not one of
   * ours" apart from a real layout.
   */
  private static final int LAYOUT_ACTIVITYLIVEDETAIL = 1;

  private static final int LAYOUT_ACTIVITYMATCHRESULTDETAIL = 2;

  private static final int LAYOUT_ACTIVITYSPORTDETAILCHAMPIONV2 = 3;

  private static final int LAYOUT_ACTIVITYSPORTSDETAILV2 = 4;

  private static final int LAYOUT_DIALOGCHATDELETECONFIRM = 5;

  private static final int LAYOUT_DIALOGCHATMUTECONFIRM = 6;

  private static final int LAYOUT_DIALOGCHOOSEANCHOR = 7;

  private static final int LAYOUT_DIALOGLIVEENDEDAFTERRECHARGE = 8;

  private static final int LAYOUT_DIALOGSENSITIVEWORDALERT = 9;

  private static final int LAYOUT_FRAGMENTANCHORORDER = 10;

  private static final int LAYOUT_FRAGMENTCHAT = 11;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 12;

  private static final int LAYOUT_FRAGMENTDASHBOARDINSIGHT = 13;

  private static final int LAYOUT_FRAGMENTDASHBOARDINTEL = 14;

  private static final int LAYOUT_FRAGMENTDASHBOARDLINEUP = 15;

  private static final int LAYOUT_FRAGMENTDASHBOARDLIVE = 16;

  private static final int LAYOUT_FRAGMENTLIVEDETAIL = 17;

  private static final int LAYOUT_FRAGMENTODDS = 18;

  private static final int LAYOUT_FRAGMENTSPORTDETAILLIST = 19;

  private static final int LAYOUT_FRAGMENTSPORTSDETAILHEADER = 20;

  private static final int LAYOUT_ITEMANCHORORDER = 21;

  private static final int LAYOUT_ITEMCHOOSEANCHOR = 22;

  /**
   * Keys are resource layout ids from R.layout, values are the local numbers declared above; the
   * initial capacity matches the 22 entries put into it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each put pairs one R.layout id with exactly one local number. A layout added here needs a
    // new constant, a case in getDataBinder and an entry in InnerLayoutIdLookup, or its tag and id
    // lookups will disagree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.sports.detail.internal.R.layout.activity_live_detail, LAYOUT_ACTIVITYLIVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.sports.detail.internal.R.layout.activity_match_result_detail, LAYOUT_ACTIVITYMATCHRESULTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.sports.detail.internal.R.layout.activity_sport_detail_champion_v2, LAYOUT_ACTIVITYSPORTDETAILCHAMPIONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.sports.detail.internal.R.layout.activity_sports_detail_v2, LAYOUT_ACTIVITYSPORTSDETAILV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.sports.detail.internal.R.layout.dialog_chat_delete_confirm, LAYOUT_DIALOGCHATDELETECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.sports.detail.internal.R.layout.dialog_chat_mute_confirm, LAYOUT_DIALOGCHATMUTECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.sports.detail.internal.R.layout.dialog_choose_anchor, LAYOUT_DIALOGCHOOSEANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.sports.detail.internal.R.layout.dialog_live_ended_after_recharge, LAYOUT_DIALOGLIVEENDEDAFTERRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.sports.detail.internal.R.layout.dialog_sensitive_word_alert, LAYOUT_DIALOGSENSITIVEWORDALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.sports.detail.internal.R.layout.fragment_anchor_order, LAYOUT_FRAGMENTANCHORORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.sports.detail.internal.R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.sports.detail.internal.R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.sports.detail.internal.R.layout.fragment_dashboard_insight, LAYOUT_FRAGMENTDASHBOARDINSIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.sports.detail.internal.R.layout.fragment_dashboard_intel, LAYOUT_FRAGMENTDASHBOARDINTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.sports.detail.internal.R.layout.fragment_dashboard_lineup, LAYOUT_FRAGMENTDASHBOARDLINEUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.sports.detail.internal.R.layout.fragment_dashboard_live, LAYOUT_FRAGMENTDASHBOARDLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.sports.detail.internal.R.layout.fragment_live_detail, LAYOUT_FRAGMENTLIVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.sports.detail.internal.R.layout.fragment_odds, LAYOUT_FRAGMENTODDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.sports.detail.internal.R.layout.fragment_sport_detail_list, LAYOUT_FRAGMENTSPORTDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.sports.detail.internal.R.layout.fragment_sports_detail_header, LAYOUT_FRAGMENTSPORTSDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.sports.detail.internal.R.layout.item_anchor_order, LAYOUT_ITEMANCHORORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cam.android.hp.ab.sports.detail.internal.R.layout.item_choose_anchor, LAYOUT_ITEMCHOOSEANCHOR);
  }

  /**
   * Builds the binding for a single root view, or returns null when layoutId is not one of this
   * module's layouts; the tag has to match the expected string exactly or an exception is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module, or any unmapped value, yields 0 here and skips straight to the
    // null return; for example R.layout.fragment_odds yields 18.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag carries the layout's identifying string, so a view inflated without
      // data binding, whose tag is unset, cannot be bound.
      final Object tag = view.getTag();
      if(tag == null) {
        // Failing here instead of returning null keeps a view that was supposed to be bound from
        // silently getting no binding.
        throw new RuntimeException("view must have a tag");
      }
      // Each case below follows the same pattern: compare the tag against that layout's one
      // accepted string, construct the binding with the given component and view on a match, and
      // throw otherwise.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLIVEDETAIL: {
          // The literal is compared with equals on the literal side, so a tag that is not a String
          // simply fails the match and reaches the exception instead of causing a
          // ClassCastException.
          if("layout/activity_live_detail_0".equals(tag)) {
            return new ActivityLiveDetailBindingImpl(component, view);
          }
          // The message includes the received tag, which helps tell a wrong layout file apart from
          // a view whose tag was overwritten after inflation.
          throw new IllegalArgumentException("The tag for activity_live_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATCHRESULTDETAIL: {
          if("layout/activity_match_result_detail_0".equals(tag)) {
            return new ActivityMatchResultDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_match_result_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPORTDETAILCHAMPIONV2: {
          if("layout/activity_sport_detail_champion_v2_0".equals(tag)) {
            return new ActivitySportDetailChampionV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sport_detail_champion_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPORTSDETAILV2: {
          if("layout/activity_sports_detail_v2_0".equals(tag)) {
            return new ActivitySportsDetailV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sports_detail_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHATDELETECONFIRM: {
          if("layout/dialog_chat_delete_confirm_0".equals(tag)) {
            return new DialogChatDeleteConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chat_delete_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHATMUTECONFIRM: {
          if("layout/dialog_chat_mute_confirm_0".equals(tag)) {
            return new DialogChatMuteConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chat_mute_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSEANCHOR: {
          if("layout/dialog_choose_anchor_0".equals(tag)) {
            return new DialogChooseAnchorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_anchor is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEENDEDAFTERRECHARGE: {
          if("layout/dialog_live_ended_after_recharge_0".equals(tag)) {
            return new DialogLiveEndedAfterRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_ended_after_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSENSITIVEWORDALERT: {
          if("layout/dialog_sensitive_word_alert_0".equals(tag)) {
            return new DialogSensitiveWordAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sensitive_word_alert is invalid. Received: " + tag);
        }
        // Traced example: layoutId R.layout.fragment_anchor_order maps to 10, this case is taken,
        // and only the tag "layout/fragment_anchor_order_0" produces a
        // FragmentAnchorOrderBindingImpl.
        case  LAYOUT_FRAGMENTANCHORORDER: {
          if("layout/fragment_anchor_order_0".equals(tag)) {
            return new FragmentAnchorOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_anchor_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAT: {
          if("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARDINSIGHT: {
          if("layout/fragment_dashboard_insight_0".equals(tag)) {
            return new FragmentDashboardInsightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_insight is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARDINTEL: {
          if("layout/fragment_dashboard_intel_0".equals(tag)) {
            return new FragmentDashboardIntelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_intel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARDLINEUP: {
          if("layout/fragment_dashboard_lineup_0".equals(tag)) {
            return new FragmentDashboardLineupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_lineup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARDLIVE: {
          if("layout/fragment_dashboard_live_0".equals(tag)) {
            return new FragmentDashboardLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEDETAIL: {
          if("layout/fragment_live_detail_0".equals(tag)) {
            return new FragmentLiveDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTODDS: {
          if("layout/fragment_odds_0".equals(tag)) {
            return new FragmentOddsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_odds is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPORTDETAILLIST: {
          if("layout/fragment_sport_detail_list_0".equals(tag)) {
            return new FragmentSportDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sport_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPORTSDETAILHEADER: {
          if("layout/fragment_sports_detail_header_0".equals(tag)) {
            return new FragmentSportsDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sports_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANCHORORDER: {
          if("layout/item_anchor_order_0".equals(tag)) {
            return new ItemAnchorOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_anchor_order is invalid. Received: " + tag);
        }
        // The last local number, 22, is handled here; a lookup value with no case would fall out
        // of the switch and return null.
        case  LAYOUT_ITEMCHOOSEANCHOR: {
          if("layout/item_choose_anchor_0".equals(tag)) {
            return new ItemChooseAnchorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_anchor is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not handle the layout, which lets a caller that merges several
    // mappers try the dependencies listed by collectDependencies.
    return null;
  }

  /**
   * Variant for a layout whose content is spread over several root views; views[0] is the only one
   * inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array is treated like an unknown layout and returns null before any lookup
    // happens.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same id translation as the single-view overload, so unmapped ids again give 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For one of this module's layouts the first view must still carry a tag, otherwise the same
      // RuntimeException as above is thrown.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // After the checks above, this overload returns null for every input; it never constructs a
    // binding for any of the 22 layouts.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id, returning 0 for a null or
   * unknown tag; for example "layout/fragment_chat_0" gives R.layout.fragment_chat.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check runs first so a null tag never reaches the HashMap and is reported as 0 just
    // like an unknown one.
    if (tag == null) {
      return 0;
    }
    // The value is held as an Integer so that a missing key, which comes back as null, can be
    // distinguished from a real id before unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name registered for localId, or null for any id outside 0 to 3, since
   * SparseArray.get yields null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The result is passed through unchanged, so unlike getLayoutId this method does not replace a
    // miss with a default.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on every call, with one new instance of each dependent mapper, so callers
   * may keep or change the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity equals the 19 mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    // The first entry comes from the androidx data binding base adapters library; the remaining
    // entries are mappers of other modules and are searched for layouts that this class returns
    // null for.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.common.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.config.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.fund.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.history.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.hybrid.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.live.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.login.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.sports.detail.api.DataBinderMapperImpl());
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
   * Holder class for the binding-variable id to name table; being a separate static nested class,
   * its table is filled when the class is first used, at the earliest on the first
   * convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Holds exactly four entries, ids 0 to 3, matching the initial capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is bound to the name "_all", while ids 1 to 3 carry the variable names used by this
      // module's layouts.
      sKeys.put(0, "_all");
      sKeys.put(1, "dialog");
      sKeys.put(2, "view");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Holder class for the tag to layout id table used only by getLayoutId; it is filled on first
   * access, separately from the tables of the outer class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Contains one entry per layout, 22 in all, and every key is exactly the string that the
     * matching case in getDataBinder accepts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Keys use the form "layout/<layout name>_0" and values are the same R.layout ids used as
      // keys in INTERNAL_LAYOUT_ID_LOOKUP, so a tag read from a view resolves to an id that
      // getDataBinder then recognises.
      sKeys.put("layout/activity_live_detail_0", cam.android.hp.ab.sports.detail.internal.R.layout.activity_live_detail);
      sKeys.put("layout/activity_match_result_detail_0", cam.android.hp.ab.sports.detail.internal.R.layout.activity_match_result_detail);
      sKeys.put("layout/activity_sport_detail_champion_v2_0", cam.android.hp.ab.sports.detail.internal.R.layout.activity_sport_detail_champion_v2);
      sKeys.put("layout/activity_sports_detail_v2_0", cam.android.hp.ab.sports.detail.internal.R.layout.activity_sports_detail_v2);
      sKeys.put("layout/dialog_chat_delete_confirm_0", cam.android.hp.ab.sports.detail.internal.R.layout.dialog_chat_delete_confirm);
      sKeys.put("layout/dialog_chat_mute_confirm_0", cam.android.hp.ab.sports.detail.internal.R.layout.dialog_chat_mute_confirm);
      sKeys.put("layout/dialog_choose_anchor_0", cam.android.hp.ab.sports.detail.internal.R.layout.dialog_choose_anchor);
      sKeys.put("layout/dialog_live_ended_after_recharge_0", cam.android.hp.ab.sports.detail.internal.R.layout.dialog_live_ended_after_recharge);
      sKeys.put("layout/dialog_sensitive_word_alert_0", cam.android.hp.ab.sports.detail.internal.R.layout.dialog_sensitive_word_alert);
      sKeys.put("layout/fragment_anchor_order_0", cam.android.hp.ab.sports.detail.internal.R.layout.fragment_anchor_order);
      sKeys.put("layout/fragment_chat_0", cam.android.hp.ab.sports.detail.internal.R.layout.fragment_chat);
      sKeys.put("layout/fragment_dashboard_0", cam.android.hp.ab.sports.detail.internal.R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_dashboard_insight_0", cam.android.hp.ab.sports.detail.internal.R.layout.fragment_dashboard_insight);
      sKeys.put("layout/fragment_dashboard_intel_0", cam.android.hp.ab.sports.detail.internal.R.layout.fragment_dashboard_intel);
      sKeys.put("layout/fragment_dashboard_lineup_0", cam.android.hp.ab.sports.detail.internal.R.layout.fragment_dashboard_lineup);
      sKeys.put("layout/fragment_dashboard_live_0", cam.android.hp.ab.sports.detail.internal.R.layout.fragment_dashboard_live);
      sKeys.put("layout/fragment_live_detail_0", cam.android.hp.ab.sports.detail.internal.R.layout.fragment_live_detail);
      sKeys.put("layout/fragment_odds_0", cam.android.hp.ab.sports.detail.internal.R.layout.fragment_odds);
      sKeys.put("layout/fragment_sport_detail_list_0", cam.android.hp.ab.sports.detail.internal.R.layout.fragment_sport_detail_list);
      sKeys.put("layout/fragment_sports_detail_header_0", cam.android.hp.ab.sports.detail.internal.R.layout.fragment_sports_detail_header);
      sKeys.put("layout/item_anchor_order_0", cam.android.hp.ab.sports.detail.internal.R.layout.item_anchor_order);
      sKeys.put("layout/item_choose_anchor_0", cam.android.hp.ab.sports.detail.internal.R.layout.item_choose_anchor);
    }
  }
}
