/*
 * Lets Dagger set BatchesActivity's viewModelFactory2 field, which createViewModel uses to build
 * BatchesViewModel.
 */
package net.taldatix.core.view.module.batch.list;

import dagger.MembersInjector;

import app.viewmodel.ViewModelFactory;

public abstract class BatchesActivity_MembersInjector implements MembersInjector<BatchesActivity> {
    public static void injectViewModelFactory(BatchesActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory2 = viewModelFactory;
    }
}
