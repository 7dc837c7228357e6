/*
 * Declares a dagger-android factory whose inherited create method yields an OpenDocumentActivity
 * injector.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import dagger.android.AndroidInjector;

import net.taldatix.gotelgestalmacen.view.module.document.open.OpenDocumentActivity;

public interface OpenDocumentSubcomponent extends AndroidInjector.Factory<OpenDocumentActivity> {}
