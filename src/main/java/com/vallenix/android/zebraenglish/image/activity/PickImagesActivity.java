/*
 * Lets the user pick images and returns their file paths or URI strings to the caller. The route
 * depends on ImagePickerUtils.isAndroid16OrAbove. On that route the system picker is launched
 * through pickLauncher, whose results go to PickImagesResultCallback; picked URIs are copied by an
 * ImageCacheTask on a single-thread executor and survive recreation through saved state. Otherwise
 * a permission request is made, and GalleryLoadTask later fills imagePaths and installs
 * GalleryAdapter. Clicks in the grid then update pickedPaths, and sendPickedImages returns them as
 * RESULT_OK.
 */
package com.vallenix.android.zebraenglish.image.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity;
import com.vallenix.android.zebraenglish.dialog.ProgressDialog;
import com.vallenix.android.zebraenglish.image.data.GalleryData;
import com.vallenix.android.zebraenglish.image.data.GalleryItem;
import com.vallenix.android.zebraenglish.image.ui.PickImageItemView;
import com.vallenix.android.zebraenglish.image.utils.PickImageCacheUtils;
import com.zensazo.android.common.injector.ViewId;
import com.zebra.android.common.util.PermissionRequestHelper;
import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.android.ui.ZToast;
import com.zebra.curry.resources.LangUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import unnamed.ActivitySpeedTracker;
import unnamed.ArrayUtils;
import unnamed.BitmapWriter;
import unnamed.BitmapUtils3;
import unnamed.DrawableResources2;
import unnamed.ImageCacheTask;
import unnamed.ImagePickerUtils;
import unnamed.LayoutIds9;
import unnamed.Logger3;
import unnamed.Logger4;
import unnamed.PickImagesResultCallback;
import unnamed.PickImagesTaskStarter;
import unnamed.DimenUtils;
import unnamed.GalleryOpener;
import unnamed.StringResourceIds4;
import unnamed.ViewUtils2;

@Route(path = "/gallery/PickImagesActivity")
public class PickImagesActivity extends ZBBaseActivity {
    /**
     * Read once in onCreate, with defaults of 9 and true when the caller leaves them out.
     */
    public static final String EXTRA_MAX_PICK_NUMBER = "PickImagesActivity.extra_max_pick_number";
    public static final String EXTRA_ALLOW_PREVIEW = "PickImagesActivity.extra_allow_preview";

    /**
     * The result extra holds a String array, set only on RESULT_OK.
     */
    public static final String PICKED_IMAGES_KEY = "PickImagesActivity.picked_images";

    /**
     * Both keys are written only when pendingPickerUris is non-empty, and onCreate checks for the
     * same condition when restoring.
     */
    public static final String PENDING_PICKER_URIS_KEY = "PickImagesActivity.pending_picker_uris";
    public static final String PROCESS_INSTANCE_ID_KEY = "PickImagesActivity.process_instance_id";
    // Differs after a process restart, so restored picker uris from an older process can be recognised
    public static final String processInstanceId = UUID.randomUUID().toString();

    @ViewId(resName = "gallery_grid")
    private GridView galleryView;
    @ViewId(resName = "send")
    private TextView sendView;
    @ViewId(resName = "bottom_bar")
    private RelativeLayout bottomBar;

    public GalleryAdapter adapter;
    public List<String> imagePaths;
    public List<String> pickedPaths;
    /**
     * Overwritten in onCreate from the intent, and on the system-picker route clamped to at least
     * 1 and at most the picker's limit.
     */
    public int maxPickCount = 9;
    public boolean allowPreview = true;

    /**
     * Anything posted to this handler is dropped in onDestroy.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Kept across recreation by onSaveInstanceState and cleared by cancelPick.
     */
    public ArrayList<Uri> pendingPickerUris;
    public ExecutorService executor;
    public Future<?> loadFuture;
    /**
     * Volatile so that threads other than the main one see the flag as soon as onDestroy sets it.
     */
    public volatile boolean destroyed;

    public static final int columnCount = ProductConfigManager.isSpecialDevice() ? 5 : 4;
    /**
     * Square cell side: the screen width minus a 4dp gap on each side of every column, split
     * evenly, with integer division. For example, at 1080px and 3x density the gaps are 12px each,
     * so with 4 columns (1080 − 12·5) / 4 = 255px.
     */
    public static final int itemWidth = ((
            ProductConfigManager.isSpecialDevice()
                    ? DimenUtils.getScreenWidth()
                    : DimenUtils.getRealScreenWidth())
            - ViewUtils2.dpToPx(4.0F) * (columnCount + 1))
            / columnCount;

    /**
     * Registered in a field initializer so the launcher exists before the activity starts, as
     * AndroidX requires.
     */
    public final ActivityResultLauncher<Intent> pickLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    new PickImagesResultCallback(this)
            );

    @Override
    public int getLayoutId() {
        // No grid layout id is given on the system-picker route, and onCreate returns before
        // touching the grid views there.
        return ImagePickerUtils.isAndroid16OrAbove() ? 0 : LayoutIds9.image_activity_pick;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Timing starts before super.onCreate and is reported from onResume.
        ActivitySpeedTracker.markStart(this);
        super.onCreate(savedInstanceState);
        maxPickCount = getIntent().getIntExtra(EXTRA_MAX_PICK_NUMBER, 9);
        allowPreview = getIntent().getBooleanExtra(EXTRA_ALLOW_PREVIEW, true);

        if (ImagePickerUtils.isAndroid16OrAbove()) {
            // Example, assuming a limit of 5: a request of 9 becomes 5, and 0 or a negative value
            // becomes 1.
            maxPickCount = Math.max(1, Math.min(maxPickCount, ImagePickerUtils.getPickImagesMaxLimit()));
            getLogger().i("route=systemPicker maxPick=" + maxPickCount
                    + " restored=" + (savedInstanceState != null));
            // Only a fresh start clears the cache and launches the picker; a recreated instance
            // must not launch it a second time.
            if (savedInstanceState == null) {
                PickImageCacheUtils.INSTANCE.clearPickImagesCache();
                try {
                    pickLauncher.launch(ImagePickerUtils.createPickImagesIntent("image/*", maxPickCount));
                    getLogger().i("launch=ACTION_PICK_IMAGES");
                } catch (ActivityNotFoundException | SecurityException e) {
                    // If the photo picker intent can't be launched, an open-document intent is
                    // tried, and if that fails too the pick is cancelled.
                    getLogger().error(e, "launch ACTION_PICK_IMAGES failed, fallback to open document");
                    try {
                        pickLauncher.launch(ImagePickerUtils.createOpenDocumentIntent("image/*", maxPickCount));
                        getLogger().i("launch=ACTION_OPEN_DOCUMENT fallback");
                    } catch (ActivityNotFoundException | SecurityException e2) {
                        getLogger().error(e2, "launch ACTION_OPEN_DOCUMENT failed");
                        cancelPick();
                    }
                }
            } else {
                pendingPickerUris = savedInstanceState.getParcelableArrayList(PENDING_PICKER_URIS_KEY);
                // With nothing pending, a restored instance launches nothing.
                if (pendingPickerUris != null && !pendingPickerUris.isEmpty()) {
                    String savedInstanceId = savedInstanceState.getString(PROCESS_INSTANCE_ID_KEY);
                    // Copying resumes only in the same process that saved the URIs; otherwise
                    // their read grants are gone and the pick is cancelled.
                    if (processInstanceId.equals(savedInstanceId)) {
                        startCopyingPickedUris(pendingPickerUris);
                    } else {
                        getLogger().d("cancel restored picker result because uri grant expired");
                        cancelPick();
                    }
                }
            }
            // Skips all grid setup below, which belongs only to the in-app route.
            return;
        }

        galleryView.setNumColumns(columnCount);
        sendView.setEnabled(false);
        sendView.setOnClickListener(v -> sendPickedImages());

        // A single pick without preview sends as soon as an item is tapped, so the send bar is not
        // needed.
        if (maxPickCount == 1 && !allowPreview) {
            bottomBar.setVisibility(View.GONE);
        }
        pickedPaths = new ArrayList<>();
        // From Android 13 the media-images permission is requested; older versions request
        // external storage write access.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE;
        PermissionRequestHelper.INSTANCE.requestPermission(this, permission, new PickImagesTaskStarter(this));

        // Runs on every create on this route, including after recreation, unlike the system-picker
        // route.
        PickImageCacheUtils.INSTANCE.clearPickImagesCache();
    }

    @Override
    public void onDestroy() {
        // The flag is set first so background work can notice it; the copy is then interrupted and
        // the executor stopped, and both references are cleared.
        destroyed = true;
        mainHandler.removeCallbacksAndMessages(null);
        if (loadFuture != null) {
            loadFuture.cancel(true);
            loadFuture = null;
        }
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (pendingPickerUris != null && !pendingPickerUris.isEmpty()) {
            outState.putParcelableArrayList(PENDING_PICKER_URIS_KEY, pendingPickerUris);
            outState.putString(PROCESS_INSTANCE_ID_KEY, processInstanceId);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Static accessor to the private grid, used by GalleryLoadTask to install the adapter.
     */
    public static GridView getGalleryView(PickImagesActivity activity) {
        return activity.galleryView;
    }

    /**
     * Shows the progress dialog and starts a new single-thread executor for each call. The task
     * gets its own copy of the URI list, so later changes to the caller's list don't reach it.
     */
    public final void startCopyingPickedUris(List<Uri> uris) {
        getContextDelegate().showDialog(ProgressDialog.class, null);
        executor = Executors.newSingleThreadExecutor();
        loadFuture = executor.submit(new ImageCacheTask(this, new ArrayList<>(uris)));
    }

    /**
     * Clears the pending URIs first, so nothing is saved for a recreation that follows.
     */
    public final void cancelPick() {
        pendingPickerUris = null;
        setResult(RESULT_CANCELED);
        finish();
    }

    public final Logger4.Logger getLogger() {
        return Logger4.tag("PickImages");
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivitySpeedTracker.reportEnd(this);
    }

    /**
     * Handles a pick toggle. When the item's cover is visible, the checkbox is flipped back and a
     * toast shows the maximum. Otherwise the checkbox's current state adds path to pickedPaths or
     * removes it.
     */
    public final void onPickItemClicked(@NonNull PickImageItemView itemView, String path) {
        if (itemView.isCoverVisible()) {
            itemView.getCheckBox().toggle();
            Logger3.showToastWithDuration(LangUtils.formatString(StringResourceIds4.gallery_can_pick_photo_most, maxPickCount), 1500);
        } else {
            if (itemView.isChecked()) {
                pickedPaths.add(path);
            } else {
                pickedPaths.remove(path);
            }

            // Rebinds every cell, so each one receives the new "pickedPaths.size() ==
            // maxPickCount" flag. For example, with a maximum of 9, the ninth pick rebinds all
            // unpicked cells with true.
            adapter.notifyDataSetChanged();

            int pickedCount = pickedPaths.size();
            // The button is enabled and shows the count only while at least one image is picked.
            boolean enable = pickedCount > 0;
            sendView.setEnabled(enable);
            if (enable) {
                sendView.setText(LangUtils.formatString(StringResourceIds4.gallery_confirm_num, pickedCount));
                sendView.setBackgroundResource(DrawableResources2.image_picker_send_btn_bg_enable);
            } else {
                sendView.setText(LangUtils.formatString(StringResourceIds4.zebra_common_confirm));
                sendView.setBackgroundResource(DrawableResources2.image_picker_send_btn_bg_disable);
            }
        }
    }

    /**
     * From Android 10 each picked entry is parsed as a URI, decoded within 2048×2048 and written
     * as a full-quality PNG into the pick cache directory, named by the current time in
     * milliseconds. If any entry fails, a toast is shown and the activity stays open with
     * pickedPaths unchanged, so the user can send again. On success pickedPaths is replaced by the
     * new file paths; below Android 10 the entries are returned as they are.
     */
    public final void sendPickedImages() {
        getLogger().i("onSendClicked");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            List<String> newPickedList = new ArrayList<>();
            for (int i = 0; i < pickedPaths.size(); i++) {
                String uriStr = pickedPaths.get(i);
                getLogger().i("saveFile uriStr:%s", uriStr);

                String pathName = null;
                try {
                    Bitmap bitmap = BitmapUtils3.loadBitmap(Uri.parse(uriStr), 2048, 2048, false, false);
                    String imgName = "pickImage_" + System.currentTimeMillis() + ".png";
                    File file = new File(PickImageCacheUtils.getPickImagesDir(), imgName);

                    BitmapWriter.writeToFile(bitmap, file, 100, Bitmap.CompressFormat.PNG);
                    pathName = file.getAbsolutePath();
                    getLogger().i("saveFile success.%s", pathName);
                } catch (IOException e) {
                    getLogger().error(e, "saveFile error");
                }
                if (pathName != null) {
                    newPickedList.add(pathName);
                }
            }
            getLogger().i("onSendClicked pickedList.size=" + pickedPaths.size() + "newPickedList.size=" + newPickedList.size());

            if (newPickedList.size() != pickedPaths.size()) {
                ZToast.INSTANCE.showMessage("图片保存失败, 请重试");
                return;
            } else {
                pickedPaths = newPickedList;
            }
        }

        Intent intent = new Intent();
        intent.putExtra(PICKED_IMAGES_KEY, pickedPaths.toArray(new String[0]));
        getActivity().setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Reads the outer activity's imagePaths and pickedPaths directly, so it is created only after
     * GalleryLoadTask has stored a non-empty list.
     */
    public class GalleryAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return imagePaths.size();
        }

        @Override
        public Object getItem(int position) {
            return imagePaths.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Recycled cells keep their view and layout; only new cells are created at itemWidth
            // square.
            if (convertView == null) {
                convertView = new PickImageItemView(getActivity());
                convertView.setLayoutParams(new AbsListView.LayoutParams(itemWidth, itemWidth));
            }
            final PickImageItemView itemView = (PickImageItemView) convertView;
            final String path = imagePaths.get(position);
            // Binds with whether this path is picked and whether the pick limit has been reached.
            itemView.bindItem(path, pickedPaths.contains(path), pickedPaths.size() == maxPickCount);
            // 允许预览
            if (allowPreview) {
                // Listeners are set again on every bind because a recycled cell may now show a
                // different path.
                itemView.getCheckBox().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onPickItemClicked(itemView, path);
                    }
                });
            } else {
                // 单选
                if (maxPickCount == 1) {
                    itemView.getCheckBox().setVisibility(View.GONE);
                } else {
                    itemView.getCheckBox().setClickable(false);
                }
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (allowPreview) {
                        if (!ArrayUtils.isCollectionEmpty(imagePaths)) {
                            GalleryData galleryData = new GalleryData(imagePaths.size());
                            for (String p : imagePaths) {
                                GalleryItem galleryItem = new GalleryItem();
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !TextUtils.isEmpty(p) && p.startsWith("/")) {
                                    p = String.format("file://%s", p);
                                }
                                galleryItem.setUriString(p);
                                galleryData.addItem(galleryItem);
                            }

                            galleryData.setIndex(position);
                            GalleryOpener.openGallery(getActivity(), galleryData, false, false, false, 0);
                        }
                    } else {
                        // Without preview the checkbox can't be clicked, so the cell flips it here
                        // before running the shared toggle logic; a single pick then returns at
                        // once.
                        itemView.getCheckBox().setChecked(!itemView.getCheckBox().isChecked());
                        onPickItemClicked(itemView, path);
                        if (maxPickCount == 1) {
                            sendPickedImages();
                        }
                    }
                }
            });
            return convertView;
        }
    }

    /**
     * A null list is ignored, and each path is passed to Logger3.deleteRecursively.
     */
    public static void deleteFiles(List<String> paths) {
        if (paths == null) return;
        for (String path : paths) {
            Logger3.deleteRecursively(new File(path));
        }
    }


}
