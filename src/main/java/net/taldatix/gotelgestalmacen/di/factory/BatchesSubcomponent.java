/*
 * Declares a dagger-android factory whose inherited create method yields a BatchesActivity
 * injector.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import dagger.android.AndroidInjector;

import net.taldatix.core.view.module.batch.list.BatchesActivity;

public interface BatchesSubcomponent extends AndroidInjector.Factory<BatchesActivity> {}
