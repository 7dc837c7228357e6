/*
 * Feeds a pack list load into PacksViewModel. Each onNext replaces its packs list, and onComplete
 * makes it post SHOW_DATA or WITH_OUT_DATA for that list.
 */
package net.taldatix.core.view.module.pack.list;

import app.paging.LoggingObserver;
import domain.plan.Plan;

import java.util.List;

final class PacksLoadObserver extends LoggingObserver<List<Plan>> {

    final PacksViewModel viewModel;

    PacksLoadObserver(PacksViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete() {
        viewModel.showContent();
    }

    @Override
    public void onNext(List<Plan> packs) {
        viewModel.packs = packs;
    }
}
