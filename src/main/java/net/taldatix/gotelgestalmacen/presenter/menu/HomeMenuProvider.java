/*
 * Builds the home-screen task list from the stored DocumentHome configuration. getTasks first
 * turns each configured HomeButton whose type is a valid DocumentKind ordinal into a task, and
 * records which kinds those buttons cover. It then appends built-in tasks for uncovered document
 * kinds, plus fixed tasks for the documents list, articles, location change, restocking and
 * serving one sales order. Built-in tasks carry negative ids, and activityFor picks the screen
 * each document kind opens.
 */
package net.taldatix.gotelgestalmacen.presenter.menu;

import app.resources2.TextResolver;
import net.taldatix.core.view.module.article.list.ArticlesActivity;
import net.taldatix.core.view.module.article.open.OpenArticleActivity;
import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.document.home.DocumentHome;
import net.taldatix.gotelgestalmacen.document.home.HomeButton;
import net.taldatix.gotelgestalmacen.domain.module.document.Document;
import net.taldatix.gotelgestalmacen.restock.holder.RestockHistoryHolder;
import net.taldatix.gotelgestalmacen.view.module.document.list.DocumentsActivity;
import net.taldatix.gotelgestalmacen.view.module.document.open.OpenDocumentActivity;
import net.taldatix.gotelgestalmacen.view.module.restockarticle.RestockArticleActivity;
import task.filter.Task;
import task.filter.TaskSource;

import java.util.ArrayList;
import java.util.List;

public class HomeMenuProvider implements TaskSource {

	private final RestockHistoryHolder repository;

	private final TextResolver resources;

	public HomeMenuProvider(RestockHistoryHolder repository, TextResolver resources) {
		this.repository = repository;
		this.resources = resources;
	}

	/**
	 * Both serve kinds open the DocumentsActivity list; every other kind falls through to
	 * OpenDocumentActivity.
	 */
	private Class activityFor(Document.DocumentKind kind) {
		switch (kind) {
		case SERVE_PURCHASE_ORDER:
		case SERVE_SALES_ORDER:
			return DocumentsActivity.class;
		default:
			break;
		}
		return OpenDocumentActivity.class;
	}

	private Task documentsItem() {
		return new Task((long) -50, resources.format(R.string.text_documents), R.drawable.ic_document_big,
				DocumentsActivity.class);
	}

	/**
	 * Maps button.getType() to a DocumentKind by ordinal, so a type of 3 picks values()[3], and
	 * returns null when the type is out of range. The button supplies its own id and name, while
	 * icon, colours, permission and target screen come from the kind. A sequence, when present, is
	 * attached as the "serie" extra.
	 */
	private Task itemFor(HomeButton button) {
		if (button.getType() >= Document.DocumentKind.values().length) {
			return null;
		}
		Document.DocumentKind kind = Document.DocumentKind.values()[button.getType()];
		Task task = new Task(button.getButtonId(), button.getName(), kind.getImageRes(), kind.getBackgroundRes(),
				kind.getColorRes(), kind.getPermRes(), activityFor(kind), kind.ordinal());

		if (button.hasSequence())
			task.putExtra("serie", button.getSequence());

		return task;
	}

	// Built-in items get a negative id derived from the kind's ordinal
	private Task documentTypeItem(Document.DocumentKind kind) {
		// For example, ordinal 0 gives id -2 and ordinal 4 gives -6; the label comes from the
		// kind's name resource rather than from a button.
		return new Task((kind.ordinal() + 2) * -1, resources.format(kind.getNameRes()), kind.getImageRes(),
				kind.getBackgroundRes(), kind.getColorRes(), kind.getPermRes(), activityFor(kind), kind.ordinal());
	}

	@Override
	public List<Task> getTasks() {
		List<Task> items = new ArrayList<>();
		List<Document.DocumentKind> documentKind = new ArrayList<>();
		// The returned DocumentHome is dereferenced directly, so repository.get() must not return
		// null.
		DocumentHome home = repository.get();

		if (home.hasHomeButtons()) {
			for (HomeButton button : home.getHomeButtons()) {
				// Buttons whose type is not a known kind are skipped, so itemFor below never
				// receives an out-of-range type and never adds null here. Several buttons of one
				// kind each add a task, but the kind is recorded only once.
				Document.DocumentKind kind = documentTypeOf(button.getType());
				if (kind == null)
					continue;
				if (!documentKind.contains(kind)) {
					documentKind.add(kind);
				}
				items.add(itemFor(button));
			}
		}

		// Default items for the kinds that have no configured home button
		if(documentKind.contains(Document.DocumentKind.PURCHASE_ORDER)) {
		} else {
			items.add(documentTypeItem(Document.DocumentKind.PURCHASE_ORDER));
		}

		if(documentKind.contains(Document.DocumentKind.SALES_ORDER)) {
		} else {
			items.add(documentTypeItem(Document.DocumentKind.SALES_ORDER));
		}

		if(documentKind.contains(Document.DocumentKind.SERVE_PURCHASE_ORDER)) {
		} else {
			items.add(documentTypeItem(Document.DocumentKind.SERVE_PURCHASE_ORDER));
		}

		if(documentKind.contains(Document.DocumentKind.SERVE_SALES_ORDER)) {
		} else {
			items.add(documentTypeItem(Document.DocumentKind.SERVE_SALES_ORDER));
		}

		if(documentKind.contains(Document.DocumentKind.WAREHOUSE_PARTS)) {
		} else {
			items.add(documentTypeItem(Document.DocumentKind.WAREHOUSE_PARTS));
		}

		// The documents-list item always sits between warehouse parts and purchase delivery,
		// whatever the configuration.
		items.add(documentsItem());

		if(documentKind.contains(Document.DocumentKind.PURCHASE_DELIVERY)) {
		} else {
			items.add(documentTypeItem(Document.DocumentKind.PURCHASE_DELIVERY));
		}

		if(documentKind.contains(Document.DocumentKind.SALES_DELIVERY)) {
		} else {
			items.add(documentTypeItem(Document.DocumentKind.SALES_DELIVERY));
		}

		// The fixed tasks use ids -51 to -54. Those with a permission string and
		// Placement.MAIN_AND_DRAWER use the longer Task constructor.
		items.add(new Task((long) -51, resources.format(R.string.text_articles), R.drawable.ic_article_white_big,
				ArticlesActivity.class));

		items.add(new Task((long) -52, resources.format(R.string.text_change_location), R.drawable.ic_change_location_big,
				R.string.perm_change_location_article, OpenArticleActivity.class, Task.Placement.MAIN_AND_DRAWER));

		items.add(new Task((long) -53, resources.format(R.string.text_restock_articles), R.drawable.ic_restock_big,
				R.string.perm_restock, RestockArticleActivity.class,
				Task.Placement.MAIN_AND_DRAWER));

		// Only this task carries the "serve" extra, set to true; it opens the same
		// OpenDocumentActivity that non-serve document kinds use.
		Task serveOneItem = new Task((long) -54, resources.format(R.string.text_serve_sales_order_one), R.drawable.ic_preparation_big,
				R.string.perm_serve_one_sales_orders, OpenDocumentActivity.class,
				Task.Placement.MAIN_AND_DRAWER);
		serveOneItem.putExtra("serve", true);
		items.add(serveOneItem);

		return items;
	}

	/**
	 * The same range check as in itemFor, exposed publicly: an index equal to or above the number
	 * of kinds, such as values().length itself, yields null.
	 */
	public Document.DocumentKind documentTypeOf(int index) {
		if (index >= Document.DocumentKind.values().length) {
			return null;
		}
		return Document.DocumentKind.values()[index];
	}
}
