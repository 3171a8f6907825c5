/*
 * Maps Android data-binding layout resource ids and view tags to the binding classes for this
 * module's 38 layouts, and supplies a few lookups used alongside. A call to getDataBinder first
 * turns the resource id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP, then checks the
 * root view's tag against the expected "layout/<name>_0" string and builds the matching binding
 * class. getLayoutId runs the other way, from a tag string to a resource id, through the lazily
 * loaded InnerLayoutIdLookup table. convertBrIdToString reads InnerBrLookup, and
 * collectDependencies lists the mappers of the other modules that handle the layouts this one does
 * not.
 */
package cam.android.hp.ab.live.internal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.live.internal.databinding.ActivityAnchorListBindingImpl;
import cam.android.hp.ab.live.internal.databinding.ActivityAnchorProfileBindingImpl;
import cam.android.hp.ab.live.internal.databinding.FragmentHallBindingImpl;
import cam.android.hp.ab.live.internal.databinding.FragmentLiveListBindingImpl;
import cam.android.hp.ab.live.internal.databinding.FragmentWorldCupBindingImpl;
import cam.android.hp.ab.live.internal.databinding.ItemLivingAnchorBindingImpl;
import cam.android.hp.ab.live.internal.databinding.ItemLivingBigBindingImpl;
import cam.android.hp.ab.live.internal.databinding.ItemLivingFollowBindingImpl;
import cam.android.hp.ab.live.internal.databinding.ItemLivingListBindingImpl;
import cam.android.hp.ab.live.internal.databinding.ItemLivingMatchBindingImpl;
import cam.android.hp.ab.live.internal.databinding.ItemLivingSmallBindingImpl;
import cam.android.hp.ab.live.internal.databinding.ItemLivingSmallPlaceholderBindingImpl;
import cam.android.hp.ab.live.internal.databinding.ItemLivingSoonBindingImpl;
import cam.android.hp.ab.live.internal.databinding.ItemLivingSoonMoreBindingImpl;
import cam.android.hp.ab.live.internal.databinding.ItemLivingTabBindingImpl;
import cam.android.hp.ab.live.internal.databinding.ItemLivingTabStickyBindingImpl;
import cam.android.hp.ab.live.internal.databinding.ItemLivingTitleBindingImpl;
import cam.android.hp.ab.live.internal.databinding.ItemWorldCupAnchorBindingImpl;
import cam.android.hp.ab.live.internal.databinding.ItemWorldCupBannerBindingImpl;
import cam.android.hp.ab.live.internal.databinding.ItemWorldCupCountDownBindingImpl;
import cam.android.hp.ab.live.internal.databinding.ItemWorldCupDateBindingImpl;
import cam.android.hp.ab.live.internal.databinding.ItemWorldCupExplanation1BindingImpl;
import cam.android.hp.ab.live.internal.databinding.ItemWorldCupExplanation2BindingImpl;
import cam.android.hp.ab.live.internal.databinding.ItemWorldCupExplanation3BindingImpl;
import cam.android.hp.ab.live.internal.databinding.ItemWorldCupExplanation4BindingImpl;
import cam.android.hp.ab.live.internal.databinding.ItemWorldCupExplanationBindingImpl;
import cam.android.hp.ab.live.internal.databinding.ItemWorldCupLabelBindingImpl;
import cam.android.hp.ab.live.internal.databinding.ItemWorldCupLiveBindingImpl;
import cam.android.hp.ab.live.internal.databinding.ItemWorldCupMatchBindingImpl;
import cam.android.hp.ab.live.internal.databinding.LayoutWorldCupCountDownBindingImpl;
import cam.android.hp.ab.live.internal.databinding.LayoutWorldCupMatchBindingImpl;
import cam.android.hp.ab.live.internal.databinding.LayoutWorldCupMatchScheduleBindingImpl;
import cam.android.hp.ab.live.internal.databinding.LayoutWorldCupOvertimeBindingImpl;
import cam.android.hp.ab.live.internal.databinding.LayoutWorldCupScoreCornerFulltimeBindingImpl;
import cam.android.hp.ab.live.internal.databinding.LayoutWorldCupScoreCornerHalftimeBindingImpl;
import cam.android.hp.ab.live.internal.databinding.LayoutWorldCupScoreOvertimeFulltimeBindingImpl;
import cam.android.hp.ab.live.internal.databinding.LayoutWorldCupTimeSectionBindingImpl;
import cam.android.hp.ab.live.internal.databinding.LayoutWorldCupYellowCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps three tables that must agree: the local id constants, INTERNAL_LAYOUT_ID_LOOKUP and the
 * switch cases in getDataBinder, plus the tag strings in InnerLayoutIdLookup. Adding a layout
 * means adding a constant, a put in the static block, a case with its tag check, and a tag entry,
 * or one of the lookups will miss it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 38 and start at 1 on purpose, because SparseIntArray.get
   * returns 0 for an absent key, so 0 has to stay free to mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYANCHORLIST = 1;

  private static final int LAYOUT_ACTIVITYANCHORPROFILE = 2;

  private static final int LAYOUT_FRAGMENTHALL = 3;

  private static final int LAYOUT_FRAGMENTLIVELIST = 4;

  private static final int LAYOUT_FRAGMENTWORLDCUP = 5;

  private static final int LAYOUT_ITEMLIVINGANCHOR = 6;

  private static final int LAYOUT_ITEMLIVINGBIG = 7;

  private static final int LAYOUT_ITEMLIVINGFOLLOW = 8;

  private static final int LAYOUT_ITEMLIVINGLIST = 9;

  private static final int LAYOUT_ITEMLIVINGMATCH = 10;

  private static final int LAYOUT_ITEMLIVINGSMALL = 11;

  private static final int LAYOUT_ITEMLIVINGSMALLPLACEHOLDER = 12;

  private static final int LAYOUT_ITEMLIVINGSOON = 13;

  private static final int LAYOUT_ITEMLIVINGSOONMORE = 14;

  private static final int LAYOUT_ITEMLIVINGTAB = 15;

  private static final int LAYOUT_ITEMLIVINGTABSTICKY = 16;

  private static final int LAYOUT_ITEMLIVINGTITLE = 17;

  private static final int LAYOUT_ITEMWORLDCUPANCHOR = 18;

  private static final int LAYOUT_ITEMWORLDCUPBANNER = 19;

  private static final int LAYOUT_ITEMWORLDCUPCOUNTDOWN = 20;

  private static final int LAYOUT_ITEMWORLDCUPDATE = 21;

  /**
   * The plain explanation layout takes 22 and the numbered explanation1 to explanation4 take 23 to
   * 26, so each of the five similar names has its own id and its own tag string.
   */
  private static final int LAYOUT_ITEMWORLDCUPEXPLANATION = 22;

  private static final int LAYOUT_ITEMWORLDCUPEXPLANATION1 = 23;

  private static final int LAYOUT_ITEMWORLDCUPEXPLANATION2 = 24;

  private static final int LAYOUT_ITEMWORLDCUPEXPLANATION3 = 25;

  private static final int LAYOUT_ITEMWORLDCUPEXPLANATION4 = 26;

  private static final int LAYOUT_ITEMWORLDCUPLABEL = 27;

  private static final int LAYOUT_ITEMWORLDCUPLIVE = 28;

  private static final int LAYOUT_ITEMWORLDCUPMATCH = 29;

  /**
   * The layout_world_cup_* entries from here down are separate layouts from the item_world_cup_*
   * ones with similar names (for example count_down at 20 and 30), each with its own tag and
   * binding class.
   */
  private static final int LAYOUT_LAYOUTWORLDCUPCOUNTDOWN = 30;

  private static final int LAYOUT_LAYOUTWORLDCUPMATCH = 31;

  private static final int LAYOUT_LAYOUTWORLDCUPMATCHSCHEDULE = 32;

  private static final int LAYOUT_LAYOUTWORLDCUPOVERTIME = 33;

  private static final int LAYOUT_LAYOUTWORLDCUPSCORECORNERFULLTIME = 34;

  private static final int LAYOUT_LAYOUTWORLDCUPSCORECORNERHALFTIME = 35;

  private static final int LAYOUT_LAYOUTWORLDCUPSCOREOVERTIMEFULLTIME = 36;

  private static final int LAYOUT_LAYOUTWORLDCUPTIMESECTION = 37;

  /**
   * The highest local id, 38, equals the number of layouts, which is also the capacity given to
   * both lookup tables below.
   */
  private static final int LAYOUT_LAYOUTWORLDCUPYELLOWCARD = 38;

  /**
   * Keyed by the app's R.layout resource id, whose value is one of the local ids above; sized 38
   * so all entries fit without the array growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Filled once when the class loads, so every getDataBinder call sees the full table; a layout
    // left out here makes getDataBinder return null for it even if it has a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anchor_list, LAYOUT_ACTIVITYANCHORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anchor_profile, LAYOUT_ACTIVITYANCHORPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hall, LAYOUT_FRAGMENTHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_list, LAYOUT_FRAGMENTLIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_world_cup, LAYOUT_FRAGMENTWORLDCUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_living_anchor, LAYOUT_ITEMLIVINGANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_living_big, LAYOUT_ITEMLIVINGBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_living_follow, LAYOUT_ITEMLIVINGFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_living_list, LAYOUT_ITEMLIVINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_living_match, LAYOUT_ITEMLIVINGMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_living_small, LAYOUT_ITEMLIVINGSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_living_small_placeholder, LAYOUT_ITEMLIVINGSMALLPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_living_soon, LAYOUT_ITEMLIVINGSOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_living_soon_more, LAYOUT_ITEMLIVINGSOONMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_living_tab, LAYOUT_ITEMLIVINGTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_living_tab_sticky, LAYOUT_ITEMLIVINGTABSTICKY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_living_title, LAYOUT_ITEMLIVINGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_world_cup_anchor, LAYOUT_ITEMWORLDCUPANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_world_cup_banner, LAYOUT_ITEMWORLDCUPBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_world_cup_count_down, LAYOUT_ITEMWORLDCUPCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_world_cup_date, LAYOUT_ITEMWORLDCUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_world_cup_explanation, LAYOUT_ITEMWORLDCUPEXPLANATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_world_cup_explanation1, LAYOUT_ITEMWORLDCUPEXPLANATION1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_world_cup_explanation2, LAYOUT_ITEMWORLDCUPEXPLANATION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_world_cup_explanation3, LAYOUT_ITEMWORLDCUPEXPLANATION3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_world_cup_explanation4, LAYOUT_ITEMWORLDCUPEXPLANATION4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_world_cup_label, LAYOUT_ITEMWORLDCUPLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_world_cup_live, LAYOUT_ITEMWORLDCUPLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_world_cup_match, LAYOUT_ITEMWORLDCUPMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_world_cup_count_down, LAYOUT_LAYOUTWORLDCUPCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_world_cup_match, LAYOUT_LAYOUTWORLDCUPMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_world_cup_match_schedule, LAYOUT_LAYOUTWORLDCUPMATCHSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_world_cup_overtime, LAYOUT_LAYOUTWORLDCUPOVERTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_world_cup_score_corner_fulltime, LAYOUT_LAYOUTWORLDCUPSCORECORNERFULLTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_world_cup_score_corner_halftime, LAYOUT_LAYOUTWORLDCUPSCORECORNERHALFTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_world_cup_score_overtime_fulltime, LAYOUT_LAYOUTWORLDCUPSCOREOVERTIMEFULLTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_world_cup_time_section, LAYOUT_LAYOUTWORLDCUPTIMESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_world_cup_yellow_card, LAYOUT_LAYOUTWORLDCUPYELLOWCARD);
  }

  /**
   * Builds the binding for a single root view. An unknown layoutId yields null, while a known
   * layoutId whose view has a missing or wrong tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that belongs to another module is not a key here, so get returns 0 and the method
    // skips straight to returning null, leaving other mappers to handle it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the inflated root view records which layout produced it. It is read once and
      // compared against a literal string in each case below.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error and throws, rather than
      // returning null as for an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every one of the 38 local ids has a case here, and each case either returns a new binding
      // or throws, so none falls through to the final return.
      switch(localizedLayoutId) {
        // Example: layoutId R.layout.activity_anchor_list gives local id 1 from the lookup. A tag
        // of "layout/activity_anchor_list_0" then makes this case return a new
        // ActivityAnchorListBindingImpl for the view.
        case  LAYOUT_ACTIVITYANCHORLIST: {
          // The literal comes first in equals, so a non-String tag just compares unequal and
          // reaches the throw below instead of failing on a cast.
          if ("layout/activity_anchor_list_0".equals(tag)) {
            return new ActivityAnchorListBindingImpl(component, view);
          }
          // A tag that does not match means the view was not inflated from this layout. The
          // message includes the received tag so that mismatch can be seen.
          throw new IllegalArgumentException("The tag for activity_anchor_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANCHORPROFILE: {
          if ("layout/activity_anchor_profile_0".equals(tag)) {
            return new ActivityAnchorProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_anchor_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHALL: {
          if ("layout/fragment_hall_0".equals(tag)) {
            return new FragmentHallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVELIST: {
          if ("layout/fragment_live_list_0".equals(tag)) {
            return new FragmentLiveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORLDCUP: {
          if ("layout/fragment_world_cup_0".equals(tag)) {
            return new FragmentWorldCupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_world_cup is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVINGANCHOR: {
          if ("layout/item_living_anchor_0".equals(tag)) {
            return new ItemLivingAnchorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_living_anchor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVINGBIG: {
          if ("layout/item_living_big_0".equals(tag)) {
            return new ItemLivingBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_living_big is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVINGFOLLOW: {
          if ("layout/item_living_follow_0".equals(tag)) {
            return new ItemLivingFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_living_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVINGLIST: {
          if ("layout/item_living_list_0".equals(tag)) {
            return new ItemLivingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_living_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVINGMATCH: {
          if ("layout/item_living_match_0".equals(tag)) {
            return new ItemLivingMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_living_match is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVINGSMALL: {
          if ("layout/item_living_small_0".equals(tag)) {
            return new ItemLivingSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_living_small is invalid. Received: " + tag);
        }
        // The placeholder layout has its own tag ending in "placeholder_0", separate from
        // item_living_small's "item_living_small_0", so the two never match each other's case.
        case  LAYOUT_ITEMLIVINGSMALLPLACEHOLDER: {
          if ("layout/item_living_small_placeholder_0".equals(tag)) {
            return new ItemLivingSmallPlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_living_small_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVINGSOON: {
          if ("layout/item_living_soon_0".equals(tag)) {
            return new ItemLivingSoonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_living_soon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVINGSOONMORE: {
          if ("layout/item_living_soon_more_0".equals(tag)) {
            return new ItemLivingSoonMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_living_soon_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVINGTAB: {
          if ("layout/item_living_tab_0".equals(tag)) {
            return new ItemLivingTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_living_tab is invalid. Received: " + tag);
        }
        // The sticky tab layout and the plain tab layout use separate local ids, tags and binding
        // classes, even though their names differ only by a suffix.
        case  LAYOUT_ITEMLIVINGTABSTICKY: {
          if ("layout/item_living_tab_sticky_0".equals(tag)) {
            return new ItemLivingTabStickyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_living_tab_sticky is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVINGTITLE: {
          if ("layout/item_living_title_0".equals(tag)) {
            return new ItemLivingTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_living_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORLDCUPANCHOR: {
          if ("layout/item_world_cup_anchor_0".equals(tag)) {
            return new ItemWorldCupAnchorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_world_cup_anchor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORLDCUPBANNER: {
          if ("layout/item_world_cup_banner_0".equals(tag)) {
            return new ItemWorldCupBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_world_cup_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORLDCUPCOUNTDOWN: {
          if ("layout/item_world_cup_count_down_0".equals(tag)) {
            return new ItemWorldCupCountDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_world_cup_count_down is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORLDCUPDATE: {
          if ("layout/item_world_cup_date_0".equals(tag)) {
            return new ItemWorldCupDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_world_cup_date is invalid. Received: " + tag);
        }
        // Local id 22 accepts only the exact tag "layout/item_world_cup_explanation_0". The
        // numbered variants in the next four cases need their digit before "_0".
        case  LAYOUT_ITEMWORLDCUPEXPLANATION: {
          if ("layout/item_world_cup_explanation_0".equals(tag)) {
            return new ItemWorldCupExplanationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_world_cup_explanation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORLDCUPEXPLANATION1: {
          if ("layout/item_world_cup_explanation1_0".equals(tag)) {
            return new ItemWorldCupExplanation1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_world_cup_explanation1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORLDCUPEXPLANATION2: {
          if ("layout/item_world_cup_explanation2_0".equals(tag)) {
            return new ItemWorldCupExplanation2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_world_cup_explanation2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORLDCUPEXPLANATION3: {
          if ("layout/item_world_cup_explanation3_0".equals(tag)) {
            return new ItemWorldCupExplanation3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_world_cup_explanation3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORLDCUPEXPLANATION4: {
          if ("layout/item_world_cup_explanation4_0".equals(tag)) {
            return new ItemWorldCupExplanation4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_world_cup_explanation4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORLDCUPLABEL: {
          if ("layout/item_world_cup_label_0".equals(tag)) {
            return new ItemWorldCupLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_world_cup_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORLDCUPLIVE: {
          if ("layout/item_world_cup_live_0".equals(tag)) {
            return new ItemWorldCupLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_world_cup_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORLDCUPMATCH: {
          if ("layout/item_world_cup_match_0".equals(tag)) {
            return new ItemWorldCupMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_world_cup_match is invalid. Received: " + tag);
        }
        // This case checks for the "layout/layout_world_cup_count_down_0" tag and builds
        // LayoutWorldCupCountDownBindingImpl. It is distinct from case 20, which builds
        // ItemWorldCupCountDownBindingImpl.
        case  LAYOUT_LAYOUTWORLDCUPCOUNTDOWN: {
          if ("layout/layout_world_cup_count_down_0".equals(tag)) {
            return new LayoutWorldCupCountDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_world_cup_count_down is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWORLDCUPMATCH: {
          if ("layout/layout_world_cup_match_0".equals(tag)) {
            return new LayoutWorldCupMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_world_cup_match is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWORLDCUPMATCHSCHEDULE: {
          if ("layout/layout_world_cup_match_schedule_0".equals(tag)) {
            return new LayoutWorldCupMatchScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_world_cup_match_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWORLDCUPOVERTIME: {
          if ("layout/layout_world_cup_overtime_0".equals(tag)) {
            return new LayoutWorldCupOvertimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_world_cup_overtime is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWORLDCUPSCORECORNERFULLTIME: {
          if ("layout/layout_world_cup_score_corner_fulltime_0".equals(tag)) {
            return new LayoutWorldCupScoreCornerFulltimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_world_cup_score_corner_fulltime is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWORLDCUPSCORECORNERHALFTIME: {
          if ("layout/layout_world_cup_score_corner_halftime_0".equals(tag)) {
            return new LayoutWorldCupScoreCornerHalftimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_world_cup_score_corner_halftime is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWORLDCUPSCOREOVERTIMEFULLTIME: {
          if ("layout/layout_world_cup_score_overtime_fulltime_0".equals(tag)) {
            return new LayoutWorldCupScoreOvertimeFulltimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_world_cup_score_overtime_fulltime is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWORLDCUPTIMESECTION: {
          if ("layout/layout_world_cup_time_section_0".equals(tag)) {
            return new LayoutWorldCupTimeSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_world_cup_time_section is invalid. Received: " + tag);
        }
        // Last case, local id 38; a new layout added after this one needs its own case here to be
        // bound.
        case  LAYOUT_LAYOUTWORLDCUPYELLOWCARD: {
          if ("layout/layout_world_cup_yellow_card_0".equals(tag)) {
            return new LayoutWorldCupYellowCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_world_cup_yellow_card is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every known id
    // either returns or throws in its case.
    return null;
  }

  /**
   * Handles layouts whose root inflates to several views; the first view's tag stands for the
   * whole layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to read a tag from, so the method returns null
    // before it indexes views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method; an id from another module yields 0 and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked, and a null tag there on a known layout throws just as in the
      // single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case here builds a binding from several views, so for this module's layouts the method
    // returns null once the tag check passes.
    return null;
  }

  /**
   * Turns a root-view tag string back into its R.layout resource id, the reverse of the tag check
   * in getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 up front, skipping the map lookup. 0 is also the result for any tag this
    // module does not know.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here is what first loads that nested class and fills its map,
    // so the table is built on the first tag lookup and not when this mapper loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing tag gives a null Integer, which is checked before unboxing to avoid a
    // NullPointerException. Example: "layout/fragment_hall_0" returns R.layout.fragment_hall, and
    // "layout/unknown_0" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the variable name for a binding id from InnerBrLookup. Only 0, 1 and 2 are stored, and
   * SparseArray.get returns null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: localId 2 returns "viewModel", localId 1 returns "dialog", and localId 7 returns
    // null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns a new list on each call holding one mapper per dependent module, so that layouts from
   * those modules can be resolved as well as this module's.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 19 matches the 19 adds below, so the list does not grow while it is being
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    // The data-binding library's base adapters mapper comes first, followed by the app's own
    // module mappers; each add creates a new mapper instance on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.common.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.config.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.hybrid.api.DataBinderMapperImpl());
    // A separate live.api mapper from this live.internal one; the two packages each have their own
    // DataBinderMapperImpl and their own layout tables.
    result.add(new cam.android.hp.ab.live.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.login.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.maintain.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.promotion.api.DataBinderMapperImpl());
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
    // Last of the 19 entries; a new module that uses data binding needs its mapper added here and
    // the capacity above raised to match.
    result.add(new cam.android.hp.net.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so its static block runs the first time sKeys is read in
   * convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Holds 3 entries keyed by consecutive ints from 0, which matches the capacity of 3 given to
     * the SparseArray.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 maps to "_all", the entry the data-binding library uses to stand for all bound
      // variables at once; "dialog" and "viewModel" follow as 1 and 2.
      sKeys.put(0, "_all");
      sKeys.put(1, "dialog");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * A holder class whose static block first runs when getLayoutId reads sKeys. Its keys must be
   * the exact strings that getDataBinder compares against each root view's tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 38 rounds the HashMap's table up to 64 buckets, with a resize
     * threshold of 48 at the default 0.75 load factor, so the 38 entries below fit without
     * rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Each key is "layout/" plus the layout name plus "_0", and each value is that layout's
      // R.layout id. A mismatch with the switch literals would make getLayoutId and getDataBinder
      // disagree about the same view.
      sKeys.put("layout/activity_anchor_list_0", R.layout.activity_anchor_list);
      sKeys.put("layout/activity_anchor_profile_0", R.layout.activity_anchor_profile);
      sKeys.put("layout/fragment_hall_0", R.layout.fragment_hall);
      sKeys.put("layout/fragment_live_list_0", R.layout.fragment_live_list);
      sKeys.put("layout/fragment_world_cup_0", R.layout.fragment_world_cup);
      sKeys.put("layout/item_living_anchor_0", R.layout.item_living_anchor);
      sKeys.put("layout/item_living_big_0", R.layout.item_living_big);
      sKeys.put("layout/item_living_follow_0", R.layout.item_living_follow);
      sKeys.put("layout/item_living_list_0", R.layout.item_living_list);
      sKeys.put("layout/item_living_match_0", R.layout.item_living_match);
      sKeys.put("layout/item_living_small_0", R.layout.item_living_small);
      sKeys.put("layout/item_living_small_placeholder_0", R.layout.item_living_small_placeholder);
      sKeys.put("layout/item_living_soon_0", R.layout.item_living_soon);
      sKeys.put("layout/item_living_soon_more_0", R.layout.item_living_soon_more);
      sKeys.put("layout/item_living_tab_0", R.layout.item_living_tab);
      sKeys.put("layout/item_living_tab_sticky_0", R.layout.item_living_tab_sticky);
      sKeys.put("layout/item_living_title_0", R.layout.item_living_title);
      sKeys.put("layout/item_world_cup_anchor_0", R.layout.item_world_cup_anchor);
      sKeys.put("layout/item_world_cup_banner_0", R.layout.item_world_cup_banner);
      sKeys.put("layout/item_world_cup_count_down_0", R.layout.item_world_cup_count_down);
      sKeys.put("layout/item_world_cup_date_0", R.layout.item_world_cup_date);
      // The plain explanation key and the four numbered ones that follow stay distinct only
      // because of the digit before "_0", so all five map to separate resource ids.
      sKeys.put("layout/item_world_cup_explanation_0", R.layout.item_world_cup_explanation);
      sKeys.put("layout/item_world_cup_explanation1_0", R.layout.item_world_cup_explanation1);
      sKeys.put("layout/item_world_cup_explanation2_0", R.layout.item_world_cup_explanation2);
      sKeys.put("layout/item_world_cup_explanation3_0", R.layout.item_world_cup_explanation3);
      sKeys.put("layout/item_world_cup_explanation4_0", R.layout.item_world_cup_explanation4);
      sKeys.put("layout/item_world_cup_label_0", R.layout.item_world_cup_label);
      sKeys.put("layout/item_world_cup_live_0", R.layout.item_world_cup_live);
      sKeys.put("layout/item_world_cup_match_0", R.layout.item_world_cup_match);
      // The layout_world_cup_* keys start here; each maps to its own R.layout entry and does not
      // overlap with the item_world_cup_* keys above, despite the similar names.
      sKeys.put("layout/layout_world_cup_count_down_0", R.layout.layout_world_cup_count_down);
      sKeys.put("layout/layout_world_cup_match_0", R.layout.layout_world_cup_match);
      sKeys.put("layout/layout_world_cup_match_schedule_0", R.layout.layout_world_cup_match_schedule);
      sKeys.put("layout/layout_world_cup_overtime_0", R.layout.layout_world_cup_overtime);
      sKeys.put("layout/layout_world_cup_score_corner_fulltime_0", R.layout.layout_world_cup_score_corner_fulltime);
      sKeys.put("layout/layout_world_cup_score_corner_halftime_0", R.layout.layout_world_cup_score_corner_halftime);
      sKeys.put("layout/layout_world_cup_score_overtime_fulltime_0", R.layout.layout_world_cup_score_overtime_fulltime);
      sKeys.put("layout/layout_world_cup_time_section_0", R.layout.layout_world_cup_time_section);
      // Last of the 38 keys, matching the 38 entries in INTERNAL_LAYOUT_ID_LOOKUP and the 38
      // switch cases in getDataBinder.
      sKeys.put("layout/layout_world_cup_yellow_card_0", R.layout.layout_world_cup_yellow_card);
    }
  }
}
