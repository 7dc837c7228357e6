package net.taldatix.gotelgestalmacen.di.factory;

import dagger.android.b_2;

import net.taldatix.gotelgestalmacen.view.module.document.open.OpenDocumentActivity;

/**
 * Adds nothing beyond the extended b_2 type.
 */
public interface OpenDocumentSubcomponent extends b_2<OpenDocumentActivity> {}
