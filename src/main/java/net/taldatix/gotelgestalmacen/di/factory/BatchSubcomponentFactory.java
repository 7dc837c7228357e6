/*
 * Declares an AndroidInjector for BatchActivity with no members of its own.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import net.taldatix.core.view.module.batch.detail.BatchActivity;

public interface BatchSubcomponentFactory extends dagger.android.AndroidInjector<BatchActivity> {}
