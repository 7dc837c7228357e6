/*
 * Declares an empty package-private abstract class that has no members.
 */
package net.taldatix.gotelgestalmacen.view.module.document.open;

abstract class OpenDocumentBase {
}
