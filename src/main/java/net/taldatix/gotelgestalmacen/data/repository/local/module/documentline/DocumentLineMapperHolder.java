/*
 * Holds the single shared DocumentLineMapperFactory returned by getInstance.
 */
package net.taldatix.gotelgestalmacen.data.repository.local.module.documentline;

abstract class DocumentLineMapperHolder {
    static final DocumentLineMapperFactory instance = new DocumentLineMapperFactory();
}
