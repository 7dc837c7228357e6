package net.taldatix.core.view.module.menu;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.base.DimenIds;
import app.base.StringIds;
import app.message.Message2;
import app.message.log.Request;
import app.model.base.KeyValuePair;
import app.resources2.TextResolver;
import app.session2.Preferences;
import app.session2.SessionManager;
import app.session2.SessionStore;
import app.ui.livedata.queue.QueuedLiveData;
import app.util.EventBusUtils;

import domain.dto.PersonDto;
import domain.selection.SelectableItem;
import domain.sync.BooleanSource;

import java.util.ArrayList;
import java.util.List;

import login.LoginValidationRequest;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import task.filter.Task;
import task.filter.TaskFilter;
import task.filter.TaskSource;
import task.filter.TaskUpdate;

/**
 * ViewModel for MenuActivity: session data for the drawer header, the drawer's task buttons, the
 * support log and the logout flow.
 */
public final class MenuViewModel extends ViewModel {

    private final SessionManager session;
    private final SessionStore sessionStore;
    private final Preferences preferences;
    private final TextResolver resources;
    private final TaskFilter taskFilter;
    private final TaskSource taskSource;
    private final BooleanSource dataToSentCheck;
    private final LoginValidationRequest logoutAction;
    /**
     * The drawer shows the tasks the home screen leaves out, so it is refilled whenever the home
     * buttons change.
     */
    private final List<Task> drawerButtons;
    /**
     * Set by DataToSentObserver: true when data is still waiting to be sent.
     */
    boolean ready;
    /**
     * Written by the observers and the event handlers; see MenuEventType for each value's type.
     */
    final MutableLiveData<KeyValuePair<MenuEventType, Object>> state;

    public MenuViewModel(SessionManager session, SessionStore sessionStore, Preferences preferences,
                         TextResolver resources, TaskFilter taskFilter, TaskSource taskSource,
                         BooleanSource dataToSentCheck, LoginValidationRequest logoutAction) {
        this.session = session;
        this.sessionStore = sessionStore;
        this.preferences = preferences;
        this.resources = resources;
        this.taskFilter = taskFilter;
        this.taskSource = taskSource;
        this.dataToSentCheck = dataToSentCheck;
        this.logoutAction = logoutAction;
        this.drawerButtons = new ArrayList<>();
        this.state = new QueuedLiveData<>();
        EventBusUtils.registerIfNeeded(this);
    }

    private void updateDrawerButtons(List<Long> mainButtonIds) {
        taskFilter.selectDrawerItems(taskSource.getTasks(), drawerButtons, mainButtonIds,
                resources.getIntValue(DimenIds.max_main_buttons));
    }

    @Override
    protected void onCleared() {
        EventBusUtils.unregisterIfNeeded(this);
        dataToSentCheck.dispose();
        logoutAction.dispose();
        drawerButtons.clear();
    }

    public LiveData<KeyValuePair<MenuEventType, Object>> getState() {
        return state;
    }

    /**
     * Fills the drawer buttons with the tasks that are not on the home screen.
     */
    public void load() {
        updateDrawerButtons(preferences.getCachedIds());
    }

    public List<Task> getDrawerButtons() {
        return drawerButtons;
    }

    /**
     * Menu item ids are task ids cast to int, so the lookup compares the same cast.
     */
    public Task findButtonById(int id) {
        for (Task task : drawerButtons) {
            if ((int) task.getTaskId() == id) {
                return task;
            }
        }
        return null;
    }

    public boolean hasButton(int id) {
        return findButtonById(id) != null;
    }

    public PersonDto getSessionInfo() {
        return session.getScreen();
    }

    public SelectableItem getAccount() {
        return sessionStore.getAccount();
    }

    public String getUserName() {
        return session.getScreen().getName();
    }

    public Preferences getPreferences() {
        return preferences;
    }

    public boolean isLoggedIn() {
        return sessionStore.isLoggedIn();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMonitorizationEvent(Message2 event) {
        // Message types other than MESSAGE and MESSAGE_ERROR are ignored.
        if (event.getType() == Message2.MessageType.MESSAGE) {
            state.setValue(new KeyValuePair<>(MenuEventType.MESSAGE, event.getCode()));
        } else if (event.getType() == Message2.MessageType.MESSAGE_ERROR) {
            state.setValue(new KeyValuePair<>(MenuEventType.ERROR, event.getCode()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeBtnEvent(TaskUpdate event) {
        if (event.getType() == TaskUpdate.UpdateType.UPDATED) {
            updateDrawerButtons(event.getTaskIds());
            state.setValue(new KeyValuePair<>(MenuEventType.DRAWER_BUTTONS, drawerButtons));
        }
    }

    /**
     * Stores the key and asks for the log to be sent with it.
     */
    public void saveFtpLog(String log) {
        state.setValue(new KeyValuePair<>(MenuEventType.MESSAGE, StringIds.message_sending));
        EventBusUtils.postEvent(new Request(Request.Action.SEND, log));
        preferences.putString("ftplog_", log);
    }

    /**
     * Asks for the key again, starting from the one stored last time.
     */
    public void retryFtpLog() {
        state.setValue(new KeyValuePair<>(MenuEventType.KEY_FTP, preferences.getString("ftplog_", null)));
    }

    /**
     * Checks first for data waiting to be sent; DataToSentObserver then asks the user or logs out.
     */
    public void logoutFtp() {
        state.setValue(new KeyValuePair<>(MenuEventType.PROGRESS, StringIds.text_logout));
        dataToSentCheck.subscribe(new DataToSentObserver(this));
    }

    public void logout() {
        state.setValue(new KeyValuePair<>(MenuEventType.PROGRESS, StringIds.text_logout));
        logoutAction.subscribe(new LogoutObserver(this));
    }
}
