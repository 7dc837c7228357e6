/*
 * A Mapper that supplies one DocumentHome with its buttons and paging values.
 */
package net.taldatix.gotelgestalmacen.document.home;

import app.repository.Mapper;

public interface HomeProvider extends Mapper {

    DocumentHome getDocumentHome();
}
