/*
 * Gives typed access to a layout whose root is a FrameLayout holding one required RecyclerView.
 * inflate builds the view tree and hands its root to bind, or a caller passes an existing view to
 * bind directly; bind then looks up the child and throws if it is absent.
 */
package com.vallenix.android.zebraenglish.devtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.LayoutIds3;
import unnamed.ViewIds;

public final class FragmentDemoBinding implements ViewBinding {

	/**
	 * The root view, always
	 */
	@NonNull
	private final FrameLayout rootView;

	@NonNull
	public final RecyclerView recyclerView;


	private FragmentDemoBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView) {
		this.rootView = rootView;
		this.recyclerView = recyclerView;
	}


	@NonNull
	public static FragmentDemoBinding bind(@NonNull View view) {

		int id;
		// Breaking out of this labeled block skips the return, so id still holds the identifier
		// that failed when the exception is built.
		missingId:
		{
			id = ViewIds.recyclerView;
			RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
			if (recyclerView == null) {
				break missingId;
			}

			return new FragmentDemoBinding((FrameLayout) view, recyclerView);
		}
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}


	@NonNull
	public static FragmentDemoBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}


	@NonNull
	public static FragmentDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Passing false makes inflate return the layout's own root, not the parent, which bind
		// needs; parent must be non-null if attachToParent is true.
		View root = inflater.inflate(LayoutIds3.fragment_demo, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

}
