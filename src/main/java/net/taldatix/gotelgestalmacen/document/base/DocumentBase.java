/*
 * Declares an empty package-private abstract class with no fields or methods.
 */
package net.taldatix.gotelgestalmacen.document.base;

abstract class DocumentBase {
}
