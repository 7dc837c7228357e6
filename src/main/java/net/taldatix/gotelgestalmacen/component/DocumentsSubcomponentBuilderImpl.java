/*
 * Creates a new DocumentsSubcomponentImpl for each DocumentsActivity, tying it to the shared
 * DaggerAppComponent held here.
 */
package net.taldatix.gotelgestalmacen.component;

import dagger.internal.Preconditions;

import net.taldatix.gotelgestalmacen.di.factory.DocumentsActivityBuilder;
import net.taldatix.gotelgestalmacen.di.factory.DocumentsActivitySubcomponentBuilder;
import net.taldatix.gotelgestalmacen.view.module.document.list.DocumentsActivity;

final class DocumentsSubcomponentBuilderImpl implements DocumentsActivityBuilder {
    final DaggerAppComponent appComponent;

    DocumentsSubcomponentBuilderImpl(DaggerAppComponent appComponent2) {
        this.appComponent = appComponent2;
    }

    @Override
    public DocumentsActivitySubcomponentBuilder create(DocumentsActivity documentsActivity) {
        // Rejects a null activity with NullPointerException before any subcomponent is built, so
        // callers fail at creation rather than at injection.
        Preconditions.checkNotNull(documentsActivity);
        return new DocumentsSubcomponentImpl(this.appComponent, documentsActivity);
    }
}
