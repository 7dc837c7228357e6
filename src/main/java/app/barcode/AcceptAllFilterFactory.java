/*
 * Dagger factory for AcceptAllFilter: the shared factory comes from AcceptAllFilterHolder, and
 * every get() builds a fresh filter through create().
 */
package app.barcode;

import dagger.internal.Factory;

public final class AcceptAllFilterFactory implements Factory<AcceptAllFilter> {

    public static AcceptAllFilterFactory getInstance() { return AcceptAllFilterHolder.factory; }

    public static AcceptAllFilter create() {
        return new AcceptAllFilter();
    }

    @Override
    public AcceptAllFilter get() { return create(); }
}
