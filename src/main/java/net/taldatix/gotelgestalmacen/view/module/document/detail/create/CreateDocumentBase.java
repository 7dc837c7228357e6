/*
 * Declares an empty package-private abstract class with no members.
 */
package net.taldatix.gotelgestalmacen.view.module.document.detail.create;

abstract class CreateDocumentBase {
}
