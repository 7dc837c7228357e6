/*
 * Refreshes the logged-in account. During the SYNC stage it reloads the account by its current id
 * from the repository and stores the result back in the session. run returns false outside SYNC
 * and after a refresh, and true when nobody is logged in.
 */
package app.sync.company;

import app.base.StringIds;
import app.presenter.sync.SyncView;
import app.session2.SessionStore;
import app.sync.base.SyncTask;
import app.sync.base.SyncTasks;
import domain.selection.SelectableItem;
import domain.selection.SelectableItemRepository;
import domain.sync.SyncMessage;

public final class CompanySync implements SyncTask {

  private final SessionStore companyStore;
  private final SelectableItemRepository companyService;

  public CompanySync(SelectableItemRepository companyService, SessionStore companyStore) {
    this.companyService = companyService;
    this.companyStore = companyStore;
  }

  @Override
  public boolean run(SyncView listener) {
    if (!listener.getState().equals(SyncMessage.SyncStage.SYNC)) {
      return false;
    }

    if (!companyStore.isLoggedIn()) {
      return true;
    }

    listener.showMessage(StringIds.message_sync_receive_company);

    // Replaces the session account with whatever findById returns for the same id.
    SelectableItem company = companyService.findById(companyStore.getAccount().getId());
    companyStore.setAccount(company);
    return false;
  }


  @Override
  public String getName() {
    return SyncTasks.getName(this);
  }

  @Override
  public boolean isValid() {
    return SyncTasks.isValid(this);
  }

  @Override
  public boolean isEnabled() {
    return SyncTasks.isEnabled(this);
  }
}
