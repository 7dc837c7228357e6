/*
 * Configures XLog to write tagged, timestamped lines to date-named files under the app's log
 * directory, then listens on the event bus. LogRecord events are written through XLog. A send
 * Request hands the log directory to the task filter listener under a name built from device,
 * screen and account, and subscribes a callback that posts the outcome as a user message.
 */
package app.logging;

import com.elvishew.xlog.printer.file.naming.DateFileNameGenerator;

import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.XLog;
import com.elvishew.xlog.flattener.PatternFlattener;
import com.elvishew.xlog.printer.file.FilePrinter;
import com.elvishew.xlog.printer.file.backup.FileSizeBackupStrategy;
import com.elvishew.xlog.printer.file.clean.FileLastModifiedCleanStrategy;

import app.fields.PathField;
import task.listener.TaskFilterListener;
import app.session2.SessionManager;
import app.session2.SessionStore;
import app.message.log.LogRecord;
import app.message.log.Request;
import app.resources2.LocalStorage;
import app.util.EventBusUtils;
import app.util.FileUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Sets up file logging and sends the log file to support on request.
 */
public class LogReporter {

    private final TaskFilterListener fileStore;
    private final LocalStorage appConfig;
    private final SessionStore companyInfo;
    private final SessionManager session;

    public LogReporter(TaskFilterListener fileStore,
                       LocalStorage appConfig,
                       SessionStore companyInfo,
                       SessionManager session) {
        this.fileStore = fileStore;
        this.appConfig = appConfig;
        this.companyInfo = companyInfo;
        this.session = session;
        setupLogger();
    }

    /**
     * E.g. device id "abc", screen code "S1" and account "North Branch" give
     * "_abc_S1_North_Branch.txt"; spaces are replaced only after all parts are joined, and a
     * missing session or login simply drops that part.
     */
    private String buildLogFileName() {
        String name = appConfig.getAndroidId();
        if (session.hasSession()) {
            name = String.format("%s_%s", name, session.getScreen().getCode());
        }
        name = companyInfo.isLoggedIn()
                ? String.format("%s_%s", name, companyInfo.getAccount().getName())
                : name;
        name = name.replace(" ", "_");
        return "_" + name + ".txt";
    }

    private void setupLogger() {
        LogConfiguration.Builder builder = new LogConfiguration.Builder();
        builder.tag("salida");
        LogConfiguration context = builder.build();

        // Files go under the path FileUtils resolves for "log", named by date.
        FilePrinter.Builder fileAppender = new FilePrinter.Builder(FileUtils.resolveFile("log").getPath());
        fileAppender.fileNameGenerator(new DateFileNameGenerator());

        // A file is backed up once it reaches 10 * 1024 * 1024 = 10485760 bytes.
        FileSizeBackupStrategy policy = new FileSizeBackupStrategy(10 * 1024 * 1024);
        fileAppender.backupStrategy(policy);

        // removes log files older than seven days
        FileLastModifiedCleanStrategy rolling = new FileLastModifiedCleanStrategy(604800000L);
        fileAppender.cleanStrategy(rolling);

        PatternFlattener encoder = new PatternFlattener("{d} {l}/{t}: {m}");
        fileAppender.flattener(encoder);

        // Bus registration comes after XLog.init so no LogRecord is handled before the file
        // printer exists.
        XLog.init(context, fileAppender.build());
        EventBusUtils.registerIfNeeded(this);
    }

    private void sendLogFile(String filter) {
        // Filter text, log directory and generated name are passed first; the callback subscribed
        // afterwards reports success or failure to the user.
        fileStore.onFilterApplied(filter,
                new PathField(FileUtils.resolvePath("log")), buildLogFileName());
        fileStore.subscribe(new SupportInfoCallback(this));
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onLogCommant(Request request) {
        // Only SEND requests act; any other action is ignored.
        if (request.getAction() == Request.Action.SEND) {
            sendLogFile(request.getText());
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onLogEvent(LogRecord record) {
        XLog.log(record.getLevel(), record.getMessage(), record.getThrowable());
    }
}
