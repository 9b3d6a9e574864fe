/*
 * Connects this app's layouts to their data-binding classes and answers the lookups the binding
 * library asks of a mapper. A static SparseIntArray turns each R.layout id into a small local code
 * from 1 to 36. getDataBinder switches on that code, checks that the root view's tag equals the
 * expected "layout/<name>_0" string, and builds the matching binding over that view. getLayoutId
 * goes the other way, from a tag string to an R.layout id, and convertBrIdToString turns a
 * binding-variable id into its name; both use lazily built nested tables. collectDependencies
 * returns the base-adapters mapper as the single dependency, and since every table is static and
 * filled during class initialization, no call order is required.
 */
package pt.cyrilio.financetracker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pt.cyrilio.financetracker.databinding.ActivityMainBindingImpl;
import pt.cyrilio.financetracker.databinding.ActivityOnboardingBindingImpl;
import pt.cyrilio.financetracker.databinding.ActivitySplashBindingImpl;
import pt.cyrilio.financetracker.databinding.DialogAuthBindingImpl;
import pt.cyrilio.financetracker.databinding.DialogPremiumOnlyBindingImpl;
import pt.cyrilio.financetracker.databinding.FragmentAccountsBindingImpl;
import pt.cyrilio.financetracker.databinding.FragmentAccountsFilterBindingImpl;
import pt.cyrilio.financetracker.databinding.FragmentAddTransactionBindingImpl;
import pt.cyrilio.financetracker.databinding.FragmentAlertsBindingImpl;
import pt.cyrilio.financetracker.databinding.FragmentBillingBindingImpl;
import pt.cyrilio.financetracker.databinding.FragmentCashBindingImpl;
import pt.cyrilio.financetracker.databinding.FragmentForecastBindingImpl;
import pt.cyrilio.financetracker.databinding.FragmentGamblingBindingImpl;
import pt.cyrilio.financetracker.databinding.FragmentGeneralBindingImpl;
import pt.cyrilio.financetracker.databinding.FragmentLastChangeBindingImpl;
import pt.cyrilio.financetracker.databinding.FragmentLoginBindingImpl;
import pt.cyrilio.financetracker.databinding.FragmentManagementBindingImpl;
import pt.cyrilio.financetracker.databinding.FragmentP2pBindingImpl;
import pt.cyrilio.financetracker.databinding.FragmentP2pDetailsBindingImpl;
import pt.cyrilio.financetracker.databinding.FragmentRequestPlatformBindingImpl;
import pt.cyrilio.financetracker.databinding.FragmentReturnsBindingImpl;
import pt.cyrilio.financetracker.databinding.FragmentSavingsBindingImpl;
import pt.cyrilio.financetracker.databinding.FragmentSettingsHolderBindingImpl;
import pt.cyrilio.financetracker.databinding.FragmentStatementsBindingImpl;
import pt.cyrilio.financetracker.databinding.FragmentStatisticsBindingImpl;
import pt.cyrilio.financetracker.databinding.FragmentTweetsBindingImpl;
import pt.cyrilio.financetracker.databinding.ItemAccountBindingImpl;
import pt.cyrilio.financetracker.databinding.ItemAlertBindingImpl;
import pt.cyrilio.financetracker.databinding.ItemDetailsBindingImpl;
import pt.cyrilio.financetracker.databinding.ItemLastChangeBindingImpl;
import pt.cyrilio.financetracker.databinding.ItemManagementBindingImpl;
import pt.cyrilio.financetracker.databinding.ItemOnboardingBindingImpl;
import pt.cyrilio.financetracker.databinding.ItemPastDayBindingImpl;
import pt.cyrilio.financetracker.databinding.ItemSkuDetailsBindingImpl;
import pt.cyrilio.financetracker.databinding.ItemStatementBindingImpl;
import pt.cyrilio.financetracker.databinding.ItemTweetsBindingImpl;

/**
 * Holds no instance state: every table is static, final and filled once when its class is
 * initialized, so all instances share the same lookups and any instance can serve any call.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ codes run from 1 to 36 with none at 0, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder reads a result of 0 or less as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYONBOARDING = 2;

  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  private static final int LAYOUT_DIALOGAUTH = 4;

  private static final int LAYOUT_DIALOGPREMIUMONLY = 5;

  private static final int LAYOUT_FRAGMENTACCOUNTS = 6;

  private static final int LAYOUT_FRAGMENTACCOUNTSFILTER = 7;

  private static final int LAYOUT_FRAGMENTADDTRANSACTION = 8;

  private static final int LAYOUT_FRAGMENTALERTS = 9;

  private static final int LAYOUT_FRAGMENTBILLING = 10;

  private static final int LAYOUT_FRAGMENTCASH = 11;

  private static final int LAYOUT_FRAGMENTFORECAST = 12;

  private static final int LAYOUT_FRAGMENTGAMBLING = 13;

  private static final int LAYOUT_FRAGMENTGENERAL = 14;

  private static final int LAYOUT_FRAGMENTLASTCHANGE = 15;

  private static final int LAYOUT_FRAGMENTLOGIN = 16;

  private static final int LAYOUT_FRAGMENTMANAGEMENT = 17;

  private static final int LAYOUT_FRAGMENTP2P = 18;

  private static final int LAYOUT_FRAGMENTP2PDETAILS = 19;

  private static final int LAYOUT_FRAGMENTREQUESTPLATFORM = 20;

  private static final int LAYOUT_FRAGMENTRETURNS = 21;

  private static final int LAYOUT_FRAGMENTSAVINGS = 22;

  private static final int LAYOUT_FRAGMENTSETTINGSHOLDER = 23;

  private static final int LAYOUT_FRAGMENTSTATEMENTS = 24;

  private static final int LAYOUT_FRAGMENTSTATISTICS = 25;

  private static final int LAYOUT_FRAGMENTTWEETS = 26;

  private static final int LAYOUT_ITEMACCOUNT = 27;

  private static final int LAYOUT_ITEMALERT = 28;

  private static final int LAYOUT_ITEMDETAILS = 29;

  private static final int LAYOUT_ITEMLASTCHANGE = 30;

  private static final int LAYOUT_ITEMMANAGEMENT = 31;

  private static final int LAYOUT_ITEMONBOARDING = 32;

  private static final int LAYOUT_ITEMPASTDAY = 33;

  private static final int LAYOUT_ITEMSKUDETAILS = 34;

  private static final int LAYOUT_ITEMSTATEMENT = 35;

  /**
   * 36 is the highest code and also the count of codes, which is the capacity given to both lookup
   * tables below.
   */
  private static final int LAYOUT_ITEMTWEETS = 36;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ codes; a capacity of 36 matches the
   * 36 put calls in the static block, so the array is sized once for all entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Each put links a resource id to its local code. A layout left out here looks up to 0, so
    // getDataBinder returns null for it even if it has a switch case below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auth, LAYOUT_DIALOGAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_premium_only, LAYOUT_DIALOGPREMIUMONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accounts, LAYOUT_FRAGMENTACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accounts_filter, LAYOUT_FRAGMENTACCOUNTSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_transaction, LAYOUT_FRAGMENTADDTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alerts, LAYOUT_FRAGMENTALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_billing, LAYOUT_FRAGMENTBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash, LAYOUT_FRAGMENTCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forecast, LAYOUT_FRAGMENTFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gambling, LAYOUT_FRAGMENTGAMBLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_general, LAYOUT_FRAGMENTGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_last_change, LAYOUT_FRAGMENTLASTCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_management, LAYOUT_FRAGMENTMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p2p, LAYOUT_FRAGMENTP2P);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p2p_details, LAYOUT_FRAGMENTP2PDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_platform, LAYOUT_FRAGMENTREQUESTPLATFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_returns, LAYOUT_FRAGMENTRETURNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_savings, LAYOUT_FRAGMENTSAVINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_holder, LAYOUT_FRAGMENTSETTINGSHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statements, LAYOUT_FRAGMENTSTATEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistics, LAYOUT_FRAGMENTSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tweets, LAYOUT_FRAGMENTTWEETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account, LAYOUT_ITEMACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alert, LAYOUT_ITEMALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details, LAYOUT_ITEMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_last_change, LAYOUT_ITEMLASTCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_management, LAYOUT_ITEMMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboarding, LAYOUT_ITEMONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_past_day, LAYOUT_ITEMPASTDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sku_details, LAYOUT_ITEMSKUDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_statement, LAYOUT_ITEMSTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tweets, LAYOUT_ITEMTWEETS);
  }

  /**
   * Builds the binding for a single inflated root view. It turns layoutId into a local code,
   * requires a tag on the view, and only builds the class when the tag equals the string for that
   * layout. It returns null for a layoutId not in the table, throws RuntimeException for a known
   * layout whose view has no tag, and throws IllegalArgumentException on a mismatch; for example,
   * R.layout.item_alert with a view tagged "layout/item_account_0" reaches case LAYOUT_ITEMALERT,
   * fails equals and throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key gives 0 here rather than an exception, which is why the codes start at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, so every known layout fails the same way when the
      // tag is absent, and the cases only need to compare it.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The codes 1 to 36 each have exactly one case, so any positive code from the table lands in
      // a case that either returns a binding or throws; none falls out of the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The string is the receiver of equals, so a tag that is not a String, or a different
          // string, gives false and control goes on to the throw below.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The message includes the received tag, so the log shows which layout's tag was found
          // instead.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new ActivityOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUTH: {
          if ("layout/dialog_auth_0".equals(tag)) {
            return new DialogAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPREMIUMONLY: {
          if ("layout/dialog_premium_only_0".equals(tag)) {
            return new DialogPremiumOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_premium_only is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTS: {
          if ("layout/fragment_accounts_0".equals(tag)) {
            return new FragmentAccountsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accounts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTSFILTER: {
          if ("layout/fragment_accounts_filter_0".equals(tag)) {
            return new FragmentAccountsFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accounts_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDTRANSACTION: {
          if ("layout/fragment_add_transaction_0".equals(tag)) {
            return new FragmentAddTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALERTS: {
          if ("layout/fragment_alerts_0".equals(tag)) {
            return new FragmentAlertsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alerts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILLING: {
          if ("layout/fragment_billing_0".equals(tag)) {
            return new FragmentBillingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_billing is invalid. Received: " + tag);
        }
        // As in every case, the expected tag is the layout file name inside "layout/" and "_0";
        // here fragment_cash gives "layout/fragment_cash_0".
        case  LAYOUT_FRAGMENTCASH: {
          if ("layout/fragment_cash_0".equals(tag)) {
            return new FragmentCashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORECAST: {
          if ("layout/fragment_forecast_0".equals(tag)) {
            return new FragmentForecastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forecast is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMBLING: {
          if ("layout/fragment_gambling_0".equals(tag)) {
            return new FragmentGamblingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gambling is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENERAL: {
          if ("layout/fragment_general_0".equals(tag)) {
            return new FragmentGeneralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_general is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLASTCHANGE: {
          if ("layout/fragment_last_change_0".equals(tag)) {
            return new FragmentLastChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_last_change is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGEMENT: {
          if ("layout/fragment_management_0".equals(tag)) {
            return new FragmentManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_management is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTP2P: {
          if ("layout/fragment_p2p_0".equals(tag)) {
            return new FragmentP2pBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p2p is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTP2PDETAILS: {
          if ("layout/fragment_p2p_details_0".equals(tag)) {
            return new FragmentP2pDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p2p_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUESTPLATFORM: {
          if ("layout/fragment_request_platform_0".equals(tag)) {
            return new FragmentRequestPlatformBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_platform is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRETURNS: {
          if ("layout/fragment_returns_0".equals(tag)) {
            return new FragmentReturnsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_returns is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVINGS: {
          if ("layout/fragment_savings_0".equals(tag)) {
            return new FragmentSavingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_savings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSHOLDER: {
          if ("layout/fragment_settings_holder_0".equals(tag)) {
            return new FragmentSettingsHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATEMENTS: {
          if ("layout/fragment_statements_0".equals(tag)) {
            return new FragmentStatementsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statements is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATISTICS: {
          if ("layout/fragment_statistics_0".equals(tag)) {
            return new FragmentStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTWEETS: {
          if ("layout/fragment_tweets_0".equals(tag)) {
            return new FragmentTweetsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tweets is invalid. Received: " + tag);
        }
        // Item layouts follow the same rule as screens and dialogs: the tag must match exactly
        // before the binding is built.
        case  LAYOUT_ITEMACCOUNT: {
          if ("layout/item_account_0".equals(tag)) {
            return new ItemAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALERT: {
          if ("layout/item_alert_0".equals(tag)) {
            return new ItemAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILS: {
          if ("layout/item_details_0".equals(tag)) {
            return new ItemDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLASTCHANGE: {
          if ("layout/item_last_change_0".equals(tag)) {
            return new ItemLastChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_last_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMANAGEMENT: {
          if ("layout/item_management_0".equals(tag)) {
            return new ItemManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONBOARDING: {
          if ("layout/item_onboarding_0".equals(tag)) {
            return new ItemOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPASTDAY: {
          if ("layout/item_past_day_0".equals(tag)) {
            return new ItemPastDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_past_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSKUDETAILS: {
          if ("layout/item_sku_details_0".equals(tag)) {
            return new ItemSkuDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sku_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATEMENT: {
          if ("layout/item_statement_0".equals(tag)) {
            return new ItemStatementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_statement is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTWEETS: {
          if ("layout/item_tweets_0".equals(tag)) {
            return new ItemTweetsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tweets is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId had no local code, since every case above either returns or
    // throws; callers must therefore be ready for null on unknown layouts.
    return null;
  }

  /**
   * Overload for a layout whose root spans several views. A null or empty array gives null at
   * once. For a known layout it still requires a tag on the first view and throws RuntimeException
   * if that tag is absent, but no branch builds a binding, so every path that does not throw
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so unknown ids again give 0 and skip the
    // tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; tags on the other views are never checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The reverse of the tag check: a tag such as "layout/fragment_cash_0" gives
   * R.layout.fragment_cash. A null tag returns 0 before the map is touched, so the map's table is
   * not built for it, and an unknown tag also gives 0, the same "absent" value the local-code
   * lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is the first use of the nested class, so its table is filled by its
    // static block on the first non-null call and not before.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key; unboxing that null straight into an int would
    // throw NullPointerException, so it is checked first and turned into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup. Ids 0 to 18 have names, for
   * example 16 gives "tweet" and 17 gives "viewModel"; SparseArray.get returns null for any other
   * id, and that null is passed back as it is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, sized 1 for its single entry, with a new instance of the
   * base-adapters mapper; nothing is cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. As a nested static class it is initialized on its first
   * active use, so the table is built only when convertBrIdToString first runs, and the JVM's
   * class-initialization rules make that build happen once even under concurrent first calls.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 19 matches the 19 ids from 0 to 18 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Id 0 is "_all"; the other names follow in alphabetical order with consecutive ids, so the
      // ids carry no meaning beyond their position in this list.
      sKeys.put(0, "_all");
      sKeys.put(1, "account");
      sKeys.put(2, "data");
      sKeys.put(3, "descriptionAlpha");
      sKeys.put(4, "displayMode");
      sKeys.put(5, "headerAlpha");
      sKeys.put(6, "item");
      sKeys.put(7, "name");
      sKeys.put(8, "platformEnum");
      sKeys.put(9, "premium");
      sKeys.put(10, "recyclerviewAlpha");
      sKeys.put(11, "showCheck");
      sKeys.put(12, "showCount");
      sKeys.put(13, "statement");
      sKeys.put(14, "textColor");
      sKeys.put(15, "title");
      sKeys.put(16, "tweet");
      sKeys.put(17, "viewModel");
      sKeys.put(18, "visibility");
    }
  }

  /**
   * Holder for the tag-to-resource table that getLayoutId reads, built on first use in the same
   * lazy, once-only way as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings and values are R.layout ids; 36 entries, one per LAYOUT_
     * code.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Each key has to match, character for character, the string its getDataBinder case compares
      // with; for example "layout/item_tweets_0" gives R.layout.item_tweets, which
      // INTERNAL_LAYOUT_ID_LOOKUP then turns into code 36, so a tag read back from a view gets
      // through both tables.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/dialog_auth_0", R.layout.dialog_auth);
      sKeys.put("layout/dialog_premium_only_0", R.layout.dialog_premium_only);
      sKeys.put("layout/fragment_accounts_0", R.layout.fragment_accounts);
      sKeys.put("layout/fragment_accounts_filter_0", R.layout.fragment_accounts_filter);
      sKeys.put("layout/fragment_add_transaction_0", R.layout.fragment_add_transaction);
      sKeys.put("layout/fragment_alerts_0", R.layout.fragment_alerts);
      sKeys.put("layout/fragment_billing_0", R.layout.fragment_billing);
      sKeys.put("layout/fragment_cash_0", R.layout.fragment_cash);
      sKeys.put("layout/fragment_forecast_0", R.layout.fragment_forecast);
      sKeys.put("layout/fragment_gambling_0", R.layout.fragment_gambling);
      sKeys.put("layout/fragment_general_0", R.layout.fragment_general);
      sKeys.put("layout/fragment_last_change_0", R.layout.fragment_last_change);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_management_0", R.layout.fragment_management);
      sKeys.put("layout/fragment_p2p_0", R.layout.fragment_p2p);
      sKeys.put("layout/fragment_p2p_details_0", R.layout.fragment_p2p_details);
      sKeys.put("layout/fragment_request_platform_0", R.layout.fragment_request_platform);
      sKeys.put("layout/fragment_returns_0", R.layout.fragment_returns);
      sKeys.put("layout/fragment_savings_0", R.layout.fragment_savings);
      sKeys.put("layout/fragment_settings_holder_0", R.layout.fragment_settings_holder);
      sKeys.put("layout/fragment_statements_0", R.layout.fragment_statements);
      sKeys.put("layout/fragment_statistics_0", R.layout.fragment_statistics);
      sKeys.put("layout/fragment_tweets_0", R.layout.fragment_tweets);
      sKeys.put("layout/item_account_0", R.layout.item_account);
      sKeys.put("layout/item_alert_0", R.layout.item_alert);
      sKeys.put("layout/item_details_0", R.layout.item_details);
      sKeys.put("layout/item_last_change_0", R.layout.item_last_change);
      sKeys.put("layout/item_management_0", R.layout.item_management);
      sKeys.put("layout/item_onboarding_0", R.layout.item_onboarding);
      sKeys.put("layout/item_past_day_0", R.layout.item_past_day);
      sKeys.put("layout/item_sku_details_0", R.layout.item_sku_details);
      sKeys.put("layout/item_statement_0", R.layout.item_statement);
      // This is the last of the 36 entries; a tag not listed in this block makes getLayoutId
      // return 0.
      sKeys.put("layout/item_tweets_0", R.layout.item_tweets);
    }
  }
}
