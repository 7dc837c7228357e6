/*
 * Declares a dagger-android factory whose inherited create method yields an OpenArticleActivity
 * injector.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import dagger.android.AndroidInjector;

import net.taldatix.core.view.module.article.open.OpenArticleActivity;

public interface OpenArticleSubcomponent extends AndroidInjector.Factory<OpenArticleActivity> {}
