/*
 * Creates PremiumOnlyViewModel through its no-argument constructor, so get returns a new object
 * each time.
 */
package pt.cyrilio.financetracker.ui.premium;

import dagger.internal.Factory;

public final class PremiumOnlyViewModel_Factory implements Factory<PremiumOnlyViewModel> {
  @Override
  public PremiumOnlyViewModel get() {
    return newInstance();
  }

  public static PremiumOnlyViewModel_Factory create() {
    // Always returns the same factory object, created when InstanceHolder is first loaded; sharing
    // it is possible because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static PremiumOnlyViewModel newInstance() {
    return new PremiumOnlyViewModel();
  }

  private static final class InstanceHolder {
    private static final PremiumOnlyViewModel_Factory INSTANCE = new PremiumOnlyViewModel_Factory();
  }
}
