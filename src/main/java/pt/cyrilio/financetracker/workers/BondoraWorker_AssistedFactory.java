/*
 * Assisted factory type that yields BondoraWorker instances from a context and worker parameters.
 */
package pt.cyrilio.financetracker.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface BondoraWorker_AssistedFactory extends WorkerAssistedFactory<BondoraWorker> {}
