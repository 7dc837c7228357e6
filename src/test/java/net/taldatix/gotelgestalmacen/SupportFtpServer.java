package net.taldatix.gotelgestalmacen;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

/**
 * The support upload's FTP server on this machine (Apache FtpServer): user "uploader" with the
 * given key, writing into the given folder. The run points the app's FTP host at this machine
 * (stubs/hosts); the app's FTP client calls the standard port.
 */
public final class SupportFtpServer {

    private SupportFtpServer() {
    }

    public static FtpServer start(int port, String key, Path folder) throws Exception {
        Files.createDirectories(folder);
        FtpServerFactory server = new FtpServerFactory();
        ListenerFactory listener = new ListenerFactory();
        listener.setServerAddress("127.0.0.1");
        listener.setPort(port);
        server.addListener("default", listener.createListener());
        BaseUser uploader = new BaseUser();
        uploader.setName("uploader");
        uploader.setPassword(key);
        uploader.setHomeDirectory(folder.toAbsolutePath().toString());
        uploader.setAuthorities(List.of(new WritePermission()));
        server.getUserManager().save(uploader);
        FtpServer ftp = server.createServer();
        ftp.start();
        return ftp;
    }

    /** Arguments: port (21), key, folder. */
    public static void main(String[] args) throws Exception {
        start(Integer.parseInt(args[0]), args[1], Path.of(args[2]));
        System.out.println("ftp://uploader@127.0.0.1:" + args[0] + "/ -> " + args[2]);
        Thread.currentThread().join();
    }
}
