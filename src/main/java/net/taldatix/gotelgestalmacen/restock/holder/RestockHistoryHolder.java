/*
 * Contract for supplying a DocumentHome through setHistory and reading one back through get.
 */
package net.taldatix.gotelgestalmacen.restock.holder;

import net.taldatix.gotelgestalmacen.document.home.DocumentHome;

public interface RestockHistoryHolder {

    void setHistory(DocumentHome documentHome);

    DocumentHome get();

}
