/*
 * Declares the single method that injects dependencies into a MainActivity instance.
 */
package pt.cyrilio.financetracker.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
