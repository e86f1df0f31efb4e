/*
 * Builds Android data binding objects for 64 layouts and answers the reverse lookups the binding
 * framework asks for. A layout resource id is first turned into a dense local number from 1 to 64
 * through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder splits that number into blocks of 50 and hands
 * it to one of two switch methods, and each case checks the root view's tag string before
 * constructing the matching binding class. Two nested tables, built on first use, serve the other
 * direction: tag string to layout resource id for getLayoutId, and binding variable index to
 * variable name for convertBrIdToString. collectDependencies returns two further mappers to be
 * consulted alongside this one.
 */
package com.melvelix.thaiflightinfo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvelix.thaiflightinfo.databinding.ActivityAirportInfoBindingImpl;
import com.melvelix.thaiflightinfo.databinding.ActivityAppInfoBindingImpl;
import com.melvelix.thaiflightinfo.databinding.ActivityFacilityDetailBindingImpl;
import com.melvelix.thaiflightinfo.databinding.ActivityFlightDetailBindingImpl;
import com.melvelix.thaiflightinfo.databinding.ActivityHomeBindingImpl;
import com.melvelix.thaiflightinfo.databinding.ActivityMainBindingImpl;
import com.melvelix.thaiflightinfo.databinding.ActivityNewsDetailBindingImpl;
import com.melvelix.thaiflightinfo.databinding.ActivityProfileBindingImpl;
import com.melvelix.thaiflightinfo.databinding.ActivityStartBindingImpl;
import com.melvelix.thaiflightinfo.databinding.ActivitySuggestionBindingImpl;
import com.melvelix.thaiflightinfo.databinding.ActivityTravelDetailBindingImpl;
import com.melvelix.thaiflightinfo.databinding.CaptureQrBindingImpl;
import com.melvelix.thaiflightinfo.databinding.CustomMenuPopupBindingImpl;
import com.melvelix.thaiflightinfo.databinding.DialogAlertBindingImpl;
import com.melvelix.thaiflightinfo.databinding.DialogBottomPickerBindingImpl;
import com.melvelix.thaiflightinfo.databinding.DialogCheckDraftBindingImpl;
import com.melvelix.thaiflightinfo.databinding.DialogCountryBindingImpl;
import com.melvelix.thaiflightinfo.databinding.DialogDraftBindingImpl;
import com.melvelix.thaiflightinfo.databinding.DialogEditSaveBindingImpl;
import com.melvelix.thaiflightinfo.databinding.DialogErrorBindingImpl;
import com.melvelix.thaiflightinfo.databinding.DialogFlightDetailBindingImpl;
import com.melvelix.thaiflightinfo.databinding.DialogImageBindingImpl;
import com.melvelix.thaiflightinfo.databinding.DialogLoadingBindingImpl;
import com.melvelix.thaiflightinfo.databinding.DialogLogoutBindingImpl;
import com.melvelix.thaiflightinfo.databinding.DialogNoConnectBindingImpl;
import com.melvelix.thaiflightinfo.databinding.DialogPolicyBindingImpl;
import com.melvelix.thaiflightinfo.databinding.DialogProgressBindingImpl;
import com.melvelix.thaiflightinfo.databinding.DialogTutorialBindingImpl;
import com.melvelix.thaiflightinfo.databinding.FragmentAirportBindingImpl;
import com.melvelix.thaiflightinfo.databinding.FragmentChangePasswordBindingImpl;
import com.melvelix.thaiflightinfo.databinding.FragmentFacilityBindingImpl;
import com.melvelix.thaiflightinfo.databinding.FragmentFlightArrivalBindingImpl;
import com.melvelix.thaiflightinfo.databinding.FragmentFlightBindingImpl;
import com.melvelix.thaiflightinfo.databinding.FragmentFlightDepartureBindingImpl;
import com.melvelix.thaiflightinfo.databinding.FragmentFlightRadarBindingImpl;
import com.melvelix.thaiflightinfo.databinding.FragmentForgotPasswordBindingImpl;
import com.melvelix.thaiflightinfo.databinding.FragmentHistoryBindingImpl;
import com.melvelix.thaiflightinfo.databinding.FragmentLoginBindingImpl;
import com.melvelix.thaiflightinfo.databinding.FragmentMoreBindingImpl;
import com.melvelix.thaiflightinfo.databinding.FragmentNewsBindingImpl;
import com.melvelix.thaiflightinfo.databinding.FragmentNotificationBindingImpl;
import com.melvelix.thaiflightinfo.databinding.FragmentQrDetailBindingImpl;
import com.melvelix.thaiflightinfo.databinding.FragmentRegisterMailBindingImpl;
import com.melvelix.thaiflightinfo.databinding.FragmentRegisterMainBindingImpl;
import com.melvelix.thaiflightinfo.databinding.FragmentTravelBindingImpl;
import com.melvelix.thaiflightinfo.databinding.FragmentViewPagerBindingImpl;
import com.melvelix.thaiflightinfo.databinding.ItemChildAirportBindingImpl;
import com.melvelix.thaiflightinfo.databinding.ItemChildFacilityBindingImpl;
import com.melvelix.thaiflightinfo.databinding.ItemCountryCodeBindingImpl;
import com.melvelix.thaiflightinfo.databinding.ItemFilterAirportBindingImpl;
import com.melvelix.thaiflightinfo.databinding.ItemFilterBindingImpl;
import com.melvelix.thaiflightinfo.databinding.ItemFlightBindingImpl;
import com.melvelix.thaiflightinfo.databinding.ItemGroupFacilityBindingImpl;
import com.melvelix.thaiflightinfo.databinding.ItemGroupFlightBindingImpl;
import com.melvelix.thaiflightinfo.databinding.ItemMarkerAirportNameBindingImpl;
import com.melvelix.thaiflightinfo.databinding.ItemMarkerIdataBindingImpl;
import com.melvelix.thaiflightinfo.databinding.ItemMoreBindingImpl;
import com.melvelix.thaiflightinfo.databinding.ItemNewsBindingImpl;
import com.melvelix.thaiflightinfo.databinding.ItemNotificationBindingImpl;
import com.melvelix.thaiflightinfo.databinding.ItemPickerTextBindingImpl;
import com.melvelix.thaiflightinfo.databinding.ItemPopupBindingImpl;
import com.melvelix.thaiflightinfo.databinding.ItemTravelBindingImpl;
import com.melvelix.thaiflightinfo.databinding.ViewContentBindingImpl;
import com.melvelix.thaiflightinfo.databinding.ViewToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields. Every table is static, is filled once in a static block and is only read
 * afterwards, so any instance gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 64 with no gaps. Starting at 1 matters because
   * SparseIntArray.get returns 0 for a key it does not hold, so 0 can mean "not a layout of this
   * module". The number also picks the dispatch block: 1 to 50 go to internalGetViewDataBinding0,
   * and 51 to 64 go to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYAIRPORTINFO = 1;

  private static final int LAYOUT_ACTIVITYAPPINFO = 2;

  private static final int LAYOUT_ACTIVITYFACILITYDETAIL = 3;

  private static final int LAYOUT_ACTIVITYFLIGHTDETAIL = 4;

  private static final int LAYOUT_ACTIVITYHOME = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYNEWSDETAIL = 7;

  private static final int LAYOUT_ACTIVITYPROFILE = 8;

  private static final int LAYOUT_ACTIVITYSTART = 9;

  private static final int LAYOUT_ACTIVITYSUGGESTION = 10;

  private static final int LAYOUT_ACTIVITYTRAVELDETAIL = 11;

  private static final int LAYOUT_CAPTUREQR = 12;

  private static final int LAYOUT_CUSTOMMENUPOPUP = 13;

  private static final int LAYOUT_DIALOGALERT = 14;

  private static final int LAYOUT_DIALOGBOTTOMPICKER = 15;

  private static final int LAYOUT_DIALOGCHECKDRAFT = 16;

  private static final int LAYOUT_DIALOGCOUNTRY = 17;

  private static final int LAYOUT_DIALOGDRAFT = 18;

  private static final int LAYOUT_DIALOGEDITSAVE = 19;

  private static final int LAYOUT_DIALOGERROR = 20;

  private static final int LAYOUT_DIALOGFLIGHTDETAIL = 21;

  private static final int LAYOUT_DIALOGIMAGE = 22;

  private static final int LAYOUT_DIALOGLOADING = 23;

  private static final int LAYOUT_DIALOGLOGOUT = 24;

  private static final int LAYOUT_DIALOGNOCONNECT = 25;

  private static final int LAYOUT_DIALOGPOLICY = 26;

  private static final int LAYOUT_DIALOGPROGRESS = 27;

  private static final int LAYOUT_DIALOGTUTORIAL = 28;

  private static final int LAYOUT_FRAGMENTAIRPORT = 29;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 30;

  private static final int LAYOUT_FRAGMENTFACILITY = 31;

  private static final int LAYOUT_FRAGMENTFLIGHT = 32;

  private static final int LAYOUT_FRAGMENTFLIGHTARRIVAL = 33;

  private static final int LAYOUT_FRAGMENTFLIGHTDEPARTURE = 34;

  private static final int LAYOUT_FRAGMENTFLIGHTRADAR = 35;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 36;

  private static final int LAYOUT_FRAGMENTHISTORY = 37;

  private static final int LAYOUT_FRAGMENTLOGIN = 38;

  private static final int LAYOUT_FRAGMENTMORE = 39;

  private static final int LAYOUT_FRAGMENTNEWS = 40;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 41;

  private static final int LAYOUT_FRAGMENTQRDETAIL = 42;

  private static final int LAYOUT_FRAGMENTREGISTERMAIL = 43;

  private static final int LAYOUT_FRAGMENTREGISTERMAIN = 44;

  private static final int LAYOUT_FRAGMENTTRAVEL = 45;

  private static final int LAYOUT_FRAGMENTVIEWPAGER = 46;

  private static final int LAYOUT_ITEMCHILDAIRPORT = 47;

  private static final int LAYOUT_ITEMCHILDFACILITY = 48;

  private static final int LAYOUT_ITEMCOUNTRYCODE = 49;

  /**
   * Last number in the first block: (50 - 1) / 50 = 0, so item_filter is handled by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ITEMFILTER = 50;

  /**
   * First number in the second block: (51 - 1) / 50 = 1. Renumbering a layout across this boundary
   * means moving its case into the other switch method as well.
   */
  private static final int LAYOUT_ITEMFILTERAIRPORT = 51;

  private static final int LAYOUT_ITEMFLIGHT = 52;

  private static final int LAYOUT_ITEMGROUPFACILITY = 53;

  private static final int LAYOUT_ITEMGROUPFLIGHT = 54;

  private static final int LAYOUT_ITEMMARKERAIRPORTNAME = 55;

  private static final int LAYOUT_ITEMMARKERIDATA = 56;

  private static final int LAYOUT_ITEMMORE = 57;

  private static final int LAYOUT_ITEMNEWS = 58;

  private static final int LAYOUT_ITEMNOTIFICATION = 59;

  private static final int LAYOUT_ITEMPICKERTEXT = 60;

  private static final int LAYOUT_ITEMPOPUP = 61;

  private static final int LAYOUT_ITEMTRAVEL = 62;

  private static final int LAYOUT_VIEWCONTENT = 63;

  /**
   * Highest number: (64 - 1) / 50 = 1. A layout numbered 101 or above would give method index 2,
   * for which getDataBinder has no case, so that layout would get null.
   */
  private static final int LAYOUT_VIEWTOOLBAR = 64;

  /**
   * Keyed by the app's R.layout resource id, with the local number above as the value. The
   * capacity of 64 matches the 64 puts in the static block, so the array need not grow while it is
   * filled.
   */
  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(64);

  static {
    // Each R.layout id must be paired with the constant of the same layout. A missing put makes
    // getDataBinder return null for that layout. A wrong pairing sends the view to a case whose
    // tag comparison fails and throws IllegalArgumentException. A new layout needs a constant, an
    // entry here, a case in the right switch method and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.activity_airport_info, LAYOUT_ACTIVITYAIRPORTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.activity_app_info, LAYOUT_ACTIVITYAPPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.activity_facility_detail, LAYOUT_ACTIVITYFACILITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.activity_flight_detail, LAYOUT_ACTIVITYFLIGHTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.activity_news_detail, LAYOUT_ACTIVITYNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.activity_suggestion, LAYOUT_ACTIVITYSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.activity_travel_detail, LAYOUT_ACTIVITYTRAVELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.capture_qr, LAYOUT_CAPTUREQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.custom_menu_popup, LAYOUT_CUSTOMMENUPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.dialog_alert, LAYOUT_DIALOGALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.dialog_bottom_picker, LAYOUT_DIALOGBOTTOMPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.dialog_check_draft, LAYOUT_DIALOGCHECKDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.dialog_country, LAYOUT_DIALOGCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.dialog_draft, LAYOUT_DIALOGDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.dialog_edit_save, LAYOUT_DIALOGEDITSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.dialog_error, LAYOUT_DIALOGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.dialog_flight_detail, LAYOUT_DIALOGFLIGHTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.dialog_image, LAYOUT_DIALOGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.dialog_no_connect, LAYOUT_DIALOGNOCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.dialog_policy, LAYOUT_DIALOGPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.dialog_tutorial, LAYOUT_DIALOGTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.fragment_airport, LAYOUT_FRAGMENTAIRPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.fragment_facility, LAYOUT_FRAGMENTFACILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.fragment_flight, LAYOUT_FRAGMENTFLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.fragment_flight_arrival, LAYOUT_FRAGMENTFLIGHTARRIVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.fragment_flight_departure, LAYOUT_FRAGMENTFLIGHTDEPARTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.fragment_flight_radar, LAYOUT_FRAGMENTFLIGHTRADAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.fragment_qr_detail, LAYOUT_FRAGMENTQRDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.fragment_register_mail, LAYOUT_FRAGMENTREGISTERMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.fragment_register_main, LAYOUT_FRAGMENTREGISTERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.fragment_travel, LAYOUT_FRAGMENTTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.fragment_view_pager, LAYOUT_FRAGMENTVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.item_child_airport, LAYOUT_ITEMCHILDAIRPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.item_child_facility, LAYOUT_ITEMCHILDFACILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.item_country_code, LAYOUT_ITEMCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.item_filter, LAYOUT_ITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.item_filter_airport, LAYOUT_ITEMFILTERAIRPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.item_flight, LAYOUT_ITEMFLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.item_group_facility, LAYOUT_ITEMGROUPFACILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.item_group_flight, LAYOUT_ITEMGROUPFLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.item_marker_airport_name, LAYOUT_ITEMMARKERAIRPORTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.item_marker_idata, LAYOUT_ITEMMARKERIDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.item_more, LAYOUT_ITEMMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.item_news, LAYOUT_ITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.item_picker_text, LAYOUT_ITEMPICKERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.item_popup, LAYOUT_ITEMPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.item_travel, LAYOUT_ITEMTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.view_content, LAYOUT_VIEWCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvelix.thaiflightinfo.R.layout.view_toolbar, LAYOUT_VIEWTOOLBAR);
  }

  /**
   * Turns a layout resource id plus its inflated root view into a binding object. Unknown ids map
   * to local number 0 and return null without touching the view. Known ids require a non-null tag
   * on the root and are then dispatched by block. Example: R.layout.item_news maps to 58, and (58
   * - 1) / 50 = 1, so internalGetViewDataBinding1 builds ItemNewsBindingImpl if the tag equals
   * "layout/item_news_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id it does not hold, and the > 0 test treats that as "not
    // handled here".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so both switch methods receive it already
      // fetched. A null tag is rejected here with a plain RuntimeException. A non-null but
      // different tag is rejected later with an IllegalArgumentException that names the layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      // With numbers 1 to 64, the index is only ever 0 or 1. There is no default branch, so any
      // other index falls through to the null return.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids absent from the lookup table.
    return null;
  }

  /**
   * Array form of the lookup. A null or empty array returns null. For a known layout id it
   * requires a tag on the first view and throws if there is none. Every other path, including a
   * tagged view of a known layout, returns null, so this overload never constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same rule as the single-view form: 0 means the id is not in the table, and the tag is then
    // not examined.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check. Takes a root tag string and returns the R.layout id, or 0 for a null
   * or unknown tag. Example: "layout/dialog_error_0" gives R.layout.dialog_error, while
   * "layout/dialog_error_1" gives 0 because the table holds only keys ending in _0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null means a null query does not load InnerLayoutIdLookup and does not
    // run its static block.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys loads InnerLayoutIdLookup, which runs its static block and builds
    // the 64-entry map exactly once.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Mapping a missing entry to 0 avoids unboxing a null Integer, which would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable index to its name. Indexes 0 to 11 are defined; any other index gives
   * null, because SparseArray.get returns null for an absent key. Example: 10 gives
   * "viewController" and 12 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and fills its array. Later calls only read from it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a new list holding new instances of two other mappers: the androidx base
   * adapters mapper and the bottom dialog selector library's mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalrolia.bottomdialogselector.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local numbers 1 to 50. Each case compares a string literal of the form "layout/<layout
   * name>_0" with the tag. Because equals is called on the literal, a tag of another type simply
   * compares unequal instead of failing a cast. On a match the case constructs the binding from
   * the given component and view; otherwise it throws IllegalArgumentException carrying the
   * received tag.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
        int localizedLayoutId, Object tag) {
    // Every number from 1 to 50 has a case, so each input from getDataBinder either returns a
    // binding or throws.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYAIRPORTINFO: {
        // Example: a tag of "layout/activity_airport_info_0" builds
        // ActivityAirportInfoBindingImpl. A tag of "layout/activity_home_0" on this layout throws,
        // and the message ends with "Received: layout/activity_home_0".
        if ("layout/activity_airport_info_0".equals(tag)) {
          return new ActivityAirportInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_airport_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPINFO: {
        if ("layout/activity_app_info_0".equals(tag)) {
          return new ActivityAppInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACILITYDETAIL: {
        if ("layout/activity_facility_detail_0".equals(tag)) {
          return new ActivityFacilityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_facility_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLIGHTDETAIL: {
        if ("layout/activity_flight_detail_0".equals(tag)) {
          return new ActivityFlightDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flight_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSDETAIL: {
        if ("layout/activity_news_detail_0".equals(tag)) {
          return new ActivityNewsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTART: {
        if ("layout/activity_start_0".equals(tag)) {
          return new ActivityStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUGGESTION: {
        if ("layout/activity_suggestion_0".equals(tag)) {
          return new ActivitySuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_suggestion is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAVELDETAIL: {
        if ("layout/activity_travel_detail_0".equals(tag)) {
          return new ActivityTravelDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_travel_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_CAPTUREQR: {
        if ("layout/capture_qr_0".equals(tag)) {
          return new CaptureQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for capture_qr is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMMENUPOPUP: {
        if ("layout/custom_menu_popup_0".equals(tag)) {
          return new CustomMenuPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_menu_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALERT: {
        if ("layout/dialog_alert_0".equals(tag)) {
          return new DialogAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMPICKER: {
        if ("layout/dialog_bottom_picker_0".equals(tag)) {
          return new DialogBottomPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHECKDRAFT: {
        if ("layout/dialog_check_draft_0".equals(tag)) {
          return new DialogCheckDraftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_check_draft is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOUNTRY: {
        if ("layout/dialog_country_0".equals(tag)) {
          return new DialogCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_country is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDRAFT: {
        if ("layout/dialog_draft_0".equals(tag)) {
          return new DialogDraftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_draft is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITSAVE: {
        if ("layout/dialog_edit_save_0".equals(tag)) {
          return new DialogEditSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_save is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGERROR: {
        if ("layout/dialog_error_0".equals(tag)) {
          return new DialogErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_error is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFLIGHTDETAIL: {
        if ("layout/dialog_flight_detail_0".equals(tag)) {
          return new DialogFlightDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_flight_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGIMAGE: {
        if ("layout/dialog_image_0".equals(tag)) {
          return new DialogImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_image is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOADING: {
        if ("layout/dialog_loading_0".equals(tag)) {
          return new DialogLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGOUT: {
        if ("layout/dialog_logout_0".equals(tag)) {
          return new DialogLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOCONNECT: {
        if ("layout/dialog_no_connect_0".equals(tag)) {
          return new DialogNoConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_no_connect is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPOLICY: {
        if ("layout/dialog_policy_0".equals(tag)) {
          return new DialogPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROGRESS: {
        if ("layout/dialog_progress_0".equals(tag)) {
          return new DialogProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTUTORIAL: {
        if ("layout/dialog_tutorial_0".equals(tag)) {
          return new DialogTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAIRPORT: {
        if ("layout/fragment_airport_0".equals(tag)) {
          return new FragmentAirportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_airport is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFACILITY: {
        if ("layout/fragment_facility_0".equals(tag)) {
          return new FragmentFacilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_facility is invalid. Received: " + tag);
      }
      // The comparison is exact, so a tag such as "layout/fragment_flight_arrival_0" never matches
      // here even though it begins with the same name. That tag matches only in its own case.
      case  LAYOUT_FRAGMENTFLIGHT: {
        if ("layout/fragment_flight_0".equals(tag)) {
          return new FragmentFlightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flight is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLIGHTARRIVAL: {
        if ("layout/fragment_flight_arrival_0".equals(tag)) {
          return new FragmentFlightArrivalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flight_arrival is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLIGHTDEPARTURE: {
        if ("layout/fragment_flight_departure_0".equals(tag)) {
          return new FragmentFlightDepartureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flight_departure is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLIGHTRADAR: {
        if ("layout/fragment_flight_radar_0".equals(tag)) {
          return new FragmentFlightRadarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flight_radar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new FragmentForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORY: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new FragmentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMORE: {
        if ("layout/fragment_more_0".equals(tag)) {
          return new FragmentMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWS: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new FragmentNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATION: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new FragmentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQRDETAIL: {
        if ("layout/fragment_qr_detail_0".equals(tag)) {
          return new FragmentQrDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERMAIL: {
        if ("layout/fragment_register_mail_0".equals(tag)) {
          return new FragmentRegisterMailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_mail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERMAIN: {
        if ("layout/fragment_register_main_0".equals(tag)) {
          return new FragmentRegisterMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAVEL: {
        if ("layout/fragment_travel_0".equals(tag)) {
          return new FragmentTravelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_travel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWPAGER: {
        if ("layout/fragment_view_pager_0".equals(tag)) {
          return new FragmentViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHILDAIRPORT: {
        if ("layout/item_child_airport_0".equals(tag)) {
          return new ItemChildAirportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child_airport is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHILDFACILITY: {
        if ("layout/item_child_facility_0".equals(tag)) {
          return new ItemChildFacilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child_facility is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUNTRYCODE: {
        if ("layout/item_country_code_0".equals(tag)) {
          return new ItemCountryCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_country_code is invalid. Received: " + tag);
      }
      // The last case of this block. item_filter_airport, which sorts right after it, is handled
      // in internalGetViewDataBinding1 as number 51.
      case  LAYOUT_ITEMFILTER: {
        if ("layout/item_filter_0".equals(tag)) {
          return new ItemFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
      }
    }
    // getDataBinder never reaches this line, because it passes only numbers 1 to 50 here and each
    // of those returns or throws above. It is reached only if an uncovered number is passed.
    return null;
  }

  /**
   * Handles local numbers 51 to 64 and follows the same rules as internalGetViewDataBinding0: an
   * exact tag match builds the binding, any other tag throws IllegalArgumentException.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
        int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // The lowest number in this block: (51 - 1) / 50 = 1.
      case  LAYOUT_ITEMFILTERAIRPORT: {
        if ("layout/item_filter_airport_0".equals(tag)) {
          return new ItemFilterAirportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_airport is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLIGHT: {
        if ("layout/item_flight_0".equals(tag)) {
          return new ItemFlightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flight is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPFACILITY: {
        if ("layout/item_group_facility_0".equals(tag)) {
          return new ItemGroupFacilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_facility is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPFLIGHT: {
        if ("layout/item_group_flight_0".equals(tag)) {
          return new ItemGroupFlightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_flight is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMARKERAIRPORTNAME: {
        if ("layout/item_marker_airport_name_0".equals(tag)) {
          return new ItemMarkerAirportNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_marker_airport_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMARKERIDATA: {
        if ("layout/item_marker_idata_0".equals(tag)) {
          return new ItemMarkerIdataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_marker_idata is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMORE: {
        if ("layout/item_more_0".equals(tag)) {
          return new ItemMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWS: {
        if ("layout/item_news_0".equals(tag)) {
          return new ItemNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICKERTEXT: {
        if ("layout/item_picker_text_0".equals(tag)) {
          return new ItemPickerTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_picker_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPUP: {
        if ("layout/item_popup_0".equals(tag)) {
          return new ItemPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRAVEL: {
        if ("layout/item_travel_0".equals(tag)) {
          return new ItemTravelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_travel is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONTENT: {
        if ("layout/view_content_0".equals(tag)) {
          return new ViewContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_content is invalid. Received: " + tag);
      }
      // The highest number overall (64). A layout added after it would still fall in this block up
      // to number 100.
      case  LAYOUT_VIEWTOOLBAR: {
        if ("layout/view_toolbar_0".equals(tag)) {
          return new ViewToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
      }
    }
    // Numbers 51 to 64 all have cases above, so getDataBinder does not reach this return.
    return null;
  }

    /**
     * Holds the binding variable names by index, 12 entries numbered 0 to 11 and sorted by name.
     * As a nested class, its static block runs only when convertBrIdToString first touches sKeys,
     * not when the outer class loads.
     */
    private static class InnerBrLookup {
    /**
     * The capacity of 12 matches the twelve puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "data");
      sKeys.put(3, "dialog");
      sKeys.put(4, "item");
      sKeys.put(5, "position");
      sKeys.put(6, "selectPlane");
      sKeys.put(7, "txtCancel");
      sKeys.put(8, "txtDone");
      sKeys.put(9, "txtTitle");
      sKeys.put(10, "viewController");
      sKeys.put(11, "viewModel");
    }
  }

    /**
     * Maps a tag string to a layout resource id for the same 64 layouts as
     * INTERNAL_LAYOUT_ID_LOOKUP. Each key is exactly the literal its switch case compares against,
     * so the tags getDataBinder accepts and the tags getLayoutId resolves agree. Changing one
     * without the other breaks that round trip.
     */
    private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 64 with HashMap's default load factor of 0.75 allows 48 entries
     * before a resize, so filling the 64 keys below grows the table once.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(64);

    static {
      // Every key follows the pattern "layout/" + layout name + "_0". Example:
      // activity_airport_info becomes "layout/activity_airport_info_0".
      sKeys.put("layout/activity_airport_info_0", com.melvelix.thaiflightinfo.R.layout.activity_airport_info);
      sKeys.put("layout/activity_app_info_0", com.melvelix.thaiflightinfo.R.layout.activity_app_info);
      sKeys.put("layout/activity_facility_detail_0", com.melvelix.thaiflightinfo.R.layout.activity_facility_detail);
      sKeys.put("layout/activity_flight_detail_0", com.melvelix.thaiflightinfo.R.layout.activity_flight_detail);
      sKeys.put("layout/activity_home_0", com.melvelix.thaiflightinfo.R.layout.activity_home);
      sKeys.put("layout/activity_main_0", com.melvelix.thaiflightinfo.R.layout.activity_main);
      sKeys.put("layout/activity_news_detail_0", com.melvelix.thaiflightinfo.R.layout.activity_news_detail);
      sKeys.put("layout/activity_profile_0", com.melvelix.thaiflightinfo.R.layout.activity_profile);
      sKeys.put("layout/activity_start_0", com.melvelix.thaiflightinfo.R.layout.activity_start);
      sKeys.put("layout/activity_suggestion_0", com.melvelix.thaiflightinfo.R.layout.activity_suggestion);
      sKeys.put("layout/activity_travel_detail_0", com.melvelix.thaiflightinfo.R.layout.activity_travel_detail);
      sKeys.put("layout/capture_qr_0", com.melvelix.thaiflightinfo.R.layout.capture_qr);
      sKeys.put("layout/custom_menu_popup_0", com.melvelix.thaiflightinfo.R.layout.custom_menu_popup);
      sKeys.put("layout/dialog_alert_0", com.melvelix.thaiflightinfo.R.layout.dialog_alert);
      sKeys.put("layout/dialog_bottom_picker_0", com.melvelix.thaiflightinfo.R.layout.dialog_bottom_picker);
      sKeys.put("layout/dialog_check_draft_0", com.melvelix.thaiflightinfo.R.layout.dialog_check_draft);
      sKeys.put("layout/dialog_country_0", com.melvelix.thaiflightinfo.R.layout.dialog_country);
      sKeys.put("layout/dialog_draft_0", com.melvelix.thaiflightinfo.R.layout.dialog_draft);
      sKeys.put("layout/dialog_edit_save_0", com.melvelix.thaiflightinfo.R.layout.dialog_edit_save);
      sKeys.put("layout/dialog_error_0", com.melvelix.thaiflightinfo.R.layout.dialog_error);
      sKeys.put("layout/dialog_flight_detail_0", com.melvelix.thaiflightinfo.R.layout.dialog_flight_detail);
      sKeys.put("layout/dialog_image_0", com.melvelix.thaiflightinfo.R.layout.dialog_image);
      sKeys.put("layout/dialog_loading_0", com.melvelix.thaiflightinfo.R.layout.dialog_loading);
      sKeys.put("layout/dialog_logout_0", com.melvelix.thaiflightinfo.R.layout.dialog_logout);
      sKeys.put("layout/dialog_no_connect_0", com.melvelix.thaiflightinfo.R.layout.dialog_no_connect);
      sKeys.put("layout/dialog_policy_0", com.melvelix.thaiflightinfo.R.layout.dialog_policy);
      sKeys.put("layout/dialog_progress_0", com.melvelix.thaiflightinfo.R.layout.dialog_progress);
      sKeys.put("layout/dialog_tutorial_0", com.melvelix.thaiflightinfo.R.layout.dialog_tutorial);
      sKeys.put("layout/fragment_airport_0", com.melvelix.thaiflightinfo.R.layout.fragment_airport);
      sKeys.put("layout/fragment_change_password_0", com.melvelix.thaiflightinfo.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_facility_0", com.melvelix.thaiflightinfo.R.layout.fragment_facility);
      sKeys.put("layout/fragment_flight_0", com.melvelix.thaiflightinfo.R.layout.fragment_flight);
      sKeys.put("layout/fragment_flight_arrival_0", com.melvelix.thaiflightinfo.R.layout.fragment_flight_arrival);
      sKeys.put("layout/fragment_flight_departure_0", com.melvelix.thaiflightinfo.R.layout.fragment_flight_departure);
      sKeys.put("layout/fragment_flight_radar_0", com.melvelix.thaiflightinfo.R.layout.fragment_flight_radar);
      sKeys.put("layout/fragment_forgot_password_0", com.melvelix.thaiflightinfo.R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_history_0", com.melvelix.thaiflightinfo.R.layout.fragment_history);
      sKeys.put("layout/fragment_login_0", com.melvelix.thaiflightinfo.R.layout.fragment_login);
      sKeys.put("layout/fragment_more_0", com.melvelix.thaiflightinfo.R.layout.fragment_more);
      sKeys.put("layout/fragment_news_0", com.melvelix.thaiflightinfo.R.layout.fragment_news);
      sKeys.put("layout/fragment_notification_0", com.melvelix.thaiflightinfo.R.layout.fragment_notification);
      sKeys.put("layout/fragment_qr_detail_0", com.melvelix.thaiflightinfo.R.layout.fragment_qr_detail);
      sKeys.put("layout/fragment_register_mail_0", com.melvelix.thaiflightinfo.R.layout.fragment_register_mail);
      sKeys.put("layout/fragment_register_main_0", com.melvelix.thaiflightinfo.R.layout.fragment_register_main);
      sKeys.put("layout/fragment_travel_0", com.melvelix.thaiflightinfo.R.layout.fragment_travel);
      sKeys.put("layout/fragment_view_pager_0", com.melvelix.thaiflightinfo.R.layout.fragment_view_pager);
      sKeys.put("layout/item_child_airport_0", com.melvelix.thaiflightinfo.R.layout.item_child_airport);
      sKeys.put("layout/item_child_facility_0", com.melvelix.thaiflightinfo.R.layout.item_child_facility);
      sKeys.put("layout/item_country_code_0", com.melvelix.thaiflightinfo.R.layout.item_country_code);
      sKeys.put("layout/item_filter_0", com.melvelix.thaiflightinfo.R.layout.item_filter);
      sKeys.put("layout/item_filter_airport_0", com.melvelix.thaiflightinfo.R.layout.item_filter_airport);
      sKeys.put("layout/item_flight_0", com.melvelix.thaiflightinfo.R.layout.item_flight);
      sKeys.put("layout/item_group_facility_0", com.melvelix.thaiflightinfo.R.layout.item_group_facility);
      sKeys.put("layout/item_group_flight_0", com.melvelix.thaiflightinfo.R.layout.item_group_flight);
      sKeys.put("layout/item_marker_airport_name_0", com.melvelix.thaiflightinfo.R.layout.item_marker_airport_name);
      sKeys.put("layout/item_marker_idata_0", com.melvelix.thaiflightinfo.R.layout.item_marker_idata);
      sKeys.put("layout/item_more_0", com.melvelix.thaiflightinfo.R.layout.item_more);
      sKeys.put("layout/item_news_0", com.melvelix.thaiflightinfo.R.layout.item_news);
      sKeys.put("layout/item_notification_0", com.melvelix.thaiflightinfo.R.layout.item_notification);
      sKeys.put("layout/item_picker_text_0", com.melvelix.thaiflightinfo.R.layout.item_picker_text);
      sKeys.put("layout/item_popup_0", com.melvelix.thaiflightinfo.R.layout.item_popup);
      sKeys.put("layout/item_travel_0", com.melvelix.thaiflightinfo.R.layout.item_travel);
      sKeys.put("layout/view_content_0", com.melvelix.thaiflightinfo.R.layout.view_content);
      sKeys.put("layout/view_toolbar_0", com.melvelix.thaiflightinfo.R.layout.view_toolbar);
    }
  }
}
