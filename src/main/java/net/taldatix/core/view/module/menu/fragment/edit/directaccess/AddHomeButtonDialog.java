package net.taldatix.core.view.module.menu.fragment.edit.directaccess;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.base.LayoutIds2;
import app.base.StringIds;
import app.shared.core.databinding.DialogAddHomeBtnBinding;
import app.shared.core.domain.feature.directaccess.DirectAccess;
import f.b.a.u.a.dialog.BaseDialog;
import app.shared.core.view.helper.AdapterUtils;
import app.shared.core.view.helper.DialogUtils;
import app.shared.core.view.helper.StatefulActivity;

import java.util.ArrayList;
import java.util.List;

public class AddHomeButtonDialog extends BaseDialog<DialogAddHomeBtnBinding> {
	
	
	private final List<DirectAccess> directAccesses;
	private final SelectionListener listener;

	public interface SelectionListener {
		
		void onDirectAccessSelected(DirectAccess task);
	}
	
	
	/**
	 * Constructing the dialog also shows it, so callers use the static show() rather than keeping
	 * the instance.
	 */
	AddHomeButtonDialog(Activity activity, SelectionListener listener, List<DirectAccess> directAccesses) {
		super(activity, StringIds.text_add_direct_access);
		this.listener = listener;
		this.directAccesses = directAccesses;
		// The base implementation builds the dialog; this class overrides show() with an empty body
		super.show();
	}

	private void confirmSelection() {
		// The spinner position indexes directAccesses directly because setupWindow fills the
		// spinner from that list in the same order.
		notifyListener(directAccesses.get(binding.spinner.getSelectedItemPosition()));
		dialog.dismiss();
	}

	private void notifyListener(DirectAccess task) {
		if (listener != null)
			listener.onDirectAccessSelected(task);
	}
	
	/**
	 * The activity must be a StatefulActivity or the cast throws; an inactive activity gets no
	 * dialog.
	 */
	public static void show(Activity activity, SelectionListener listener, List<DirectAccess> list) {
		if (((StatefulActivity) activity).isInactive())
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
		for (DirectAccess task : directAccesses)
			list.add(task.getName());
		binding.spinner.setAdapter(AdapterUtils.createSpinnerAdapter(getContext(), list));
	}

	@Override
	protected void show() {
	}

	@Override
	protected void setupViews() {
		// The positive button has no listener of its own, so only confirmSelection dismisses the
		// dialog after notifying the listener.
		final View.OnClickListener listener = view -> confirmSelection();
		dialog = DialogUtils.createDialog(activity, titleRes, StringIds.btn_add, null, StringIds.btn_cancel,
		           null, binding.getRoot(), 0);
		// The button is fetched in the show listener because AlertDialog has no buttons until it
		// is shown.
		dialog.setOnShowListener(di -> {
			DialogUtils.onDialogShown(di);
			((AlertDialog) di).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(listener);
		});
	}
}
