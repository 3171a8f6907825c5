/*
 * Maps layout resource ids and view tags to the binding classes of 44 layouts, and gives the names
 * behind 11 binding-variable ids. A caller passes a layout resource id and the inflated root view
 * to getDataBinder. The id is first turned into a local number from 1 to 44 through
 * INTERNAL_LAYOUT_ID_LOOKUP, and the switch picks the case for that number. The root view's tag
 * must then equal that layout's "layout/<name>_0" string before the matching binding class is
 * built. getLayoutId goes the other way, from a tag string back to a resource id, and
 * convertBrIdToString turns a variable id into its name; all tables are static, filled once during
 * class initialisation and only read afterwards, and collectDependencies lists 17 further mappers
 * a caller can ask about ids this one does not know.
 */
package cam.android.hp.ab.history.internal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.history.internal.databinding.ActivitySportsAnnouncementListBindingImpl;
import cam.android.hp.ab.history.internal.databinding.ActivitySportsBetSlipListBindingImpl;
import cam.android.hp.ab.history.internal.databinding.DialogCancelReserveBindingImpl;
import cam.android.hp.ab.history.internal.databinding.DialogPreSettleSuccessBindingImpl;
import cam.android.hp.ab.history.internal.databinding.DialogSelectPostOrderBindingImpl;
import cam.android.hp.ab.history.internal.databinding.DialogSettledDateBindingImpl;
import cam.android.hp.ab.history.internal.databinding.FragmentGameHistoryBindingImpl;
import cam.android.hp.ab.history.internal.databinding.FragmentHistoryBindingImpl;
import cam.android.hp.ab.history.internal.databinding.FragmentSportsAnnouncementListBindingImpl;
import cam.android.hp.ab.history.internal.databinding.FragmentSportsBetRecordListBindingImpl;
import cam.android.hp.ab.history.internal.databinding.FragmentSportsBetSlipReserveBindingImpl;
import cam.android.hp.ab.history.internal.databinding.FragmentSportsBetSlipSettledListBindingImpl;
import cam.android.hp.ab.history.internal.databinding.FragmentSportsBetSlipUnsettledBindingImpl;
import cam.android.hp.ab.history.internal.databinding.HistoryIngameBindingImpl;
import cam.android.hp.ab.history.internal.databinding.ItemBetOrderBindingImpl;
import cam.android.hp.ab.history.internal.databinding.ItemBetSlipMultipleBaseBindingImpl;
import cam.android.hp.ab.history.internal.databinding.ItemHistoryBetBindingImpl;
import cam.android.hp.ab.history.internal.databinding.ItemPreSettleDetailsBindingImpl;
import cam.android.hp.ab.history.internal.databinding.ItemReserveBetFailedBindingImpl;
import cam.android.hp.ab.history.internal.databinding.ItemReserveBetInProgressBindingImpl;
import cam.android.hp.ab.history.internal.databinding.ItemReserveBetInfoBindingImpl;
import cam.android.hp.ab.history.internal.databinding.ItemSettlementBetSlipMultipleBindingImpl;
import cam.android.hp.ab.history.internal.databinding.ItemSettlementBetSlipSingleBindingImpl;
import cam.android.hp.ab.history.internal.databinding.ItemSportAnnouncementBindingImpl;
import cam.android.hp.ab.history.internal.databinding.ItemUnsettlementBetSlipMultipleBindingImpl;
import cam.android.hp.ab.history.internal.databinding.ItemUnsettlementBetSlipSingleBindingImpl;
import cam.android.hp.ab.history.internal.databinding.OrderDialogConfirmBetItemBindingImpl;
import cam.android.hp.ab.history.internal.databinding.OrderDialogConfirmSeriesBetItemBindingImpl;
import cam.android.hp.ab.history.internal.databinding.OrderDialogPlaceBetParenttBindingImpl;
import cam.android.hp.ab.history.internal.databinding.OrderDialogPreSettleSimpleBindingImpl;
import cam.android.hp.ab.history.internal.databinding.OrderDialogSeriesBetConfirmBindingImpl;
import cam.android.hp.ab.history.internal.databinding.OrderDialogSingleBetConfirmBindingImpl;
import cam.android.hp.ab.history.internal.databinding.OrderFragmentSeriesPlaceBetBindingImpl;
import cam.android.hp.ab.history.internal.databinding.OrderFragmentSinglePlaceBetBindingImpl;
import cam.android.hp.ab.history.internal.databinding.OrderIcReserveValueBindingImpl;
import cam.android.hp.ab.history.internal.databinding.OrderIcSettlementValueBindingImpl;
import cam.android.hp.ab.history.internal.databinding.OrderIcUnsettlementValueBindingImpl;
import cam.android.hp.ab.history.internal.databinding.OrderItemSeriesCombineBindingImpl;
import cam.android.hp.ab.history.internal.databinding.OrderItemSeriesOddsConfirmBindingImpl;
import cam.android.hp.ab.history.internal.databinding.OrderItemSeriesPlaceBetBindingImpl;
import cam.android.hp.ab.history.internal.databinding.OrderViewPlaceBetItemBindingImpl;
import cam.android.hp.ab.history.internal.databinding.OrderViewPlaceBetKeyboardBindingImpl;
import cam.android.hp.ab.history.internal.databinding.OrderViewPreSettleV2BindingImpl;
import cam.android.hp.ab.history.internal.databinding.ViewIngameTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup answers from static tables, so any instance behaves like any other. Unknown
 * layouts, tags and ids give null or 0 rather than an exception; exceptions are thrown only for
 * views of a known layout whose tag is missing or does not match.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as "layout not handled here". Each of the 44 constants must stay unique
   * and positive, and each needs both a put in the static block below and a case in the switch.
   */
  private static final int LAYOUT_ACTIVITYSPORTSANNOUNCEMENTLIST = 1;

  private static final int LAYOUT_ACTIVITYSPORTSBETSLIPLIST = 2;

  private static final int LAYOUT_DIALOGCANCELRESERVE = 3;

  private static final int LAYOUT_DIALOGPRESETTLESUCCESS = 4;

  private static final int LAYOUT_DIALOGSELECTPOSTORDER = 5;

  private static final int LAYOUT_DIALOGSETTLEDDATE = 6;

  private static final int LAYOUT_FRAGMENTGAMEHISTORY = 7;

  private static final int LAYOUT_FRAGMENTHISTORY = 8;

  private static final int LAYOUT_FRAGMENTSPORTSANNOUNCEMENTLIST = 9;

  private static final int LAYOUT_FRAGMENTSPORTSBETRECORDLIST = 10;

  private static final int LAYOUT_FRAGMENTSPORTSBETSLIPRESERVE = 11;

  private static final int LAYOUT_FRAGMENTSPORTSBETSLIPSETTLEDLIST = 12;

  private static final int LAYOUT_FRAGMENTSPORTSBETSLIPUNSETTLED = 13;

  private static final int LAYOUT_HISTORYINGAME = 14;

  private static final int LAYOUT_ITEMBETORDER = 15;

  private static final int LAYOUT_ITEMBETSLIPMULTIPLEBASE = 16;

  private static final int LAYOUT_ITEMHISTORYBET = 17;

  private static final int LAYOUT_ITEMPRESETTLEDETAILS = 18;

  private static final int LAYOUT_ITEMRESERVEBETFAILED = 19;

  /**
   * This constant is 21 while the one below is 20, so declaration order and numeric order differ
   * here. Only uniqueness matters, because the switch and the lookup table refer to the names,
   * never to the raw numbers.
   */
  private static final int LAYOUT_ITEMRESERVEBETINFO = 21;

  private static final int LAYOUT_ITEMRESERVEBETINPROGRESS = 20;

  private static final int LAYOUT_ITEMSETTLEMENTBETSLIPMULTIPLE = 22;

  private static final int LAYOUT_ITEMSETTLEMENTBETSLIPSINGLE = 23;

  private static final int LAYOUT_ITEMSPORTANNOUNCEMENT = 24;

  private static final int LAYOUT_ITEMUNSETTLEMENTBETSLIPMULTIPLE = 25;

  private static final int LAYOUT_ITEMUNSETTLEMENTBETSLIPSINGLE = 26;

  private static final int LAYOUT_ORDERDIALOGCONFIRMBETITEM = 27;

  private static final int LAYOUT_ORDERDIALOGCONFIRMSERIESBETITEM = 28;

  private static final int LAYOUT_ORDERDIALOGPLACEBETPARENTT = 29;

  private static final int LAYOUT_ORDERDIALOGPRESETTLESIMPLE = 30;

  private static final int LAYOUT_ORDERDIALOGSERIESBETCONFIRM = 31;

  private static final int LAYOUT_ORDERDIALOGSINGLEBETCONFIRM = 32;

  private static final int LAYOUT_ORDERFRAGMENTSERIESPLACEBET = 33;

  private static final int LAYOUT_ORDERFRAGMENTSINGLEPLACEBET = 34;

  private static final int LAYOUT_ORDERICRESERVEVALUE = 35;

  private static final int LAYOUT_ORDERICSETTLEMENTVALUE = 36;

  private static final int LAYOUT_ORDERICUNSETTLEMENTVALUE = 37;

  private static final int LAYOUT_ORDERITEMSERIESCOMBINE = 38;

  private static final int LAYOUT_ORDERITEMSERIESODDSCONFIRM = 39;

  private static final int LAYOUT_ORDERITEMSERIESPLACEBET = 40;

  private static final int LAYOUT_ORDERVIEWPLACEBETITEM = 41;

  private static final int LAYOUT_ORDERVIEWPLACEBETKEYBOARD = 42;

  private static final int LAYOUT_ORDERVIEWPRESETTLEV2 = 43;

  /**
   * Highest local number; it equals the number of layouts and the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP below.
   */
  private static final int LAYOUT_VIEWINGAMETITLE = 44;

  /**
   * Capacity 44 matches the number of puts in the static block, so the array should not need to
   * grow. Keys are R.layout resource ids and values are the local numbers above; a resource id
   * that was never put reads back as the default 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // Each put pairs one resource id with one local number. Adding a layout needs a new constant,
    // a put here, a case in getDataBinder and a tag entry in InnerLayoutIdLookup. Without the put,
    // getDataBinder returns null for that layout even though its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sports_announcement_list, LAYOUT_ACTIVITYSPORTSANNOUNCEMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sports_bet_slip_list, LAYOUT_ACTIVITYSPORTSBETSLIPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_reserve, LAYOUT_DIALOGCANCELRESERVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pre_settle_success, LAYOUT_DIALOGPRESETTLESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_post_order, LAYOUT_DIALOGSELECTPOSTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_settled_date, LAYOUT_DIALOGSETTLEDDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_history, LAYOUT_FRAGMENTGAMEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sports_announcement_list, LAYOUT_FRAGMENTSPORTSANNOUNCEMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sports_bet_record_list, LAYOUT_FRAGMENTSPORTSBETRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sports_bet_slip_reserve, LAYOUT_FRAGMENTSPORTSBETSLIPRESERVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sports_bet_slip_settled_list, LAYOUT_FRAGMENTSPORTSBETSLIPSETTLEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sports_bet_slip_unsettled, LAYOUT_FRAGMENTSPORTSBETSLIPUNSETTLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_ingame, LAYOUT_HISTORYINGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bet_order, LAYOUT_ITEMBETORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bet_slip_multiple_base, LAYOUT_ITEMBETSLIPMULTIPLEBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_bet, LAYOUT_ITEMHISTORYBET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pre_settle_details, LAYOUT_ITEMPRESETTLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reserve_bet_failed, LAYOUT_ITEMRESERVEBETFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reserve_bet_in_progress, LAYOUT_ITEMRESERVEBETINPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reserve_bet_info, LAYOUT_ITEMRESERVEBETINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settlement_bet_slip_multiple, LAYOUT_ITEMSETTLEMENTBETSLIPMULTIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settlement_bet_slip_single, LAYOUT_ITEMSETTLEMENTBETSLIPSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sport_announcement, LAYOUT_ITEMSPORTANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unsettlement_bet_slip_multiple, LAYOUT_ITEMUNSETTLEMENTBETSLIPMULTIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unsettlement_bet_slip_single, LAYOUT_ITEMUNSETTLEMENTBETSLIPSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_dialog_confirm_bet_item, LAYOUT_ORDERDIALOGCONFIRMBETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_dialog_confirm_series_bet_item, LAYOUT_ORDERDIALOGCONFIRMSERIESBETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_dialog_place_bet_parentt, LAYOUT_ORDERDIALOGPLACEBETPARENTT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_dialog_pre_settle_simple, LAYOUT_ORDERDIALOGPRESETTLESIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_dialog_series_bet_confirm, LAYOUT_ORDERDIALOGSERIESBETCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_dialog_single_bet_confirm, LAYOUT_ORDERDIALOGSINGLEBETCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_fragment_series_place_bet, LAYOUT_ORDERFRAGMENTSERIESPLACEBET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_fragment_single_place_bet, LAYOUT_ORDERFRAGMENTSINGLEPLACEBET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_ic_reserve_value, LAYOUT_ORDERICRESERVEVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_ic_settlement_value, LAYOUT_ORDERICSETTLEMENTVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_ic_unsettlement_value, LAYOUT_ORDERICUNSETTLEMENTVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_series_combine, LAYOUT_ORDERITEMSERIESCOMBINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_series_odds_confirm, LAYOUT_ORDERITEMSERIESODDSCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_series_place_bet, LAYOUT_ORDERITEMSERIESPLACEBET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_view_place_bet_item, LAYOUT_ORDERVIEWPLACEBETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_view_place_bet_keyboard, LAYOUT_ORDERVIEWPLACEBETKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_view_pre_settle_v2, LAYOUT_ORDERVIEWPRESETTLEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ingame_title, LAYOUT_VIEWINGAMETITLE);
  }

  /**
   * Builds the binding for a single-root layout. Example: for R.layout.item_history_bet the lookup
   * gives 17, the tag must equal "layout/item_history_bet_0", and a new ItemHistoryBetBindingImpl
   * wrapping the view is returned. The same layout with a tag of "layout/item_history_bet_1"
   * throws IllegalArgumentException, and a resource id not in the table returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Turns the app-wide resource id into the compact local number so the switch can branch on
    // small constants; a missing key yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts are checked. For unknown ids the tag is never read, and the method goes
    // straight to the final return of null, which leaves the answer to any other mapper a caller
    // consults.
    if(localizedLayoutId > 0) {
      // A null view fails here with NullPointerException from getTag, but only for a known layout,
      // since unknown ids never reach this line.
      final Object tag = view.getTag();
      // A view of a known layout with no tag is reported as a RuntimeException instead of yielding
      // null, so a caller cannot mistake an untagged view for a layout this mapper does not
      // handle.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern. It compares the tag with the single expected string for
      // that layout, builds the binding on a match, and otherwise throws IllegalArgumentException
      // naming the layout and the received tag. No case falls through to the next, because each
      // one either returns or throws.
      switch(localizedLayoutId) {
        // Local number 1. Only the "_0" suffix is accepted, so a view of this layout carrying any
        // other suffix is rejected rather than bound.
        case  LAYOUT_ACTIVITYSPORTSANNOUNCEMENTLIST: {
          if("layout/activity_sports_announcement_list_0".equals(tag)) {
            return new ActivitySportsAnnouncementListBindingImpl(component, view);
          }
          // The message includes the received tag, so a view passed with the wrong layout id shows
          // its real tag in the exception text.
          throw new IllegalArgumentException("The tag for activity_sports_announcement_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPORTSBETSLIPLIST: {
          if("layout/activity_sports_bet_slip_list_0".equals(tag)) {
            return new ActivitySportsBetSlipListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sports_bet_slip_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCANCELRESERVE: {
          if("layout/dialog_cancel_reserve_0".equals(tag)) {
            return new DialogCancelReserveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cancel_reserve is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRESETTLESUCCESS: {
          if("layout/dialog_pre_settle_success_0".equals(tag)) {
            return new DialogPreSettleSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pre_settle_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTPOSTORDER: {
          if("layout/dialog_select_post_order_0".equals(tag)) {
            return new DialogSelectPostOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_post_order is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETTLEDDATE: {
          if("layout/dialog_settled_date_0".equals(tag)) {
            return new DialogSettledDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_settled_date is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEHISTORY: {
          if("layout/fragment_game_history_0".equals(tag)) {
            return new FragmentGameHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPORTSANNOUNCEMENTLIST: {
          if("layout/fragment_sports_announcement_list_0".equals(tag)) {
            return new FragmentSportsAnnouncementListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sports_announcement_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPORTSBETRECORDLIST: {
          if("layout/fragment_sports_bet_record_list_0".equals(tag)) {
            return new FragmentSportsBetRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sports_bet_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPORTSBETSLIPRESERVE: {
          if("layout/fragment_sports_bet_slip_reserve_0".equals(tag)) {
            return new FragmentSportsBetSlipReserveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sports_bet_slip_reserve is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPORTSBETSLIPSETTLEDLIST: {
          if("layout/fragment_sports_bet_slip_settled_list_0".equals(tag)) {
            return new FragmentSportsBetSlipSettledListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sports_bet_slip_settled_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPORTSBETSLIPUNSETTLED: {
          if("layout/fragment_sports_bet_slip_unsettled_0".equals(tag)) {
            return new FragmentSportsBetSlipUnsettledBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sports_bet_slip_unsettled is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYINGAME: {
          if("layout/history_ingame_0".equals(tag)) {
            return new HistoryIngameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_ingame is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBETORDER: {
          if("layout/item_bet_order_0".equals(tag)) {
            return new ItemBetOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bet_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBETSLIPMULTIPLEBASE: {
          if("layout/item_bet_slip_multiple_base_0".equals(tag)) {
            return new ItemBetSlipMultipleBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bet_slip_multiple_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYBET: {
          if("layout/item_history_bet_0".equals(tag)) {
            return new ItemHistoryBetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_bet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRESETTLEDETAILS: {
          if("layout/item_pre_settle_details_0".equals(tag)) {
            return new ItemPreSettleDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pre_settle_details is invalid. Received: " + tag);
        }
        // Local number 19. The reserve-bet item cases are reached by constant name, so the
        // out-of-order numbers 20 and 21 for in-progress and info still lead to their own binding
        // classes.
        case  LAYOUT_ITEMRESERVEBETFAILED: {
          if("layout/item_reserve_bet_failed_0".equals(tag)) {
            return new ItemReserveBetFailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reserve_bet_failed is invalid. Received: " + tag);
        }
        // Example: a request for R.layout.item_reserve_bet_in_progress looks up 20 and lands here,
        // and it needs the tag "layout/item_reserve_bet_in_progress_0".
        case  LAYOUT_ITEMRESERVEBETINPROGRESS: {
          if("layout/item_reserve_bet_in_progress_0".equals(tag)) {
            return new ItemReserveBetInProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reserve_bet_in_progress is invalid. Received: " + tag);
        }
        // Reached through 21. The tag string here is the same one InnerLayoutIdLookup maps back to
        // R.layout.item_reserve_bet_info, so getLayoutId and this case agree on the layout.
        case  LAYOUT_ITEMRESERVEBETINFO: {
          if("layout/item_reserve_bet_info_0".equals(tag)) {
            return new ItemReserveBetInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reserve_bet_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTLEMENTBETSLIPMULTIPLE: {
          if("layout/item_settlement_bet_slip_multiple_0".equals(tag)) {
            return new ItemSettlementBetSlipMultipleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settlement_bet_slip_multiple is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTLEMENTBETSLIPSINGLE: {
          if("layout/item_settlement_bet_slip_single_0".equals(tag)) {
            return new ItemSettlementBetSlipSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_settlement_bet_slip_single is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPORTANNOUNCEMENT: {
          if("layout/item_sport_announcement_0".equals(tag)) {
            return new ItemSportAnnouncementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sport_announcement is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUNSETTLEMENTBETSLIPMULTIPLE: {
          if("layout/item_unsettlement_bet_slip_multiple_0".equals(tag)) {
            return new ItemUnsettlementBetSlipMultipleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_unsettlement_bet_slip_multiple is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUNSETTLEMENTBETSLIPSINGLE: {
          if("layout/item_unsettlement_bet_slip_single_0".equals(tag)) {
            return new ItemUnsettlementBetSlipSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_unsettlement_bet_slip_single is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDIALOGCONFIRMBETITEM: {
          if("layout/order_dialog_confirm_bet_item_0".equals(tag)) {
            return new OrderDialogConfirmBetItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_dialog_confirm_bet_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDIALOGCONFIRMSERIESBETITEM: {
          if("layout/order_dialog_confirm_series_bet_item_0".equals(tag)) {
            return new OrderDialogConfirmSeriesBetItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_dialog_confirm_series_bet_item is invalid. Received: " + tag);
        }
        // The layout name ends in "parentt" with a double t. The constant, resource id, tag string
        // and binding class all use that same spelling, so renaming only one of them would break
        // the match.
        case  LAYOUT_ORDERDIALOGPLACEBETPARENTT: {
          if("layout/order_dialog_place_bet_parentt_0".equals(tag)) {
            return new OrderDialogPlaceBetParenttBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_dialog_place_bet_parentt is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDIALOGPRESETTLESIMPLE: {
          if("layout/order_dialog_pre_settle_simple_0".equals(tag)) {
            return new OrderDialogPreSettleSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_dialog_pre_settle_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDIALOGSERIESBETCONFIRM: {
          if("layout/order_dialog_series_bet_confirm_0".equals(tag)) {
            return new OrderDialogSeriesBetConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_dialog_series_bet_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDIALOGSINGLEBETCONFIRM: {
          if("layout/order_dialog_single_bet_confirm_0".equals(tag)) {
            return new OrderDialogSingleBetConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_dialog_single_bet_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERFRAGMENTSERIESPLACEBET: {
          if("layout/order_fragment_series_place_bet_0".equals(tag)) {
            return new OrderFragmentSeriesPlaceBetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_fragment_series_place_bet is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERFRAGMENTSINGLEPLACEBET: {
          if("layout/order_fragment_single_place_bet_0".equals(tag)) {
            return new OrderFragmentSinglePlaceBetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_fragment_single_place_bet is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERICRESERVEVALUE: {
          if("layout/order_ic_reserve_value_0".equals(tag)) {
            return new OrderIcReserveValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_ic_reserve_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERICSETTLEMENTVALUE: {
          if("layout/order_ic_settlement_value_0".equals(tag)) {
            return new OrderIcSettlementValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_ic_settlement_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERICUNSETTLEMENTVALUE: {
          if("layout/order_ic_unsettlement_value_0".equals(tag)) {
            return new OrderIcUnsettlementValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_ic_unsettlement_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMSERIESCOMBINE: {
          if("layout/order_item_series_combine_0".equals(tag)) {
            return new OrderItemSeriesCombineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_series_combine is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMSERIESODDSCONFIRM: {
          if("layout/order_item_series_odds_confirm_0".equals(tag)) {
            return new OrderItemSeriesOddsConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_series_odds_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMSERIESPLACEBET: {
          if("layout/order_item_series_place_bet_0".equals(tag)) {
            return new OrderItemSeriesPlaceBetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_series_place_bet is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERVIEWPLACEBETITEM: {
          if("layout/order_view_place_bet_item_0".equals(tag)) {
            return new OrderViewPlaceBetItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_view_place_bet_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERVIEWPLACEBETKEYBOARD: {
          if("layout/order_view_place_bet_keyboard_0".equals(tag)) {
            return new OrderViewPlaceBetKeyboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_view_place_bet_keyboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERVIEWPRESETTLEV2: {
          if("layout/order_view_pre_settle_v2_0".equals(tag)) {
            return new OrderViewPreSettleV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_view_pre_settle_v2 is invalid. Received: " + tag);
        }
        // Last case, local number 44. Every value in the table has a case, so a number with no
        // case could only come from a put without a matching case, and it would reach the final
        // return of null.
        case  LAYOUT_VIEWINGAMETITLE: {
          if("layout/view_ingame_title_0".equals(tag)) {
            return new ViewIngameTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ingame_title is invalid. Received: " + tag);
        }
      }
    }
    // Reached for resource ids absent from INTERNAL_LAYOUT_ID_LOOKUP, so callers must read null as
    // "not handled by this mapper".
    return null;
  }

  /**
   * Handles layouts passed as several root views. It returns null for a null or empty array and
   * for unknown layouts. For a known layout it only checks that the first view has a tag, throwing
   * RuntimeException when that tag is null, and then also returns null, because no binding is
   * built on this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the array first means views[0] below is never read from an empty array, which would
    // otherwise throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method: a missing resource id becomes 0 and skips the
    // tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is inspected, and the remaining views are not read. A null first
      // element would throw NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag check, turning a tag such as "layout/fragment_history_0" into
   * R.layout.fragment_history. It returns 0 for a null or unknown tag, which matches the rule that
   * 0 means absent.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key in get and would return null here, since none was put, so the
    // result would be 0 even without this check; the early return only skips the lookup.
    if (tag == null) {
      return 0;
    }
    // Referencing InnerLayoutIdLookup here first initialises that nested class. Its 44-entry map
    // is therefore built on the first getLayoutId call, not when this mapper class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because returning a null Integer as int would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name. Ids 0 to 10 are known, and any other id gives null
   * because SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: localId 10 gives "viewModel", localId 0 gives "_all" and localId 11 gives null. The
    // first call also triggers the one-time fill of InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list of 17 mapper instances on every call, so callers may keep or change the
   * list without affecting later calls. Each entry is a DataBinderMapperImpl from another package,
   * which a caller that merges mappers can ask about ids this class answers with null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 17 equals the number of adds below, so the list does not grow; adding or removing a
    // dependency should keep the two in step.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    // The first entry is the mapper from androidx.databinding.library.baseAdapters and the rest
    // come from in-app packages. The order of the adds is the order in which a caller walking the
    // list sees them.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.common.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.config.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.fund.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.history.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.hybrid.api.DataBinderMapperImpl());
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
   * Holds the names behind binding-variable ids. As a nested static class it is initialised only
   * on first use, from convertBrIdToString, so the names are not built when only layouts are
   * looked up.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 11 fits ids 0 to 10 exactly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 is "_all". The other ten names are in alphabetical order, with ids 1 to 10 following
      // that order, so a new name inserted in that order would shift the ids after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "announcement");
      sKeys.put(2, "dialog");
      sKeys.put(3, "fragment");
      sKeys.put(4, "isCustomDate");
      sKeys.put(5, "isEndChoose");
      sKeys.put(6, "isStartChoose");
      sKeys.put(7, "item");
      sKeys.put(8, "orderDetailInitial");
      sKeys.put(9, "view");
      sKeys.put(10, "viewModel");
    }
  }

  /**
   * Maps each view tag string to its layout resource id for getLayoutId. Its 44 tag strings are
   * the same strings the switch in getDataBinder compares against, so a tag read from a view and
   * the tag that case expects name the same layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 44 matches the 44 entries put below. The map is only read after this block
     * runs, and a lookup for any key not listed returns null.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      // Keys follow "layout/" plus the layout name plus "_0". For example,
      // "layout/dialog_settled_date_0" maps to R.layout.dialog_settled_date, which getDataBinder
      // then turns into local number 6; adding a layout needs an entry here as well as in the
      // other two tables.
      sKeys.put("layout/activity_sports_announcement_list_0", R.layout.activity_sports_announcement_list);
      sKeys.put("layout/activity_sports_bet_slip_list_0", R.layout.activity_sports_bet_slip_list);
      sKeys.put("layout/dialog_cancel_reserve_0", R.layout.dialog_cancel_reserve);
      sKeys.put("layout/dialog_pre_settle_success_0", R.layout.dialog_pre_settle_success);
      sKeys.put("layout/dialog_select_post_order_0", R.layout.dialog_select_post_order);
      sKeys.put("layout/dialog_settled_date_0", R.layout.dialog_settled_date);
      sKeys.put("layout/fragment_game_history_0", R.layout.fragment_game_history);
      sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
      sKeys.put("layout/fragment_sports_announcement_list_0", R.layout.fragment_sports_announcement_list);
      sKeys.put("layout/fragment_sports_bet_record_list_0", R.layout.fragment_sports_bet_record_list);
      sKeys.put("layout/fragment_sports_bet_slip_reserve_0", R.layout.fragment_sports_bet_slip_reserve);
      sKeys.put("layout/fragment_sports_bet_slip_settled_list_0", R.layout.fragment_sports_bet_slip_settled_list);
      sKeys.put("layout/fragment_sports_bet_slip_unsettled_0", R.layout.fragment_sports_bet_slip_unsettled);
      sKeys.put("layout/history_ingame_0", R.layout.history_ingame);
      sKeys.put("layout/item_bet_order_0", R.layout.item_bet_order);
      sKeys.put("layout/item_bet_slip_multiple_base_0", R.layout.item_bet_slip_multiple_base);
      sKeys.put("layout/item_history_bet_0", R.layout.item_history_bet);
      sKeys.put("layout/item_pre_settle_details_0", R.layout.item_pre_settle_details);
      sKeys.put("layout/item_reserve_bet_failed_0", R.layout.item_reserve_bet_failed);
      sKeys.put("layout/item_reserve_bet_in_progress_0", R.layout.item_reserve_bet_in_progress);
      sKeys.put("layout/item_reserve_bet_info_0", R.layout.item_reserve_bet_info);
      sKeys.put("layout/item_settlement_bet_slip_multiple_0", R.layout.item_settlement_bet_slip_multiple);
      sKeys.put("layout/item_settlement_bet_slip_single_0", R.layout.item_settlement_bet_slip_single);
      sKeys.put("layout/item_sport_announcement_0", R.layout.item_sport_announcement);
      sKeys.put("layout/item_unsettlement_bet_slip_multiple_0", R.layout.item_unsettlement_bet_slip_multiple);
      sKeys.put("layout/item_unsettlement_bet_slip_single_0", R.layout.item_unsettlement_bet_slip_single);
      sKeys.put("layout/order_dialog_confirm_bet_item_0", R.layout.order_dialog_confirm_bet_item);
      sKeys.put("layout/order_dialog_confirm_series_bet_item_0", R.layout.order_dialog_confirm_series_bet_item);
      sKeys.put("layout/order_dialog_place_bet_parentt_0", R.layout.order_dialog_place_bet_parentt);
      sKeys.put("layout/order_dialog_pre_settle_simple_0", R.layout.order_dialog_pre_settle_simple);
      sKeys.put("layout/order_dialog_series_bet_confirm_0", R.layout.order_dialog_series_bet_confirm);
      sKeys.put("layout/order_dialog_single_bet_confirm_0", R.layout.order_dialog_single_bet_confirm);
      sKeys.put("layout/order_fragment_series_place_bet_0", R.layout.order_fragment_series_place_bet);
      sKeys.put("layout/order_fragment_single_place_bet_0", R.layout.order_fragment_single_place_bet);
      sKeys.put("layout/order_ic_reserve_value_0", R.layout.order_ic_reserve_value);
      sKeys.put("layout/order_ic_settlement_value_0", R.layout.order_ic_settlement_value);
      sKeys.put("layout/order_ic_unsettlement_value_0", R.layout.order_ic_unsettlement_value);
      sKeys.put("layout/order_item_series_combine_0", R.layout.order_item_series_combine);
      sKeys.put("layout/order_item_series_odds_confirm_0", R.layout.order_item_series_odds_confirm);
      sKeys.put("layout/order_item_series_place_bet_0", R.layout.order_item_series_place_bet);
      sKeys.put("layout/order_view_place_bet_item_0", R.layout.order_view_place_bet_item);
      sKeys.put("layout/order_view_place_bet_keyboard_0", R.layout.order_view_place_bet_keyboard);
      sKeys.put("layout/order_view_pre_settle_v2_0", R.layout.order_view_pre_settle_v2);
      sKeys.put("layout/view_ingame_title_0", R.layout.view_ingame_title);
    }
  }
}
