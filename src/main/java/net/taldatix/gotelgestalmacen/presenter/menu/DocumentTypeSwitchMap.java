/*
 * Declares an empty, package-private abstract class with no members.
 */
package net.taldatix.gotelgestalmacen.presenter.menu;

abstract class DocumentTypeSwitchMap {
}
