package app.repository;

import app.model.base.CheckableModel;
import app.model.base.LongValueHolder;
import app.model.base.Titled;
import app.repository.query.Query;

import java.util.List;

public abstract class RepositoryRx {
	public static d.a.a.b.f_2<Long> countAsync(Repository repository, Query query) {
		// repository.count runs inside the lambda, so nothing is queried until the lambda is
		// invoked; emitter.d gets the result before emitter.b is called.
		return d.a.a.b.f_2.e(emitter -> {
			emitter.d(repository.count(query));
			emitter.b();
		});
	}

	/**
	 * count, exists, first, findAll, saveAll and save in this class always throw
	 * UnsupportedOperationException.
	 */
	public static Long count(Repository repository, Query query) {
		throw new UnsupportedOperationException();
	}

	public static Boolean existsById(Repository repository, LongValueHolder key) {
		// Builds an equals query matching the id field against key.getValue2().
		Query query = new Query().whereEquals("id", key.getValue2());
		return repository.exists(query);
	}

	public static Boolean existsByUuid(Repository repository, Titled titled) {
		// Matches the uuid field against titled.getTitle(), not against an id.
		Query query = new Query().whereEquals("uuid", titled.getTitle());
		return repository.exists(query);
	}

	public static Boolean exists(Repository repository, Query query) {
		throw new UnsupportedOperationException();
	}

	public static d.a.a.b.f_2 findAsync(Repository repository, Query query) {
		return d.a.a.b.f_2.e(emitter -> {
			emitter.d(repository.first(query));
			emitter.b();
		});
	}

	public static CheckableModel first(Repository repository, Query query) {
		throw new UnsupportedOperationException();
	}

	public static List findAll(Repository repository, Query query) {
		throw new UnsupportedOperationException();
	}

	public static d.a.a.b.f_2 saveAsync(Repository repository, CheckableModel checkableModel) {
		return d.a.a.b.f_2.e(emitter -> {
			emitter.d(repository.save(checkableModel));
			emitter.b();
		});
	}

	public static Boolean saveAll(Repository repository, List list) {
		throw new UnsupportedOperationException();
	}

	public static Boolean save(Repository repository, CheckableModel checkableModel) {
		throw new UnsupportedOperationException();
	}
}
