/*
 * Uploads a file, or every entry of a directory, to an FTP server and emits true when the final
 * upload attempt succeeds. onFilterApplied must run first, since it stores the password, the
 * source path and the suffix appended to each remote file name. Missing connectivity, a missing or
 * empty source, a refused login and a failed final upload each end the stream with a
 * ResourceException. Other errors are captured, the client is disconnected, and the error is then
 * rethrown to onError.
 */
package app.ftp.upload;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Scheduler;

import app.base.StringIds;
import app.fields.PathField;
import app.message.log.Logger;
import app.paging.AbstractRequestSource;
import app.resources2.ConnectivityChecker;
import app.util.FileUtils;
import task.listener.TaskFilterListener;

import java.io.File;
import java.io.FileInputStream;
import java.net.InetAddress;

import net.taldatix.core.domain.monitorization.exception.ResourceException;

import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;

public class FtpUploadTask extends AbstractRequestSource<Boolean> implements TaskFilterListener {
	private String password;
	private PathField source;
	private String suffix;
	private final ConnectivityChecker network;

	public FtpUploadTask(Scheduler subscribeScheduler,
	                     Scheduler observeScheduler,
	                     ConnectivityChecker network) {
		super(subscribeScheduler, observeScheduler);
		this.network = network;
	}

	private void complete(ObservableEmitter<Boolean> emitter, boolean value) {
		emitter.onNext(value);
		emitter.onComplete();
	}

	@Override
	public void onFilterApplied(String s, PathField source, String suffix) {
		this.password = s;
		this.source = source;
		this.suffix = suffix;
	}

	@Override
	public Observable<Boolean> asObservable() {
		return Observable.create(emitter -> {
			if (!network.isConnected()) {
				throw new ResourceException(StringIds.message_error_not_internet);
			}
			File file = FileUtils.resolveFile(source.getFileName());
			File[] files;
			if (file.isDirectory()) {
				// For a directory, each entry returned by listFiles is uploaded, and an empty
				// directory fails before any connection is opened.
				files = file.listFiles();
				if (files.length == 0) {
					throw new ResourceException(StringIds.message_error_file_no_found);
				}
			} else {
				if (!file.exists()) {
					throw new ResourceException(StringIds.message_error_file_no_found);
				}
				files = new File[1];
				files[0] = file;
			}
			Exception error = null;
			FTPClient ftpClient = new FTPClient();
			try {
				// The connect timeout is in milliseconds, so connecting gives up after 10 seconds.
				ftpClient.setConnectTimeout(10000);
				ftpClient.connect(InetAddress.getByName("ftp.example"));
				boolean connected = ftpClient.login("uploader", password);
				if (!connected) {
					throw new ResourceException(StringIds.message_error_wrong_key);
				}
				Logger.debug("FTP - estado conexión: " + connected);
				int reply = ftpClient.getReplyCode();
				// ASCII type and passive mode are set only after a positive reply; otherwise
				// uploads go ahead with the client defaults.
				if (FTPReply.isPositiveCompletion(reply)) {
					ftpClient.setFileType(FTPClient.ASCII_FILE_TYPE);
					ftpClient.enterLocalPassiveMode();
				}
				// With three files where the first two fail and the third succeeds, sent ends as
				// true and the task succeeds.
				boolean sent = false;
				int count = files.length;
				for (int index = 0; index < count; index++) {
					File ftpFile = files[index];
					try (FileInputStream input = new FileInputStream(ftpFile)) {
						// The remote name is the local name plus the suffix, so report.txt with
						// suffix _2 becomes report.txt_2.
						String filename = ftpFile.getName() + suffix;
						sent = ftpClient.storeFile(filename, input);
						input.close();
						Logger.debugFormat("FTP - fichero: %s enviado %b", filename, sent);
					} catch (Exception e) {
						sent = false;
						Logger.errorFormat("FTP - fichero: %s no enviado", ftpFile.getName());
					}
				}
				// the outcome of the last attempted upload decides success
				if (!sent) {
					throw new ResourceException(StringIds.message_error_sending_support_info);
				}
			} catch (Exception e) {
				error = e;
			} finally {
				ftpClient.disconnect();
			}
			if (error != null) {
				throw error;
			}
			complete(emitter, true);
		});
	}
}
