// Stand-in for com.google.firebase:firebase-crashlytics: getInstance() needs the default FirebaseApp,
// which needs a google-services config this project has not got (and 18.x is not served with typed
// dependencies). This one sends nothing: it writes the log lines and the non-fatal reports it gets
// to the device log.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
  private static final String TAG = "Crashlytics";

  private FirebaseCrashlytics() {
  }

  public static FirebaseCrashlytics getInstance() {
    return INSTANCE;
  }

  public void log(String message) {
    Log.i(TAG, message);
  }

  public void recordException(Throwable throwable) {
    Log.w(TAG, throwable);
  }
}
