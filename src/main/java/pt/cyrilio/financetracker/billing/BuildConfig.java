package pt.cyrilio.financetracker.billing;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "pt.cyrilio.financetracker.billing";
  public static final String BUILD_TYPE = "release";
  public static final String IAP_KEY_A = "dfsd";
  public static final String IAP_KEY_B = "sadf";
  public static final String IAP_KEY_C = "sadf";
  public static final String IAP_KEY_D = "safd";
}
