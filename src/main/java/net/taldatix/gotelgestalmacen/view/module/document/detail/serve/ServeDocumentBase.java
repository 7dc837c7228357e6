/*
 * Declares an empty, package-private abstract base type with no members.
 */
package net.taldatix.gotelgestalmacen.view.module.document.detail.serve;

abstract class ServeDocumentBase {
}
