/*
 * Declares an AndroidInjector for DocumentLineActivity with no members beyond the inherited inject
 * method.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import net.taldatix.gotelgestalmacen.view.module.document.detail.line.DocumentLineActivity;

public interface DocumentLineActivitySubcomponent extends dagger.android.AndroidInjector<DocumentLineActivity> {
}
