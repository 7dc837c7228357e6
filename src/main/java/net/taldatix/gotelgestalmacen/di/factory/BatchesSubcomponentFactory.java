/*
 * Declares an AndroidInjector for BatchesActivity with no members of its own.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import net.taldatix.core.view.module.batch.list.BatchesActivity;

public interface BatchesSubcomponentFactory extends dagger.android.AndroidInjector<BatchesActivity> {}
