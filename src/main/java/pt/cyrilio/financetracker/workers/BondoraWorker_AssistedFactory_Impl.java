/*
 * Implements the assisted factory by forwarding each create call to BondoraWorker_Factory, which
 * adds the injected dependencies to the runtime context and parameters.
 */
package pt.cyrilio.financetracker.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BondoraWorker_AssistedFactory_Impl implements BondoraWorker_AssistedFactory {
  private final BondoraWorker_Factory delegateFactory;

  BondoraWorker_AssistedFactory_Impl(BondoraWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BondoraWorker create(Context context, WorkerParameters params) {
    // The delegate combines the caller's context and params with dependencies taken from its
    // providers at call time.
    return delegateFactory.get(context, params);
  }

  public static Provider<BondoraWorker_AssistedFactory> create(BondoraWorker_Factory delegateFactory) {
    // Wraps a single impl in a provider that returns that same instance every time.
    return InstanceFactory.create(new BondoraWorker_AssistedFactory_Impl(delegateFactory));
  }
}
