/*
 * Resolves data-binding objects for eight layouts. getDataBinder turns an R.layout id into a local
 * constant 1–8 through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view carries the exact
 * matching tag string, and constructs the matching BindingImpl. getLayoutId goes the other way,
 * from tag string to R.layout id, through InnerLayoutIdLookup. convertBrIdToString names local ids
 * 0–7, and collectDependencies lists 21 mappers from other modules for the framework to consult
 * alongside this one.
 */
package cam.android.hp.ab.sports.events.internal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.sports.events.internal.databinding.ActivityMatchResultBindingImpl;
import cam.android.hp.ab.sports.events.internal.databinding.DialogLeaguesFilterBindingImpl;
import cam.android.hp.ab.sports.events.internal.databinding.DialogSelectSportBindingImpl;
import cam.android.hp.ab.sports.events.internal.databinding.FragmentSportChampionBindingImpl;
import cam.android.hp.ab.sports.events.internal.databinding.FragmentSportListBindingImpl;
import cam.android.hp.ab.sports.events.internal.databinding.FragmentSportsBindingImpl;
import cam.android.hp.ab.sports.events.internal.databinding.FragmentSportsChildBindingImpl;
import cam.android.hp.ab.sports.events.internal.databinding.ItemSportBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout outside this table. The switch below keys on these values.
   */
  private static final int LAYOUT_ACTIVITYMATCHRESULT = 1;

  private static final int LAYOUT_DIALOGLEAGUESFILTER = 2;

  private static final int LAYOUT_DIALOGSELECTSPORT = 3;

  private static final int LAYOUT_FRAGMENTSPORTCHAMPION = 4;

  private static final int LAYOUT_FRAGMENTSPORTLIST = 5;

  private static final int LAYOUT_FRAGMENTSPORTS = 6;

  private static final int LAYOUT_FRAGMENTSPORTSCHILD = 7;

  private static final int LAYOUT_ITEMSPORT = 8;

  /**
   * Filled once when the class loads, keyed by R.layout id with the local constants above as
   * values. Its capacity of 8 matches its eight entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match_result, LAYOUT_ACTIVITYMATCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_leagues_filter, LAYOUT_DIALOGLEAGUESFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_sport, LAYOUT_DIALOGSELECTSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_champion, LAYOUT_FRAGMENTSPORTCHAMPION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport_list, LAYOUT_FRAGMENTSPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sports, LAYOUT_FRAGMENTSPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sports_child, LAYOUT_FRAGMENTSPORTSCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sport, LAYOUT_ITEMSPORT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0, and the method then returns null without reading the view's
    // tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is an error here, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string for its layout. Because equals is called on
      // the literal, a tag of another type or with other text fails, and the case throws
      // IllegalArgumentException naming the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMATCHRESULT: {
          if ("layout/activity_match_result_0".equals(tag)) {
            return new ActivityMatchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_match_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLEAGUESFILTER: {
          if ("layout/dialog_leagues_filter_0".equals(tag)) {
            return new DialogLeaguesFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_leagues_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTSPORT: {
          if ("layout/dialog_select_sport_0".equals(tag)) {
            return new DialogSelectSportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_sport is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPORTCHAMPION: {
          if ("layout/fragment_sport_champion_0".equals(tag)) {
            return new FragmentSportChampionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sport_champion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPORTLIST: {
          if ("layout/fragment_sport_list_0".equals(tag)) {
            return new FragmentSportListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sport_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPORTS: {
          if ("layout/fragment_sports_0".equals(tag)) {
            return new FragmentSportsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sports is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPORTSCHILD: {
          if ("layout/fragment_sports_child_0".equals(tag)) {
            return new FragmentSportsChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sports_child is invalid. Received: " + tag);
        }
        // A layout is bound here only if it has both an entry in INTERNAL_LAYOUT_ID_LOOKUP and a
        // case in this switch. Its tag must also appear in InnerLayoutIdLookup for getLayoutId to
        // find it.
        case  LAYOUT_ITEMSPORT: {
          if ("layout/item_sport_0".equals(tag)) {
            return new ItemSportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sport is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every mapped
    // local id has a case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A known layout id with no tag throws; otherwise the
      // switch has no cases and null is returned.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the HashMap is queried.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unrecognised tag also gives 0, so callers cannot tell it apart from a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0–7, because SparseArray.get yields null for missing keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 21 equals the number of mappers added below, and a new instance of each is
    // created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.common.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.config.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.fund.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.history.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.home.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.hybrid.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.live.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.login.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.maintain.api.DataBinderMapperImpl());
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
   * These indexes run 0–7 over eight names and are not the values of the BR fields with the same
   * names.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "dialog");
      sKeys.put(3, "isLastItem");
      sKeys.put(4, "isSelected");
      sKeys.put(5, "sport");
      sKeys.put(6, "view");
      sKeys.put(7, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps each tag string to its R.layout id for the same eight layouts, and getLayoutId reads
     * it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      // Keys must match the tag strings tested in getDataBinder character for character, or a
      // layout resolves in one direction but not the other.
      sKeys.put("layout/activity_match_result_0", R.layout.activity_match_result);
      sKeys.put("layout/dialog_leagues_filter_0", R.layout.dialog_leagues_filter);
      sKeys.put("layout/dialog_select_sport_0", R.layout.dialog_select_sport);
      sKeys.put("layout/fragment_sport_champion_0", R.layout.fragment_sport_champion);
      sKeys.put("layout/fragment_sport_list_0", R.layout.fragment_sport_list);
      sKeys.put("layout/fragment_sports_0", R.layout.fragment_sports);
      sKeys.put("layout/fragment_sports_child_0", R.layout.fragment_sports_child);
      sKeys.put("layout/item_sport_0", R.layout.item_sport);
    }
  }
}
