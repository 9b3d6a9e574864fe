/*
 * Holds the integer ids that data binding uses to name bindable properties, listed in alphabetical
 * order from 1, with 0 kept for _all.
 */
package pt.cyrilio.financetracker;

public class BR {
  /**
   * Zero stands for every property at once: notifying it makes a binding re-read all of its
   * values.
   */
  public static final int _all = 0;

  public static final int account = 1;

  public static final int data = 2;

  public static final int descriptionAlpha = 3;

  public static final int displayMode = 4;

  public static final int headerAlpha = 5;

  public static final int item = 6;

  public static final int name = 7;

  public static final int platformEnum = 8;

  public static final int premium = 9;

  public static final int recyclerviewAlpha = 10;

  public static final int showCheck = 11;

  public static final int showCount = 12;

  public static final int statement = 13;

  public static final int textColor = 14;

  public static final int title = 15;

  public static final int tweet = 16;

  public static final int viewModel = 17;

  public static final int visibility = 18;
}
