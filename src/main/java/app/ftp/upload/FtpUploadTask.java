package app.ftp.upload;

import d.a.a.b.f_2;
import d.a.a.b.g_2;
import d.a.a.b.m;

import app.base.StringIds;
import app.fields.PathField;
import app.message.log.Logger;
import app.paging.AbstractRequestSource;
import app.resources2.ConnectivityChecker;
import app.util.FileUtils;
import task.listener.FilterListener;

import java.io.File;
import java.io.FileInputStream;
import java.net.InetAddress;

import net.taldatix.core.domain.monitorization.exception.ResourceException;

import org.apache.commons.net.ftp.e_2;

public class FtpUploadTask extends AbstractRequestSource<Boolean> implements FilterListener {
	private String password;
	private PathField source;
	private String suffix;
	private final ConnectivityChecker network;

	public FtpUploadTask(m subscribeScheduler,
	                     m observeScheduler,
	                     ConnectivityChecker network) {
		super(subscribeScheduler, observeScheduler);
		this.network = network;
	}

	private void complete(g_2<Boolean> emitter, boolean value) {
		emitter.d(value);
		emitter.b();
	}

	@Override
	public void onFilterApplied(String s, PathField source, String suffix) {
		this.password = s;
		this.source = source;
		this.suffix = suffix;
	}

	@Override
	public f_2<Boolean> asObservable() {
		return f_2.e(emitter -> {
			if (!network.isConnected()) {
				throw new ResourceException(StringIds.message_error_not_internet);
			}
			File file = FileUtils.resolveFile(source.getFileName());
			File[] files;
			if (file.isDirectory()) {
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
			e_2 ftpClient = new e_2();
			try {
				ftpClient.o(10000);
				ftpClient.e(InetAddress.getByName("ftp.example"));
				boolean connected = ftpClient.k0("uploader", password);
				if (!connected) {
					throw new ResourceException(StringIds.message_error_wrong_key);
				}
				Logger.debug("FTP - estado conexión: " + connected);
				int reply = ftpClient.G();
				if (org.apache.commons.net.ftp.g_2.a(reply)) {
					ftpClient.n0(0);
					ftpClient.a0();
				}
				boolean sent = false;
				int count = files.length;
				for (int index = 0; index < count; index++) {
					File ftpFile = files[index];
					try (FileInputStream input = new FileInputStream(ftpFile)) {
						String filename = ftpFile.getName() + suffix;
						sent = ftpClient.o0(filename, input);
						input.close();
						Logger.debugFormat("FTP - fichero: %s enviado %b", filename, sent);
					} catch (Exception e) {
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
				ftpClient.g();
			}
			if (error != null) {
				throw error;
			}
			complete(emitter, true);
		});
	}
}
