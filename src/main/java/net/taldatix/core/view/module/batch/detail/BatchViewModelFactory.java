package net.taldatix.core.view.module.batch.detail;

import dagger.b.e_2;

/**
 * Stateless, so one shared factory suffices. Each get() still returns a new BatchViewModel.
 */
public final class BatchViewModelFactory implements e_2<BatchViewModel> {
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
