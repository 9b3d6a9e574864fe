/*
 * The entry point the fragment's component implements to inject a TweetsFragment.
 */
package pt.cyrilio.financetracker.ui.tweets;

public interface TweetsFragment_GeneratedInjector {
  void injectTweetsFragment(TweetsFragment tweetsFragment);
}
