/*
 * Builds BondoraWorker instances by combining the runtime Context and WorkerParameters with a
 * repository, a DAO, a logger and an analytics logger. The four dependencies are held as
 * providers, so each one is resolved only when get builds a worker, not when the factory is built.
 * The assisted factory calls get, and get then calls newInstance.
 */
package pt.cyrilio.financetracker.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import pt.cyrilio.financetracker.data.local.storage.dao.PlatformDao;
import pt.cyrilio.financetracker.repository.BondoraRepository;
import pt.cyrilio.financetracker.utils.log.AnalyticsLogger;
import pt.cyrilio.financetracker.utils.log.Logger;

public final class BondoraWorker_Factory {
  /**
   * Providers are stored unresolved, and get queries them for each worker it builds.
   */
  private final Provider<BondoraRepository> bondoraRepositoryProvider;

  private final Provider<PlatformDao> platformDaoProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public BondoraWorker_Factory(Provider<BondoraRepository> bondoraRepositoryProvider,
      Provider<PlatformDao> platformDaoProvider, Provider<Logger> loggerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.bondoraRepositoryProvider = bondoraRepositoryProvider;
    this.platformDaoProvider = platformDaoProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public BondoraWorker get(Context appContext, WorkerParameters params) {
    // Every provider is queried on each call, so whether workers share dependency instances
    // depends on how those bindings are scoped.
    return newInstance(appContext, params, bondoraRepositoryProvider.get(), platformDaoProvider.get(), loggerProvider.get(), analyticsLoggerProvider.get());
  }

  public static BondoraWorker_Factory create(
      Provider<BondoraRepository> bondoraRepositoryProvider,
      Provider<PlatformDao> platformDaoProvider, Provider<Logger> loggerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new BondoraWorker_Factory(bondoraRepositoryProvider, platformDaoProvider, loggerProvider, analyticsLoggerProvider);
  }

  public static BondoraWorker newInstance(Context appContext, WorkerParameters params,
      BondoraRepository bondoraRepository, PlatformDao platformDao, Logger logger,
      AnalyticsLogger analyticsLogger) {
    // Arguments are passed in the order the BondoraWorker constructor declares them.
    return new BondoraWorker(appContext, params, bondoraRepository, platformDao, logger, analyticsLogger);
  }
}
