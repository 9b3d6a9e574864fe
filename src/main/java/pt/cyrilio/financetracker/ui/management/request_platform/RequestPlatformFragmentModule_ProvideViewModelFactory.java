/*
 * Builds a RequestPlatformViewModel through RequestPlatformFragmentModule.provideViewModel, using
 * a SchedulerProvider, an Android Context and a Logger taken from Providers. get() resolves the
 * three Providers on each call and passes them, with the module instance fixed at construction, to
 * the static provideViewModel, which refuses a null result.
 */
package pt.cyrilio.financetracker.ui.management.request_platform;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pt.cyrilio.financetracker.utils.SchedulerProvider;
import pt.cyrilio.financetracker.utils.log.Logger;

public final class RequestPlatformFragmentModule_ProvideViewModelFactory implements Factory<RequestPlatformViewModel> {
  /**
   * Kept because provideViewModel is an instance method of the module, not a static one.
   */
  private final RequestPlatformFragmentModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  public RequestPlatformFragmentModule_ProvideViewModelFactory(RequestPlatformFragmentModule module,
      Provider<SchedulerProvider> schedulerProvider, Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RequestPlatformViewModel get() {
    // Arguments follow provideViewModel's order: scheduler, context, logger. Nothing is cached, so
    // every call reaches the module again.
    return provideViewModel(module, schedulerProvider.get(), contextProvider.get(), loggerProvider.get());
  }

  public static RequestPlatformFragmentModule_ProvideViewModelFactory create(
      RequestPlatformFragmentModule module, Provider<SchedulerProvider> schedulerProvider,
      Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    return new RequestPlatformFragmentModule_ProvideViewModelFactory(module, schedulerProvider, contextProvider, loggerProvider);
  }

  public static RequestPlatformViewModel provideViewModel(RequestPlatformFragmentModule instance,
      SchedulerProvider schedulerProvider, Context context, Logger logger) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(schedulerProvider, context, logger));
  }
}
