/*
 * Declares an empty package-private abstract class with no members.
 */
package app.filters.edit;

abstract class FilterStub
{
}
