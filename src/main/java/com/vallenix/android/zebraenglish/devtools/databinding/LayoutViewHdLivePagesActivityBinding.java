/*
 * Gives typed access to a LinearLayout-rooted layout holding eight required child views: four
 * TextViews, two Buttons and two EditTexts. inflate builds the view tree and passes its root to
 * bind. bind looks up each child by ID in a fixed order and either returns a binding holding all
 * of them or throws, naming the first one it could not find. The fields are final and set once in
 * the private constructor, so a binding never changes after bind returns.
 */
package com.vallenix.android.zebraenglish.devtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.LayoutIds3;
import unnamed.ViewIds;

public final class LayoutViewHdLivePagesActivityBinding implements ViewBinding {

	/**
	 * The root view, always
	 */
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final TextView interactiveCoverAutoFill;

	@NonNull
	public final TextView interactiveReportAutoFill;

	@NonNull
	public final Button largeCoverEnter;

	@NonNull
	public final EditText largeCoverId;

	@NonNull
	public final Button liveSaleEnter;

	@NonNull
	public final EditText liveSaleId;

	@NonNull
	public final TextView oralCoverAutoFill;

	@NonNull
	public final TextView oralReportAutoFill;


	/**
	 * Only bind calls this, and only after every lookup has succeeded, so each argument is
	 * non-null.
	 */
	private LayoutViewHdLivePagesActivityBinding(@NonNull LinearLayout rootView,
			@NonNull TextView interactiveCoverAutoFill, @NonNull TextView interactiveReportAutoFill,
			@NonNull Button largeCoverEnter, @NonNull EditText largeCoverId, @NonNull Button liveSaleEnter,
			@NonNull EditText liveSaleId, @NonNull TextView oralCoverAutoFill, @NonNull TextView oralReportAutoFill) {
		this.rootView = rootView;
		this.interactiveCoverAutoFill = interactiveCoverAutoFill;
		this.interactiveReportAutoFill = interactiveReportAutoFill;
		this.largeCoverEnter = largeCoverEnter;
		this.largeCoverId = largeCoverId;
		this.liveSaleEnter = liveSaleEnter;
		this.liveSaleId = liveSaleId;
		this.oralCoverAutoFill = oralCoverAutoFill;
		this.oralReportAutoFill = oralReportAutoFill;
	}


	@NonNull
	public static LayoutViewHdLivePagesActivityBinding bind(@NonNull View view) {

		// id is declared outside the labeled block so it survives the break and still holds the
		// last ID tried when the exception message is built.
		int id;
		missingId:
		{
			// Lookups run in field order, so if both large_cover_enter and live_sale_id are
			// absent, the block breaks at large_cover_enter and only that name is reported.
			id = ViewIds.interactive_cover_auto_fill;
			TextView interactiveCoverAutoFill = ViewBindings.findChildViewById(view, id);
			if (interactiveCoverAutoFill == null) {
				break missingId;
			}

			id = ViewIds.interactive_report_auto_fill;
			TextView interactiveReportAutoFill = ViewBindings.findChildViewById(view, id);
			if (interactiveReportAutoFill == null) {
				break missingId;
			}

			id = ViewIds.large_cover_enter;
			Button largeCoverEnter = ViewBindings.findChildViewById(view, id);
			if (largeCoverEnter == null) {
				break missingId;
			}

			id = ViewIds.large_cover_id;
			EditText largeCoverId = ViewBindings.findChildViewById(view, id);
			if (largeCoverId == null) {
				break missingId;
			}

			id = ViewIds.live_sale_enter;
			Button liveSaleEnter = ViewBindings.findChildViewById(view, id);
			if (liveSaleEnter == null) {
				break missingId;
			}

			id = ViewIds.live_sale_id;
			EditText liveSaleId = ViewBindings.findChildViewById(view, id);
			if (liveSaleId == null) {
				break missingId;
			}

			id = ViewIds.oral_cover_auto_fill;
			TextView oralCoverAutoFill = ViewBindings.findChildViewById(view, id);
			if (oralCoverAutoFill == null) {
				break missingId;
			}

			id = ViewIds.oral_report_auto_fill;
			TextView oralReportAutoFill = ViewBindings.findChildViewById(view, id);
			if (oralReportAutoFill == null) {
				break missingId;
			}

			// The root cast requires the layout's outermost element to be a LinearLayout, matching
			// the type getRoot returns.
			return new LayoutViewHdLivePagesActivityBinding((LinearLayout) view, interactiveCoverAutoFill,
					interactiveReportAutoFill, largeCoverEnter, largeCoverId, liveSaleEnter, liveSaleId,
					oralCoverAutoFill, oralReportAutoFill);
		}
		// getResourceName turns the numeric ID into its package:type/entry name, so the message
		// names the missing view rather than showing a number.
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}


	@NonNull
	public static LayoutViewHdLivePagesActivityBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}


	@NonNull
	public static LayoutViewHdLivePagesActivityBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passing false keeps inflate returning the inflated root instead of parent; when
		// attachToParent is true, parent must be non-null because addView is called on it.
		View root = inflater.inflate(LayoutIds3.layout_view_hd_live_pages_activity, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

}
