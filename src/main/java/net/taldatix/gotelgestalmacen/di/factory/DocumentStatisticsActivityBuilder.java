package net.taldatix.gotelgestalmacen.di.factory;

import dagger.android.b_2;

import net.taldatix.gotelgestalmacen.view.module.document.detail.statistics.DocumentStatisticsActivity;

/**
 * Adds no members; it only fixes the supertype's type argument to DocumentStatisticsActivity.
 */
public interface DocumentStatisticsActivityBuilder extends b_2<DocumentStatisticsActivity> {

}
