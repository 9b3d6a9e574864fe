/*
 * Declares the single method that injects dependencies into a RequestPlatformFragment.
 */
package pt.cyrilio.financetracker.ui.management.request_platform;

public interface RequestPlatformFragment_GeneratedInjector {
  void injectRequestPlatformFragment(RequestPlatformFragment requestPlatformFragment);
}
