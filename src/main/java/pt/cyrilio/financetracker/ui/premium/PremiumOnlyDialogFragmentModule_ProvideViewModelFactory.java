/*
 * Obtains a PremiumOnlyViewModel from PremiumOnlyDialogFragmentModule.provideViewModel, which
 * takes no dependencies, so the factory needs only the module instance. get and the static
 * provideViewModel both end in the same module call.
 */
package pt.cyrilio.financetracker.ui.premium;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumOnlyDialogFragmentModule_ProvideViewModelFactory implements Factory<PremiumOnlyViewModel> {
  private final PremiumOnlyDialogFragmentModule module;

  public PremiumOnlyDialogFragmentModule_ProvideViewModelFactory(
      PremiumOnlyDialogFragmentModule module) {
    this.module = module;
  }

  @Override
  public PremiumOnlyViewModel get() {
    return provideViewModel(module);
  }

  public static PremiumOnlyDialogFragmentModule_ProvideViewModelFactory create(
      PremiumOnlyDialogFragmentModule module) {
    return new PremiumOnlyDialogFragmentModule_ProvideViewModelFactory(module);
  }

  public static PremiumOnlyViewModel provideViewModel(PremiumOnlyDialogFragmentModule module) {
    // A null from the module raises an exception through checkNotNullFromProvides instead of
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(module.provideViewModel());
  }
}
