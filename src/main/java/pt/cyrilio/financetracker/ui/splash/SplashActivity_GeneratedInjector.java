/*
 * Declares the hook through which Hilt's component injects fields into a SplashActivity.
 */
package pt.cyrilio.financetracker.ui.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
