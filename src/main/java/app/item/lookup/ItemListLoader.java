package app.item.lookup;

import d.a.a.b.f_2;
import d.a.a.b.g_2;
import d.a.a.b.m;

import app.paging.AbstractPagedSource;
import app.repository.query.Query;
import domain.rate.Rate;
import domain.rate.RateCollection;
import domain.rate.RateRepository;

import java.util.List;

public class ItemListLoader extends AbstractPagedSource<Rate> implements RateCollection{

    private final RateRepository source;

    public ItemListLoader(m uiScheduler, m workerScheduler, RateRepository source) {
        super(uiScheduler, workerScheduler);
        this.source = source;
    }

    @Override
    public f_2<List<Rate>> asObservable() {
        return f_2.e((g_2<List<Rate>> e) -> {
            Query params = buildParams();
            // Rates are listed in ascending name order; the rest of the query, including paging,
            // comes from buildParams.
            params.orderByAscending("name");
            e.d(mergeItems(source.queryList(params)));
            e.b();
        });
    }


}
