package net.taldatix.gotelgestalmacen.di.factory;

import dagger.android.c_2;

import common.base.app.view.module.item.detail.FilterModel;

/**
 * Dagger component para recibir las dependencias de la vista {@link FilterModel}
 */
public interface ItemSubcomponentFactory extends c_2<FilterModel> {
}
