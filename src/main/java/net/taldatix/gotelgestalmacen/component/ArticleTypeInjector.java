package net.taldatix.gotelgestalmacen.component;

import app.shared.core.view.common.detail.item.ItemDetail;
import app.shared.core.view.common.detail.item.ItemDetailMembersInjector;
import net.taldatix.gotelgestalmacen.di.factory.ItemDetailSubcomponentBuilder;

final class ArticleTypeInjector implements ItemDetailSubcomponentBuilder {
    final DaggerAppComponent component;

    /**
     * The ItemDetail argument is not stored; inject acts on the instance it receives.
     */
    ArticleTypeInjector(DaggerAppComponent component, ItemDetail instance) {
        this.component = component;
    }

    private ItemDetail injectItemDetail(ItemDetail itemDetail) {
        // Dispatching injector goes through e_2, as for EditFragment and HomeFragment, then the
        // view model factory is set.
        dagger.android.h.e_2.a(itemDetail, component.dispatchingInjector());
        ItemDetailMembersInjector.injectViewModelFactory(itemDetail, component.viewModelProvider.get());
        return itemDetail;
    }


    @Override
    public void inject(ItemDetail instance) {
        injectItemDetail(instance);
    }
}
