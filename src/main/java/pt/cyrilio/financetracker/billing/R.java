package pt.cyrilio.financetracker.billing;

public final class R {
  private R() {}
}
