/*
 * Static Repository helpers: each async one wraps a synchronous repository call in
 * Observable.create, so every subscription reruns it, emits its result, then completes; exceptions
 * go to onError. The id and uuid checks build an EQUAL_TO Query for repository.exists, and the
 * other helpers throw UnsupportedOperationException.
 */
package app.repository;

import app.model.base.CheckableModel;
import app.model.base.LongValueHolder;
import app.model.base.Titled;
import app.repository.query.Query;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public abstract class RepositoryRx {
	public static Observable<Long> countAsync(Repository repository, Query query) {
		// repository.count runs inside the lambda, so nothing is queried until the lambda is
		// invoked; emitter.onNext gets the result before emitter.onComplete is called.
		return Observable.create(emitter -> {
			emitter.onNext(repository.count(query));
			emitter.onComplete();
		});
	}

	public static Long count(Repository repository, Query query) {
		throw new UnsupportedOperationException();
	}

	/**
	 * For key.getValue2() == 5 the query holds one criterion: field "id", EQUAL_TO, value 5.
	 */
	public static Boolean existsById(Repository repository, LongValueHolder key) {
		Query query = new Query().whereEquals("id", key.getValue2());
		return repository.exists(query);
	}

	/**
	 * The title returned by titled.getTitle() is the value matched against the "uuid" field.
	 */
	public static Boolean existsByUuid(Repository repository, Titled titled) {
		Query query = new Query().whereEquals("uuid", titled.getTitle());
		return repository.exists(query);
	}

	public static Boolean exists(Repository repository, Query query) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Emits the single element from repository.first, not a list; a null result becomes a
	 * NullPointerException in onError under RxJava 3.
	 */
	public static Observable findAsync(Repository repository, Query query) {
		return Observable.create(emitter -> {
			emitter.onNext(repository.first(query));
			emitter.onComplete();
		});
	}

	public static CheckableModel first(Repository repository, Query query) {
		throw new UnsupportedOperationException();
	}

	public static List findAll(Repository repository, Query query) {
		throw new UnsupportedOperationException();
	}

	public static Observable saveAsync(Repository repository, CheckableModel checkableModel) {
		return Observable.create(emitter -> {
			emitter.onNext(repository.save(checkableModel));
			emitter.onComplete();
		});
	}

	public static Boolean saveAll(Repository repository, List list) {
		throw new UnsupportedOperationException();
	}

	public static Boolean save(Repository repository, CheckableModel checkableModel) {
		throw new UnsupportedOperationException();
	}
}
