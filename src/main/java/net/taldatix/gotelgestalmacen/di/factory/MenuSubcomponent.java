package net.taldatix.gotelgestalmacen.di.factory;

import dagger.android.AndroidInjector;

import net.taldatix.core.view.module.menu.MenuActivity;

/**
 * Declares no members beyond those of the extended AndroidInjector.Factory type.
 */
public interface MenuSubcomponent extends AndroidInjector.Factory<MenuActivity> {}
