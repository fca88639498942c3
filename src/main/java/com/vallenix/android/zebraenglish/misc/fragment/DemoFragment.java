/*
 * Fragment that shows six demo entries in a three-column grid. Each entry pairs a title with an
 * action object that holds this fragment. DemoAdapter renders the titles and binds each click to
 * its entry's action. The view binding is kept in a field and its root is returned as the
 * fragment's view.
 */
package com.vallenix.android.zebraenglish.misc.fragment;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.zebraenglish.devtools.databinding.FragmentDemoBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DemoItem;
import unnamed.ShadowUtils;

public final class DemoFragment extends Fragment {
    public FragmentDemoBinding binding;

    public DemoFragment() {
        super();
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup noUse, @Nullable Bundle arg) {
        // Inflated with the container but not attached to it, since the fragment manager adds the
        // returned root itself.
        FragmentDemoBinding inflated = FragmentDemoBinding.inflate(getLayoutInflater(), noUse, false);
        this.binding = inflated;
        RecyclerView recyclerView = inflated.recyclerView;
        ShadowUtils.applyShadowPartial$default(recyclerView, 20, 0, 0.0F, 6);
        RecyclerView list = this.binding.recyclerView;
        Context context = getContext();
        // With 3 spans, the six entries fill two rows of three, in array order.
        list.setLayoutManager(new GridLayoutManager(context, 3));
        // The array size must match the entries filled below. Every slot from 0 to 5 is assigned,
        // so no null reaches the adapter.
        DemoItem[] demoItems = new DemoItem[6];
        DemoItem toast = new DemoItem();
        // The titles are written with Unicode escapes. Each action object receives this fragment
        // so it can act from the fragment's context.
        toast.title = "Toast\u793a\u4f8b";
        toast.action = new DemoFragmentToastAction(this);
        demoItems[0] = toast;
        DemoItem dialog = new DemoItem();
        dialog.title = "Dialog\u793a\u4f8b";
        dialog.action = new DemoFragmentDialogAction(this);
        demoItems[1] = dialog;
        DemoItem button = new DemoItem();
        button.title = "Button\u793a\u4f8b";
        button.action = new DemoFragmentButtonAction(this);
        demoItems[2] = button;
        DemoItem loadingView = new DemoItem();
        loadingView.title = "ZLoadingView\u793a\u4f8b";
        loadingView.action = new DemoFragmentZLoadingViewAction(this);
        demoItems[3] = loadingView;
        DemoItem placeHolderImage = new DemoItem();
        placeHolderImage.title = "\u5360\u4f4d\u56fe\u793a\u4f8b";
        placeHolderImage.action = new DemoFragmentPlaceHolderImageAction(this);
        demoItems[4] = placeHolderImage;
        DemoItem globalLoading = new DemoItem();
        globalLoading.title = "\u5168\u5c40loading\u793a\u4f8b";
        globalLoading.action = new DemoFragmentGlobalLoadingAction(this);
        demoItems[5] = globalLoading;
        // listOf wraps the array as a fixed-order List, which DemoAdapter keeps as its data.
        List itemList = CollectionsKt.listOf(demoItems);
        DemoAdapter adapter = new DemoAdapter(itemList);
        // The adapter is set after the layout manager, so the grid arrangement applies from the
        // first layout.
        this.binding.recyclerView.setAdapter(adapter);
        return this.binding.getRoot();
    }
}
