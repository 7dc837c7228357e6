/*
 * Tells Dagger how to obtain a RestockHistoryHolder: each call builds a new SyncOptionsStore from
 * the given resources and Gson, and no scope annotation shares it between requests.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import com.google.gson.Gson;

import app.resources2.AndroidResources;

import dagger.Module;
import dagger.Provides;

import net.taldatix.gotelgestalmacen.restock.holder.RestockHistoryHolder;
import net.taldatix.gotelgestalmacen.preferences.SyncOptionsStore;

/**
 * Módulo de creación de datasources con Dagger 2
 */
@Module
public abstract class DataSourceModule {

    @Provides
    static RestockHistoryHolder provideRestockHistoryHolder(AndroidResources resources, Gson gson) {
        return new SyncOptionsStore(resources, gson);
    }
}
