/*
 * Declares an AndroidInjector for MenuActivity with no members of its own.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import net.taldatix.core.view.module.menu.MenuActivity;

public interface MenuSubcomponentFactory extends dagger.android.AndroidInjector<MenuActivity> {}
