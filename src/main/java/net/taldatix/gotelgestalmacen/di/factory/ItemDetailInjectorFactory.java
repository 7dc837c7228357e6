package net.taldatix.gotelgestalmacen.di.factory;

import dagger.android.b_2;

import common.base.app.view.module.item.detail.ItemDetailFragment;

/**
 * Configura las dependencias de la vista {@link ItemDetailFragment}
 */
public interface ItemDetailInjectorFactory extends b_2<ItemDetailFragment> {
}
