/*
 * Supplies a new CreateDocumentSubcomponentBuilder on every get() call, each built around the same
 * DaggerAppComponent passed at construction, so no builder instance is reused.
 */
package net.taldatix.gotelgestalmacen.component;

import javax.inject.Provider;

import net.taldatix.gotelgestalmacen.di.factory.CreateDocumentActivityBuilder;

class MenuSubcomponentBuilderProvider implements Provider<CreateDocumentActivityBuilder> {
    final DaggerAppComponent component;

    MenuSubcomponentBuilderProvider(DaggerAppComponent appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public CreateDocumentActivityBuilder get() {
        return new CreateDocumentSubcomponentBuilder(this.component);
    }
}
