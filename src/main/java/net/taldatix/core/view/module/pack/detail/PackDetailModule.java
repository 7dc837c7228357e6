/*
 * Empty abstract class for the pack detail package, with no members.
 */
package net.taldatix.core.view.module.pack.detail;

abstract class PackDetailModule {
}
