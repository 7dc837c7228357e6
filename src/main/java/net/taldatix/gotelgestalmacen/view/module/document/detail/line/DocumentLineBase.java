/*
 * Empty abstract class with no members.
 */
package net.taldatix.gotelgestalmacen.view.module.document.detail.line;

abstract class DocumentLineBase {
}
