package app.ftp.upload;

import d.a.a.b.m;

import dagger.b.e_2;

import e.a.a_2;

import app.resources2.ConnectivityChecker;

public final class FtpUploadTaskFactory implements e_2<FtpUploadTask> {
	private final a_2<m> subscribeScheduler;
	private final a_2<m> observeScheduler;
	private final a_2<ConnectivityChecker> network;

	public FtpUploadTaskFactory(a_2<m> subscribeScheduler,
	                            a_2<m> observeScheduler,
	                            a_2<ConnectivityChecker> network) {
		this.subscribeScheduler = subscribeScheduler;
		this.observeScheduler = observeScheduler;
		this.network = network;
	}

	public static FtpUploadTaskFactory create(a_2<m> subscribeScheduler,
	                                          a_2<m> observeScheduler,
	                                          a_2<ConnectivityChecker> network) {
		return new FtpUploadTaskFactory(subscribeScheduler, observeScheduler, network);
	}

	public static FtpUploadTask newInstance(m subscribeScheduler,
	                                        m observeScheduler,
	                                        ConnectivityChecker network) {
		return new FtpUploadTask(subscribeScheduler, observeScheduler, network);
	}

	@Override
	public FtpUploadTask get() {
		return newInstance(subscribeScheduler.get(), observeScheduler.get(), network.get());
	}
}
