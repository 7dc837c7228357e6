package net.taldatix.gotelgestalmacen.di.factory;

import dagger.android.b_2;

import net.taldatix.gotelgestalmacen.view.module.document.detail.line.DocumentLineActivity;

/**
 * Adds no members; it only fixes the supertype's type argument to DocumentLineActivity.
 */
public interface DocumentLineActivityBuilder extends b_2<DocumentLineActivity> {

}
