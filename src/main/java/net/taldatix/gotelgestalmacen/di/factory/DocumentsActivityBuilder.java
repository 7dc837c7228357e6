package net.taldatix.gotelgestalmacen.di.factory;

import dagger.android.b_2;

import net.taldatix.gotelgestalmacen.view.module.document.list.DocumentsActivity;

/**
 * Adds no members; it only fixes the supertype's type argument to DocumentsActivity.
 */
public interface DocumentsActivityBuilder extends b_2<DocumentsActivity> {

}
