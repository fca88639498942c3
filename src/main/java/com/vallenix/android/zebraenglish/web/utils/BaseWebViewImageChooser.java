/*
 * Serves a WebView's file-chooser requests with images from the camera or a gallery, and returns
 * the chosen URIs through the WebView's callback. onShowFileChooser stores the callback and reads
 * two query flags from the page URL. It then either opens the gallery directly or shows a
 * photo-source dialog whose choices lead to openCamera, openGallery or cancellation. The launched
 * activity's result comes back through onActivityResult, which turns request code and result into
 * a URI list for invokeValueCallback. Subclasses supply the context and the activity launching,
 * while cameraImageUri and maxCount carry state from a launch to its result.
 */
package com.vallenix.android.zebraenglish.web.utils;

import kotlin.text.StringsKt;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.vallenix.android.zebraenglish.dialog.SelectPhotoSourceDialog;
import com.vallenix.android.zebraenglish.storage.StorageUtil;
import com.zebra.android.common.base.YtkActivity;
import com.zebra.android.common.util.RxPermissionHandler;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AccountProfileHelper;
import unnamed.TagProvider;
import unnamed.BizTagProvider;
import unnamed.CollectionUtils3;
import unnamed.DeviceUtil;
import unnamed.FileChooserHandler;
import unnamed.FileUriUtil;
import unnamed.ImagePickerUtils;
import unnamed.Logger4;
import unnamed.PermissionRequester;

public abstract class BaseWebViewImageChooser implements FileChooserHandler, BizTagProvider {
    /**
     * Request codes that onActivityResult accepts; results carrying any other code are ignored.
     */
    private static final int REQUEST_CODE_GALLERY = 233;
    private static final int REQUEST_CODE_CAMERA = 234;

    @Nullable
    public ValueCallback<Uri> singleFileCallback;
    /**
     * Callback from onShowFileChooser; invokeValueCallback answers it and then sets it to null.
     */
    @Nullable
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Output URI of the last camera launch, reported when a REQUEST_CODE_CAMERA result arrives
     * with RESULT_OK.
     */
    @Nullable
    public Uri cameraImageUri;
    /**
     * Set to 1 only when the system photo picker path launches. While non-null, it makes
     * onActivityResult read possibly several URIs and check their count.
     */
    @Nullable
    public Integer maxCount;

    @Override
    public void openFileChooser(@NotNull final ValueCallback<Uri> uploadFile,
            @NotNull final String acceptType, @NotNull final String capture) {
        // Only the dialog is shown here, with no type filter, because mimeTypes is null.
        singleFileCallback = uploadFile;
        showSourceDialog(null);
        Logger4.forTag("WebViewImageChooser").info("openFileChooser acceptType:" + acceptType + " capture:" + capture);
    }

    @Override
    public boolean onShowFileChooser(@NotNull WebView webView,
            @NotNull ValueCallback<Uri[]> filePathCallback,
            @NotNull WebChromeClient.FileChooserParams fileChooserParams) {
        // Stored before any launch so that onActivityResult and the cancel paths can answer it.
        this.filePathCallback = filePathCallback;

        Logger4.forTag("WebViewImageChooser").info("onShowFileChooser");

        // The page opts in to its accept types through the "useAcceptType" query parameter
        String[] mimeTypes;
        try {
            String url = webView.getUrl();
            String useAcceptType = url != null ? Uri.parse(url).getQueryParameter("useAcceptType") : null;
            if ("true".equals(useAcceptType)) {
                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                // The accept types are copied into a new array and are not normalized here;
                // openGallery splits, trims and dedupes them.
                mimeTypes = ArraysKt.toList(acceptTypes).toArray(new String[0]);
            } else {
                mimeTypes = null;
            }
        } catch (Throwable e) {
            // Any failure reading or parsing the URL falls back to null, which openGallery treats
            // as images only.
            mimeTypes = null;
        }

        boolean onlyGallery;
        try {
            String url = webView.getUrl();
            String onlyGalleryParam = url != null ? Uri.parse(url).getQueryParameter("onlyGallery") : null;
            // Example: a URL containing onlyGallery=true skips the dialog, while any other value,
            // a missing parameter or an exception shows the dialog.
            onlyGallery = "true".equals(onlyGalleryParam);
        } catch (Throwable e) {
            onlyGallery = false;
        }

        if (onlyGallery) {
            openGallery(mimeTypes);
        } else {
            showSourceDialog(mimeTypes);
        }

        // Returning true tells the WebView that this object handles the request and will answer
        // the stored callback later.
        return true;
    }

    public final void showSourceDialog(String[] mimeTypes) {
        Context context = getContext();
        SelectPhotoSourceDialog dialog;
        YtkActivity ytkActivity = null;

        // The dialog appears only when the context is a YtkActivity and showDialog returns a
        // dialog; otherwise only the log line runs.
        if (context instanceof YtkActivity) {
            ytkActivity = ((YtkActivity) context);
        }
        if (ytkActivity != null) {
            dialog = (SelectPhotoSourceDialog) AccountProfileHelper.showDialog(ytkActivity,
                    SelectPhotoSourceDialog.class);
            if (dialog != null) {
                dialog.photoSourceListener = new SelectPhotoSourceDialog.PhotoSourceListener() {
                    @Override
                    public void onCapture() {
                        BaseWebViewImageChooser.this.openCamera();
                    }

                    @Override
                    public void onGallery() {
                        // The mimeTypes captured here are those passed to showSourceDialog, so a
                        // gallery pick from the dialog keeps the page's filter.
                        BaseWebViewImageChooser.this.openGallery(mimeTypes);
                    }

                    @Override
                    public void onCancel() {
                        // Mask 1 makes cancelChooser send an empty list, which reaches the WebView
                        // as null.
                        BaseWebViewImageChooser.cancelChooser(BaseWebViewImageChooser.this,
                                null,
                                1,
                                null);
                    }
                };
            }

        }
        Logger4.forTag("WebViewImageChooser").info("showSelectGalleryOrCameraDialog");
    }

    private void openCamera() {
        Intent intent;
        String timeStamp;
        File imageFile;

        // The name follows JPEG_yyyyMMdd_HHmmss.jpg in the default time zone, so two launches
        // within the same second produce the same file name.
        timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String fileName = "JPEG_" + timeStamp + ".jpg";
        File picturesDir = StorageUtil.INSTANCE.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        try {
            imageFile = new File(picturesDir, fileName);
        } catch (Throwable e) {
            Logger4.forTag("WebViewImageChooser").warn(e, "createImageFile failed");
            imageFile = null;
        }

        if (imageFile == null) {
            cancelChooser(this, null, 1, null);
            return;
        }
        // The URI is saved before launch because the capture result is read from this field, not
        // from the returned intent; the "output" extra tells the camera where to write.
        this.cameraImageUri = FileUriUtil.toUri(imageFile);
        intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra("output", this.cameraImageUri);

        PackageManager packageManager = null;
        Context context = getContext();
        if (context != null) {
            packageManager = context.getPackageManager();
        }
        // Without a context or package manager the method returns without launching and without
        // answering the callback.
        if (packageManager == null) {
            return;
        }

        // No activity can handle image capture, so the request is answered with no files.
        if (intent.resolveActivity(packageManager) == null) {
            BaseWebViewImageChooser.cancelChooser(this, null, 1, null);
        } else {
            Object contextObject = getContext();
            // The launch runs only if the context implements SafePermissionRunner; it is handed to
            // OpenCameraPermissionAction together with the prepared intent.
            if (!(contextObject instanceof RxPermissionHandler.SafePermissionRunner)) {
                contextObject = null;
            }
            RxPermissionHandler.SafePermissionRunner safePermissionRunner = (RxPermissionHandler.SafePermissionRunner) contextObject;
            if (safePermissionRunner != null) {
                safePermissionRunner.safeRxPermission(new OpenCameraPermissionAction(this, intent));
            }
        }
        Logger4.forTag("WebViewImageChooser").info("openCamera");
    }

    public final void openGallery(String[] mimeTypes) {
        String concat;
        ArrayList arrayList;
        List list = null;
        concat = "image/*";
        // Cleared first so the legacy paths below leave onActivityResult in single-URI mode; only
        // the system picker branch sets it again.
        this.maxCount = null;
        String pickExtra;
        if (mimeTypes != null) {
            // Normalizes the accept types. Worked example: ["image/png, IMAGE/JPEG", "image/png"]
            // splits on commas to "image/png", " IMAGE/JPEG" and "image/png". Trimming and
            // lower-casing give "image/jpeg" for the middle entry, empties are dropped, and
            // distinct leaves [image/png, image/jpeg].
            arrayList = new ArrayList();
            for (String typeList : mimeTypes) {
                Collection collection = arrayList;
                CollectionsKt.addAll(collection, StringsKt.split(typeList, new char[]{','}, false, 0));
            }

            Collection collection2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            Iterator iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                String rawType = (String) iterator.next();
                Collection collection3 = collection2;
                String lowerCase = StringsKt.trim((CharSequence) rawType).toString().toLowerCase(Locale.US);
                collection3.add(lowerCase);
            }

            arrayList = new ArrayList();
            for (Object anyElement : (Iterable) collection2) {
                Collection collection4 = arrayList;
                String it = (String) anyElement;
                boolean isEmpty = false;
                if (it.length() <= 0) {
                    isEmpty = true;
                }
                if (!isEmpty) {
                    collection4.add(anyElement);
                }
            }

            // After this step list is non-null whenever mimeTypes is non-null, which the later
            // list.isEmpty() calls rely on.
            list = CollectionsKt.distinct((Iterable) arrayList);
            if (!list.isEmpty()) {
                boolean isImageOnly = true;
                Iterator iterator3 = list.iterator();
                while (iterator3.hasNext()) {
                    String type = (String) iterator3.next();
                    if (!StringsKt.startsWith(type, "image/", false)) {
                        isImageOnly = false;
                        break;
                    }
                }
                // Only the first type goes to the picker. For [image/png, image/jpeg] that is
                // image/png, while any non-image entry such as application/pdf sets pickExtra to
                // null and skips the picker branch.
                if (isImageOnly) {
                    pickExtra = (String) CollectionsKt.firstOrNull(list);
                    if (pickExtra == null) {
                        pickExtra = concat;
                    }
                } else {
                    pickExtra = null;
                }
            } else {
                // An accept list that is empty after filtering, such as a single "", also skips
                // the picker.
                pickExtra = null;
            }
        } else {
            pickExtra = concat;
        }
        if (ImagePickerUtils.isAndroid16OrAbove() && pickExtra != null) {
            // Limit 1 is stored so onActivityResult can reject a result with more URIs.
            this.maxCount = 1;
            Intent createPickImagesIntent = ImagePickerUtils.createPickImagesIntent(pickExtra, 1);
            RuntimeException error2 = startChooserActivity(createPickImagesIntent, REQUEST_CODE_GALLERY);
            if (error2 == null) {
                Logger4.forTag("WebViewImageChooser").info("openSystemPicker ACTION_PICK_IMAGES");
                return;
            } else {
                Logger4.forTag("WebViewImageChooser").warn(error2, "ACTION_PICK_IMAGES unavailable");
                // If the image picker cannot start, an open-document intent with the same type and
                // limit is tried; if that also fails, the request is answered with no files.
                error2 = startChooserActivity(ImagePickerUtils.createOpenDocumentIntent(pickExtra, 1), REQUEST_CODE_GALLERY);
                if (error2 == null) {
                    Logger4.forTag("WebViewImageChooser").info("openSystemPicker ACTION_OPEN_DOCUMENT fallback");
                    return;
                }
                BaseWebViewImageChooser.cancelChooser(this, null, 1, null);
                Logger4.forTag("WebViewImageChooser").warn(error2, "ACTION_OPEN_DOCUMENT unavailable");
                return;
            }
        }

        // MIUI below major version 10
        boolean isOldMiui;
        if (!DeviceUtil.isMiui()) {
            isOldMiui = false;
        } else {
            // The version has every "V" removed and must parse as a whole integer. "V9" gives 9,
            // so it counts as old. "V12.5" fails to parse, is logged and is treated as not old.
            try {
                String version = DeviceUtil.getVersion();
                isOldMiui = Integer.parseInt(StringsKt.replace(version, "V", "", false)) < 10;
            } catch (Throwable e) {
                BizTagProvider.TAG_BUILDER.buildTag(this).warn(e, "miui version is not number");
                isOldMiui = false;
            }
        }

        Intent intent;
        if (isOldMiui) {
            if (mimeTypes == null) {
                intent = new Intent("android.intent.action.GET_CONTENT");
                intent.setType(concat);
                // Older isMiui() devices get GET_CONTENT aimed at a fixed gallery package, with
                // the same type handling as the other path.
                intent.setPackage("com.miui.gallery");
            } else {
                intent = new Intent("android.intent.action.GET_CONTENT");
                intent.setType("*/*");
                if (!list.isEmpty()) {
                    intent.putExtra("android.intent.extra.MIME_TYPES", (String[]) list.toArray(new String[0]));
                }
                intent.setPackage("com.miui.gallery");
            }
            RuntimeException error3 = null;
            try {
                startActivity(intent, REQUEST_CODE_GALLERY);
            } catch (ActivityNotFoundException e2) {
                error3 = e2;
            } catch (SecurityException e2) {
                error3 = e2;
            }
            if (error3 != null) {
                cancelChooser(this, null, 1, null);
                Logger4.forTag("WebViewImageChooser").error(error3);
            }
            Logger4.forTag("WebViewImageChooser").info("openGalleryOnMiui");
        } else {
            if (mimeTypes == null) {
                intent = new Intent("android.intent.action.PICK");
                // Without a filter, ACTION_PICK on external image media limits the choice to
                // images.
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, concat);
            } else {
                intent = new Intent("android.intent.action.GET_CONTENT");
                intent.setType("*/*");
                if (!list.isEmpty()) {
                    intent.putExtra("android.intent.extra.MIME_TYPES", (String[]) list.toArray(new String[0]));
                }
            }
            RuntimeException error4 = null;
            // Only these two failures are caught. Either one answers the callback with no files
            // and is logged, and the final info line still runs.
            try {
                startActivity(intent, REQUEST_CODE_GALLERY);
            } catch (ActivityNotFoundException e2) {
                error4 = e2;
            } catch (SecurityException e2) {
                error4 = e2;
            }
            if (error4 != null) {
                cancelChooser(this, null, 1, null);
                Logger4.forTag("WebViewImageChooser").error(error4);
            }
            Logger4.forTag("WebViewImageChooser").info("openGallery");
        }
    }

    /**
     * Used to show the dialog, resolve the camera intent and run the permission request; null
     * skips each of those steps.
     */
    @Nullable
    public abstract Context getContext();

    @Nullable
    public abstract PermissionRequester getDelegate();

    /**
     * May throw; openGallery catches ActivityNotFoundException and SecurityException from it and
     * cancels the request.
     */
    public abstract void startActivity(@NotNull Intent intent, int requestCode);

    /**
     * Starts the intent for a result; returns the failure instead of throwing it.
     */
    @Nullable
    public abstract RuntimeException startChooserActivity(@NotNull Intent intent, int requestCode);

    @Override
    public void onActivityResult(int num, int num2, @Nullable Intent intent) {
        Uri data;
        // Results for other request codes belong to other callers and leave the callback
        // untouched.
        if (!CollectionUtils3.listOfElements(new Integer[]{
                                REQUEST_CODE_GALLERY,
                                REQUEST_CODE_CAMERA
                        })
                .contains(num)) {
            return;
        }

        Uri uri = (Uri) null;
        // -1 is Activity.RESULT_OK; any other result code, including user cancellation, sends no
        // files.
        if (num2 != -1) {
            cancelChooser(this, null, 1, null);
            return;
        }

        if (num != REQUEST_CODE_GALLERY) {
            if (num == REQUEST_CODE_CAMERA) {
                // Camera results ignore the returned intent and report the URI saved in
                // openCamera, or an empty list if it is null.
                invokeValueCallback(CollectionUtils3.listOfNotNull(this.cameraImageUri));
            }
            return;
        } else {
            Integer maxCount = this.maxCount;
            if (maxCount == null) {
                // Single-URI mode, from ACTION_PICK or GET_CONTENT: the returned intent's data
                // URI, or an empty list when the intent or its data is null.
                if (intent == null) {
                    data = uri;
                } else {
                    data = intent.getData();
                }
                invokeValueCallback(CollectionUtils3.listOfNotNull(data));
            } else {
                List<Uri> list;
                // Picker mode: the selected URIs must fit within maxCount (1 here), otherwise the
                // whole selection is dropped and the request is cancelled.
                if (!ImagePickerUtils.isWithinLimit(
                        list = ImagePickerUtils.getSelectedUris(intent), maxCount)) {
                    BizTagProvider.TAG_BUILDER.buildTag(this).debug(
                            "gallery result exceeds max count: " + list.size() + '/' + maxCount);
                    BaseWebViewImageChooser.cancelChooser(this, null, 1, null);
                } else {
                    invokeValueCallback(list);
                }
            }
        }
    }

    public static void cancelChooser(BaseWebViewImageChooser baseChooser,
            List uriList, int mask, Object disabledFixLockIntf) {
        // Bit 0 of mask replaces uriList with an empty list. Every call here passes mask 1, so 1 &
        // 1 = 1 and every cancel sends no files.
        if ((mask & 1) != 0) {
            uriList = EmptyList.INSTANCE;
        }
        baseChooser.invokeValueCallback(uriList);
    }

    public final void invokeValueCallback(List<? extends Uri> uriList) {
        Object[] uris;

        ValueCallback<Uri[]> valueCallback = this.filePathCallback;
        if (valueCallback != null) {
            // An empty list becomes a null array, which a WebView file chooser takes as a
            // cancelled request.
            List<? extends Uri> list = (!uriList.isEmpty()) ? uriList : null;
            if (list != null) {
                uris = list.toArray(new Uri[0]);
            } else {
                uris = null;
            }
            valueCallback.onReceiveValue((Uri[]) uris);
        }
        // Clearing both fields after delivery, even when the callback was already null, stops a
        // later result from invoking the same callback again. It also returns gallery handling to
        // single-URI mode.
        this.filePathCallback = null;
        this.maxCount = null;
        BizTagProvider.TAG_BUILDER.buildTag(this).info("invokeValueCallback uriCount:" + uriList.size());
    }

    @Override
    @NotNull
    public TagProvider getBizTag() {
        // A new ChooserBizTag is returned on each call; all instances give the same tag string.
        return new ChooserBizTag();
    }
}
