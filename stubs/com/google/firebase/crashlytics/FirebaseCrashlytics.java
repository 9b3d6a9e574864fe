// Stand-in for com.google.firebase:firebase-crashlytics: getInstance() needs the default FirebaseApp,
// which needs a google-services config this project has not got (and 18.x is not served with typed
// dependencies). This one sends nothing: it keeps the log lines and the non-fatal reports it gets.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.List;

public class FirebaseCrashlytics {
  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

  public final List<String> logs = new ArrayList<>();
  public final List<Throwable> recordedExceptions = new ArrayList<>();

  private FirebaseCrashlytics() {
  }

  public static FirebaseCrashlytics getInstance() {
    return INSTANCE;
  }

  public synchronized void log(String message) {
    logs.add(message);
  }

  public synchronized void recordException(Throwable throwable) {
    recordedExceptions.add(throwable);
  }
}
