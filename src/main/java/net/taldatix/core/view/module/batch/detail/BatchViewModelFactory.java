/*
 * Dagger factory for BatchViewModel, which needs no dependencies. getInstance returns the one
 * shared instance kept in BatchViewModelFactoryHolder, and get builds a new view model on each
 * call.
 */
package net.taldatix.core.view.module.batch.detail;

import dagger.internal.Factory;

public final class BatchViewModelFactory implements Factory<BatchViewModel> {
    public static BatchViewModelFactory getInstance() {
        return BatchViewModelFactoryHolder.INSTANCE;
    }

    public static BatchViewModel newInstance() {
        return new BatchViewModel();
    }

    @Override
    public BatchViewModel get() {
        return newInstance();
    }
}
