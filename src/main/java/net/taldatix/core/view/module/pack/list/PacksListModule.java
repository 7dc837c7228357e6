/*
 * Empty abstract class for the pack list package, with no members.
 */
package net.taldatix.core.view.module.pack.list;

abstract class PacksListModule {
}
