/*
 * Makes the item chosen through select the session's account, once per subscription. select must
 * run first, because the body reads the stored item on each subscription. The result reports
 * whether the item was selected, was already the account, or lacks permission.
 */
package selection;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import app.base.StringIds;
import app.menu2.MenuHelper;
import app.paging.AbstractRequestSource;
import app.session2.SessionStore;
import domain.selection.SelectableItem;
import domain.selection.Selector;

public class SelectEntryAction extends AbstractRequestSource<Selector.SelectionResult> implements Selector {
	
	private final SessionStore store;
	private SelectableItem selection;

	public SelectEntryAction(Scheduler scheduler, Scheduler observeScheduler, SessionStore store) {
		super(scheduler, observeScheduler);
		this.store = store;
	}

	@Override
	public void select(SelectableItem item) {
		this.selection = item;
	}

	@Override
	public Observable<Selector.SelectionResult> asObservable() {
		return Observable.create(e -> {
			
			// An item whose tags do not match perm_app yields WITHOUT_PERMISSION and ends before
			// the session is read or changed.
			if(!MenuHelper.matchesAnyOf(selection.getTags(), StringIds.perm_app)) {
				e.onNext(Selector.SelectionResult.WITHOUT_PERMISSION);
				e.onComplete();
				return;
			}
			// isLoggedIn is checked first, so getAccount is only read while logged in. An equal
			// account yields ALREADY_SELECTED and leaves the session untouched.
			if (store.isLoggedIn() && store.getAccount().equals(selection)) {
				e.onNext(Selector.SelectionResult.ALREADY_SELECTED);
			} else {
				store.setAccount(selection);
				e.onNext(Selector.SelectionResult.SELECTED);
			}
			e.onComplete();
		});
	}
}
