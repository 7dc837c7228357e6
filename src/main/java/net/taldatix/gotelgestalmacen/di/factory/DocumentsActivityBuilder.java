/*
 * Declares a Dagger AndroidInjector factory type for DocumentsActivity, adding no members of its
 * own.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import dagger.android.AndroidInjector;

import net.taldatix.gotelgestalmacen.view.module.document.list.DocumentsActivity;

public interface DocumentsActivityBuilder extends AndroidInjector.Factory<DocumentsActivity> {

}
