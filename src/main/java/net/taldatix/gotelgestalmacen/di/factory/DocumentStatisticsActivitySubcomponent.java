/*
 * Declares an AndroidInjector for DocumentStatisticsActivity with no members beyond the inherited
 * inject method itself.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import net.taldatix.gotelgestalmacen.view.module.document.detail.statistics.DocumentStatisticsActivity;

public interface DocumentStatisticsActivitySubcomponent extends dagger.android.AndroidInjector<DocumentStatisticsActivity> {
}
