/*
 * Static injection point that sets packsViewModelFactory. createViewModel reads that field, so
 * this must run before the view model is created.
 */
package net.taldatix.core.view.module.pack.list;

import dagger.MembersInjector;

import app.viewmodel.ViewModelFactory;

public abstract class PacksActivityMembersInjector implements MembersInjector<PacksActivity> {

    public static void injectPresenter(PacksActivity activity, ViewModelFactory viewModelFactory) {
        activity.packsViewModelFactory = viewModelFactory;
    }
}
