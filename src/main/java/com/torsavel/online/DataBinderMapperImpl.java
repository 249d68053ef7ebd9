/*
 * Turns data-binding requests for this module's twenty layouts into their generated binding
 * classes. A layout resource id is first mapped to a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then match the expected "layout/<name>_0"
 * string before the matching BindingImpl is built. InnerLayoutIdLookup maps those tag strings back
 * to resource ids, and InnerBrLookup maps binding variable ids to names. collectDependencies adds
 * mappers for the shared base adapters and the com.brarefen.common module. Unknown layouts yield
 * null or 0 instead of throwing.
 */
package com.torsavel.online;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lhzlhz.ksyd.R;
import com.torsavel.online.databinding.ActivityAddArticleBindingImpl;
import com.torsavel.online.databinding.ActivityAddClassBindingImpl;
import com.torsavel.online.databinding.ActivityAddClockInBindingImpl;
import com.torsavel.online.databinding.ActivityArticleReadingBindingImpl;
import com.torsavel.online.databinding.ActivityClassDetailsBindingImpl;
import com.torsavel.online.databinding.ActivityClassMoreBindingImpl;
import com.torsavel.online.databinding.ActivityClockInStatusBindingImpl;
import com.torsavel.online.databinding.ActivityCollectBindingImpl;
import com.torsavel.online.databinding.ActivityFavoritesListBindingImpl;
import com.torsavel.online.databinding.ActivityLauncherBindingImpl;
import com.torsavel.online.databinding.ActivityMainBindingImpl;
import com.torsavel.online.databinding.ActivitySearchBindingImpl;
import com.torsavel.online.databinding.ActivityVipBindingImpl;
import com.torsavel.online.databinding.ActivityVipPayBindingImpl;
import com.torsavel.online.databinding.ActivityWordListBindingImpl;
import com.torsavel.online.databinding.FraClassDetailsBindingImpl;
import com.torsavel.online.databinding.FraMainMyBindingImpl;
import com.torsavel.online.databinding.FraMainOneBindingImpl;
import com.torsavel.online.databinding.FraMainThreeBindingImpl;
import com.torsavel.online.databinding.FraMainTwoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup tables are static and filled in class initializers, so every instance shares them and
 * none changes after loading.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants run from 1 to 20. They must stay distinct and above zero, because
   * getDataBinder reads 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYADDARTICLE = 1;

  private static final int LAYOUT_ACTIVITYADDCLASS = 2;

  private static final int LAYOUT_ACTIVITYADDCLOCKIN = 3;

  private static final int LAYOUT_ACTIVITYARTICLEREADING = 4;

  private static final int LAYOUT_ACTIVITYCLASSDETAILS = 5;

  private static final int LAYOUT_ACTIVITYCLASSMORE = 6;

  private static final int LAYOUT_ACTIVITYCLOCKINSTATUS = 7;

  private static final int LAYOUT_ACTIVITYCOLLECT = 8;

  private static final int LAYOUT_ACTIVITYFAVORITESLIST = 9;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYSEARCH = 12;

  private static final int LAYOUT_ACTIVITYVIP = 13;

  private static final int LAYOUT_ACTIVITYVIPPAY = 14;

  private static final int LAYOUT_ACTIVITYWORDLIST = 15;

  private static final int LAYOUT_FRACLASSDETAILS = 16;

  private static final int LAYOUT_FRAMAINMY = 17;

  private static final int LAYOUT_FRAMAINONE = 18;

  private static final int LAYOUT_FRAMAINTHREE = 19;

  private static final int LAYOUT_FRAMAINTWO = 20;

  /**
   * Initial capacity 20 matches the twenty entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each entry pairs a generated resource id with its local constant. A layout added here also
    // needs a switch case, a tag entry in InnerLayoutIdLookup and a new constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_article, LAYOUT_ACTIVITYADDARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_class, LAYOUT_ACTIVITYADDCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_clock_in, LAYOUT_ACTIVITYADDCLOCKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_reading, LAYOUT_ACTIVITYARTICLEREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_details, LAYOUT_ACTIVITYCLASSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_more, LAYOUT_ACTIVITYCLASSMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clock_in_status, LAYOUT_ACTIVITYCLOCKINSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect, LAYOUT_ACTIVITYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorites_list, LAYOUT_ACTIVITYFAVORITESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_pay, LAYOUT_ACTIVITYVIPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_word_list, LAYOUT_ACTIVITYWORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_class_details, LAYOUT_FRACLASSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
  }

  /**
   * Builds the binding for one inflated root view. For example, R.layout.activity_main looks up
   * 11, selects LAYOUT_ACTIVITYMAIN, and needs the tag "layout/activity_main_0" to return an
   * ActivityMainBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, which is how a foreign layout id is
    // recognised.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts outside this module skip all checks and fall through to the null return.
    if(localizedLayoutId > 0) {
      // The tag written on the layout root is what proves the view came from the expected layout.
      // A view inflated without one fails here with a RuntimeException instead of being bound.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case returns or throws, so no case falls through to the next one.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDARTICLE: {
          // Only the "_0" tag variant is accepted. Any other tag on a known layout ends in an
          // IllegalArgumentException that reports the tag received.
          if ("layout/activity_add_article_0".equals(tag)) {
            return new ActivityAddArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCLASS: {
          if ("layout/activity_add_class_0".equals(tag)) {
            return new ActivityAddClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCLOCKIN: {
          if ("layout/activity_add_clock_in_0".equals(tag)) {
            return new ActivityAddClockInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_clock_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLEREADING: {
          if ("layout/activity_article_reading_0".equals(tag)) {
            return new ActivityArticleReadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_reading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSDETAILS: {
          if ("layout/activity_class_details_0".equals(tag)) {
            return new ActivityClassDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_class_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSMORE: {
          if ("layout/activity_class_more_0".equals(tag)) {
            return new ActivityClassMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_class_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLOCKINSTATUS: {
          if ("layout/activity_clock_in_status_0".equals(tag)) {
            return new ActivityClockInStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clock_in_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECT: {
          if ("layout/activity_collect_0".equals(tag)) {
            return new ActivityCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVORITESLIST: {
          if ("layout/activity_favorites_list_0".equals(tag)) {
            return new ActivityFavoritesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favorites_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPPAY: {
          if ("layout/activity_vip_pay_0".equals(tag)) {
            return new ActivityVipPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORDLIST: {
          if ("layout/activity_word_list_0".equals(tag)) {
            return new ActivityWordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_word_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRACLASSDETAILS: {
          if ("layout/fra_class_details_0".equals(tag)) {
            return new FraClassDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_class_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTHREE: {
          if ("layout/fra_main_three_0".equals(tag)) {
            return new FraMainThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Handles the case of several root views. Null or empty input returns null at once.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. For a known layout a missing tag throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw ends here with null.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to a layout resource id. For example,
   * "layout/fra_main_two_0" gives R.layout.fra_main_two, while a null or unlisted tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only when a value was found, since the HashMap returns null for absent keys.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name; ids other than 0 and 1 give null, as SparseArray.get
   * does for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Adds the mappers for the androidx base adapters and for the com.brarefen.common module, whose
    // layouts this class does not list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Order matters only if two mappers claim the same layout id; these two come after this
    // class's own table.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brarefen.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding variable names known to this module; capacity 2 matches its two entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is "_all", and id 1 is the only named variable, "onClickListener".
      sKeys.put(0, "_all");
      sKeys.put(1, "onClickListener");
    }
  }

  /**
   * Kept in a nested class, so the table is built only when getLayoutId first touches it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Keys must match the tag strings checked in getDataBinder exactly, or getLayoutId returns 0
      // for views that getDataBinder would accept.
      sKeys.put("layout/activity_add_article_0", R.layout.activity_add_article);
      sKeys.put("layout/activity_add_class_0", R.layout.activity_add_class);
      sKeys.put("layout/activity_add_clock_in_0", R.layout.activity_add_clock_in);
      sKeys.put("layout/activity_article_reading_0", R.layout.activity_article_reading);
      sKeys.put("layout/activity_class_details_0", R.layout.activity_class_details);
      sKeys.put("layout/activity_class_more_0", R.layout.activity_class_more);
      sKeys.put("layout/activity_clock_in_status_0", R.layout.activity_clock_in_status);
      sKeys.put("layout/activity_collect_0", R.layout.activity_collect);
      sKeys.put("layout/activity_favorites_list_0", R.layout.activity_favorites_list);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_vip_pay_0", R.layout.activity_vip_pay);
      sKeys.put("layout/activity_word_list_0", R.layout.activity_word_list);
      sKeys.put("layout/fra_class_details_0", R.layout.fra_class_details);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", R.layout.fra_main_one);
      sKeys.put("layout/fra_main_three_0", R.layout.fra_main_three);
      sKeys.put("layout/fra_main_two_0", R.layout.fra_main_two);
    }
  }
}
