package net.taldatix.gotelgestalmacen.di.factory;

import dagger.android.b_2;

import net.taldatix.gotelgestalmacen.view.module.restockarticle.RestockArticleActivity;

/**
 * Adds no members; it only fixes the supertype's type argument to RestockArticleActivity.
 */
public interface RestockArticleActivityBuilder extends b_2<RestockArticleActivity> {

}
