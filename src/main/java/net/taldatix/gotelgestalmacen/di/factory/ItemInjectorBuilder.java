package net.taldatix.gotelgestalmacen.di.factory;

import dagger.android.b_2;

import common.base.app.view.module.item.detail.FilterModel;

/**
 * Configura las dependencias de la vista {@link FilterModel}
 */
public interface ItemInjectorBuilder extends b_2<FilterModel> {
}
