/*
 * Registers the Bondora assisted factory in a multibound map of worker factories keyed by class
 * name.
 */
package pt.cyrilio.financetracker.workers;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface BondoraWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("pt.cyrilio.financetracker.workers.BondoraWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(BondoraWorker_AssistedFactory factory);
}
