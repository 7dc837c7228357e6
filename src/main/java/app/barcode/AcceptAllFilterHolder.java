/*
 * Holds the one shared AcceptAllFilterFactory, created when this class initializes.
 */
package app.barcode;

abstract class AcceptAllFilterHolder {

    static final AcceptAllFilterFactory factory = new AcceptAllFilterFactory();
}
