package net.taldatix.core.view.module.article.location;

/**
 * Declares an empty package-private abstract class that has no members.
 */
abstract class LocationBase {
}
