/*
 * Declares an AndroidInjector for PackActivity, adding no members.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import net.taldatix.core.view.module.pack.detail.PackActivity;

public interface PackActivitySubcomponent extends dagger.android.AndroidInjector<PackActivity> {
}
