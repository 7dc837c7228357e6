package net.taldatix.gotelgestalmacen.di.factory;

import dagger.android.c_2;

import common.base.app.view.module.item.detail.ItemDetailFragment;

/**
 * Dagger component para recibir las dependencias de la vista {@link ItemDetailFragment}
 */
public interface ItemDetailSubcomponentBuilder extends c_2<ItemDetailFragment> {
}
