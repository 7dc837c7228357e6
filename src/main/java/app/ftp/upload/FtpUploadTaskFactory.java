/*
 * Supplies FtpUploadTask instances for dependency injection from three Providers: create wraps the
 * providers, newInstance builds a task from resolved values, and get resolves each provider and
 * forwards the values to newInstance.
 */
package app.ftp.upload;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.resources2.ConnectivityChecker;

public final class FtpUploadTaskFactory implements Factory<FtpUploadTask> {
	private final Provider<Scheduler> subscribeScheduler;
	private final Provider<Scheduler> observeScheduler;
	private final Provider<ConnectivityChecker> network;

	public FtpUploadTaskFactory(Provider<Scheduler> subscribeScheduler,
	                            Provider<Scheduler> observeScheduler,
	                            Provider<ConnectivityChecker> network) {
		this.subscribeScheduler = subscribeScheduler;
		this.observeScheduler = observeScheduler;
		this.network = network;
	}

	public static FtpUploadTaskFactory create(Provider<Scheduler> subscribeScheduler,
	                                          Provider<Scheduler> observeScheduler,
	                                          Provider<ConnectivityChecker> network) {
		return new FtpUploadTaskFactory(subscribeScheduler, observeScheduler, network);
	}

	/**
	 * Argument order matches the FtpUploadTask constructor; the two schedulers share a type, so
	 * the compiler cannot catch them being swapped.
	 */
	public static FtpUploadTask newInstance(Scheduler subscribeScheduler,
	                                        Scheduler observeScheduler,
	                                        ConnectivityChecker network) {
		return new FtpUploadTask(subscribeScheduler, observeScheduler, network);
	}

	/**
	 * Returns a new task on each call with no password, source or suffix set, so onFilterApplied
	 * must still be called on it before it is subscribed.
	 */
	@Override
	public FtpUploadTask get() {
		return newInstance(subscribeScheduler.get(), observeScheduler.get(), network.get());
	}
}
