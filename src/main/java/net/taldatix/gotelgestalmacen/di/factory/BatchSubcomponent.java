/*
 * Declares a dagger-android factory whose inherited create method yields a BatchActivity injector.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import dagger.android.AndroidInjector;

import net.taldatix.core.view.module.batch.detail.BatchActivity;

public interface BatchSubcomponent extends AndroidInjector.Factory<BatchActivity> {}
