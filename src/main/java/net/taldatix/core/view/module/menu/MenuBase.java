/*
 * Declares an empty package-private abstract class with no members.
 */
package net.taldatix.core.view.module.menu;

abstract class MenuBase {

}
