package net.taldatix.gotelgestalmacen.di.factory;

import dagger.android.b_2;

import net.taldatix.core.view.module.menu.MenuActivity;

/**
 * Declares no members beyond those of the extended b_2 type.
 */
public interface MenuSubcomponent extends b_2<MenuActivity> {}
