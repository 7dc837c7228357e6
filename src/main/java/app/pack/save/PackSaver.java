/*
 * Adds or updates a Plan in an Article's pack list and then persists the article. onPlanChanged
 * stores both and must run before subscription. On subscription, asObservable rejects a new plan
 * whose description value already exists as an "ean" and copies the article's getValue2 into the
 * plan's duration. It then either appends the plan and passes it to the holder, or replaces its
 * matching entry, and finally hands the article to the store.
 */
package app.pack.save;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import app.article.Article;
import app.article.ArticlePredicate;
import app.base.StringIds;
import app.paging.AbstractRequestSource;
import app.repository.query.Query;
import domain.plan.Plan;
import domain.plan.PlanChangeListener;
import domain.plan.PlanObserver;
import domain.plan.PlanRepository;

import net.taldatix.core.domain.monitorization.exception.ResourceException;

/**
 * Guarda el pack en la BD
 */
public class PackSaver extends AbstractRequestSource<Boolean> implements PlanChangeListener {

    private final PlanObserver holder;
    private final ArticlePredicate store;
    private final PlanRepository checker;
    private Plan pack;
    private Article packList;

    public PackSaver(Scheduler uiScheduler, Scheduler workerScheduler,
                     PlanObserver setter,
                     ArticlePredicate store,
                     PlanRepository checker) {
        super(uiScheduler, workerScheduler);
        this.holder = setter;
        this.store = store;
        this.checker = checker;
    }

    /**
     * Obtiene el index del pack en la lista del
     * artículo
     *
     * @param packList del artículo
     * @param currentPack: El pack con el ean
     */
    private int indexOfPack(Article packList, Plan currentPack) {
        // Matches by description value, not by equals: for packs described A, B, C and a current
        // pack B it returns 1, and when nothing matches it returns -1.
        for (int i=0; i<packList.getPacks().size(); i++)
            if (packList.getPacks().get(i).getDescription().getValue()
                    .equals(currentPack.getDescription().getValue()))
                return i;
        return -1;
    }

    @Override
    public void onPlanChanged(Plan pack, Article packList) {
        this.pack = pack;
        this.packList = packList;
    }

    @Override
    public Observable<Boolean> asObservable() {
        return Observable.create(e -> {
            Query query = new Query();
            query.whereEquals("ean", pack.getDescription().getValue());
            // The count is taken before the contains check but is only consulted for plans not yet
            // in the list, so editing an existing pack is never rejected by it.
            long count = checker.count(query);
            pack.setDuration(packList.getValue2());
            if (packList.getPacks() != null) {
                if(!packList.getPacks().contains(pack)) {

                    //Throw exception if already exist
                    if (count != 0)
                        throw new ResourceException(StringIds.message_exist_pack);

                    packList.getPacks().add(pack);
                    holder.observe(pack);
                    holder.getValue();
                }else{
                    packList.getPacks().set(indexOfPack(packList, pack), pack);
                }
                store.matches(packList);
                store.getValue();
            }
            // Also reached when getPacks() is null, so TRUE can be emitted with nothing stored;
            // the ResourceException above reaches subscribers through onError instead.
            e.onNext(Boolean.TRUE);
            e.onComplete();
        });
    }

}
