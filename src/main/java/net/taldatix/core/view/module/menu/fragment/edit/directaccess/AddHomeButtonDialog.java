/*
 * Lets the user pick one task from a spinner and hands the choice to a SelectionListener. The
 * static show() checks the host activity, then the constructor stores the task list and listener
 * and calls the base show(). setupWindow() fills the spinner with task names in list order, and
 * setupViews() builds the dialog with Add and Cancel buttons. Pressing Add reads the spinner
 * position, looks up the task at that same index, notifies the listener and closes the dialog.
 */
package net.taldatix.core.view.module.menu.fragment.edit.directaccess;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.base.LayoutIds2;
import app.base.StringIds;
import app.databinding.SpinnerLayoutBinding;
import f.b.a.u.a.dialog.BaseDialog;
import app.ui.helpers.ActivityHost;
import app.ui.helpers.DialogFactory;
import app.ui.helpers.DrawableHelper;
import task.filter.Task;

import java.util.ArrayList;
import java.util.List;

public class AddHomeButtonDialog extends BaseDialog<SpinnerLayoutBinding> {
	
	
	/**
	 * Index order here must match the spinner adapter, since a selected position is used directly
	 * as an index into this list.
	 */
	private final List<Task> directAccesses;
	private final SelectionListener listener;

	public interface SelectionListener {
		
		void onDirectAccessSelected(Task task);
	}
	
	
	AddHomeButtonDialog(Activity activity, SelectionListener listener, List<Task> directAccesses) {
		super(activity, StringIds.text_add_direct_access);
		this.listener = listener;
		this.directAccesses = directAccesses;
		// The base implementation builds the dialog; this class overrides show() with an empty body
		super.show();
	}

	/**
	 * The spinner adapter was built from these tasks in the same order, so the selected position
	 * maps straight to a task. The dialog is dismissed here by hand because the positive button's
	 * own handler is replaced in setupViews().
	 */
	private void confirmSelection() {
		notifyListener(directAccesses.get(binding.spinner.getSelectedItemPosition()));
		dialog.dismiss();
	}

	/**
	 * A null listener is allowed; the choice is then dropped and the dialog still closes.
	 */
	private void notifyListener(Task task) {
		if (listener != null)
			listener.onDirectAccessSelected(task);
	}
	
	/**
	 * The activity must be an ActivityHost or the cast throws; an inactive activity gets no
	 * dialog.
	 */
	public static void show(Activity activity, SelectionListener listener, List<Task> list) {
		if (((ActivityHost) activity).isBusy())
			return;
		new AddHomeButtonDialog(activity, listener, list);
	}
	
	@Override
	protected int getLayoutRes() {
		return LayoutIds2.dialog_add_home_btn;
	}
	
	@Override
	protected int getIconRes() {
		return 0;
	}

	@Override
	protected void setupWindow() {
		List<String> list = new ArrayList<>();
		for (Task task : directAccesses)
			list.add(task.getName());
		binding.spinner.setAdapter(DrawableHelper.createSpinnerAdapter(getContext(), list));
	}

	@Override
	protected void show() {
	}

	@Override
	protected void setupViews() {
		final View.OnClickListener listener = view -> confirmSelection();
		// The positive button is created with no listener and wired later in the show listener,
		// because the button view only exists once the dialog is shown.
		dialog = DialogFactory.createCustomDialogWithResources(activity, titleRes, StringIds.btn_add, null, StringIds.btn_cancel,
		           null, binding.getRoot(), 0);
		dialog.setOnShowListener(di -> {
			DialogFactory.styleDialogButtons(di);
			((AlertDialog) di).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(listener);
		});
	}
}
