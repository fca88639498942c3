/*
 * Binds a layout whose root is a ConstraintLayout with no child views to look up, so bind only
 * checks the view for null and casts it.
 */
package com.vallenix.android.zebraenglish.devtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import unnamed.LayoutIds3;

public final class FragmentEmptyBinding implements ViewBinding {

	/**
	 * The root view, always
	 */
	@NonNull
	private final ConstraintLayout rootView;


	private FragmentEmptyBinding(@NonNull ConstraintLayout rootView) {
		this.rootView = rootView;
	}


	@NonNull
	public static FragmentEmptyBinding bind(@NonNull View view) {

		// A null view fails here with a NullPointerException whose message is rootView; a view
		// that is not a ConstraintLayout fails the cast instead.
		return new FragmentEmptyBinding((ConstraintLayout) Objects.requireNonNull(view, "rootView"));
	}


	@NonNull
	public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}


	@NonNull
	public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// The root is attached by hand after inflation so that bind still receives the inflated
		// root rather than the parent.
		View root = inflater.inflate(LayoutIds3.fragment_empty, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

}
