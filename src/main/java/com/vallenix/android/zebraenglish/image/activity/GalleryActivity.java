/*
 * A full-screen pager over the items of a gallery handed over through static fields on
 * ExecutorHelper, which must be filled before this activity starts or it finishes at once. The
 * rest of setup waits on a storage-permission request: its callback reads the display flags from
 * the intent, builds the pager adapter and jumps to the gallery's start index. Each page is a
 * GalleryFragment that gets its item as JSON plus the same flags. Deletions posted by fragments
 * edit galleryData, set dataChanged and refresh the pager, and back navigation then returns the
 * edited gallery as JSON.
 */
package com.vallenix.android.zebraenglish.image.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity;
import com.vallenix.android.zebraenglish.image.data.GalleryAttachment;
import com.vallenix.android.zebraenglish.image.data.GalleryData;
import com.vallenix.android.zebraenglish.image.data.GalleryItem;
import com.vallenix.android.zebraenglish.image.fragment.GalleryFragment;
import com.zensazo.android.common.data.BaseData;
import com.zensazo.android.common.injector.ViewId;
import com.zebra.android.common.util.PermissionRequestHelper;
import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.android.ui.ZToast;
import com.zebra.curry.resources.LangUtils;

import java.util.List;

import kotlin.jvm.functions.Function0;

import unnamed.ActivitySpeedTracker;
import unnamed.ExecutorHelper;
import unnamed.LayoutIds;
import unnamed.SaveItemAction;
import unnamed.StringIds;
import kotlin.Unit;

@Route(path = "/gallery/GalleryActivity")
public class GalleryActivity extends ZBBaseActivity implements GalleryFragment.Host {
    @ViewId(resName = "view_pager")
    private ViewPager viewPager;

    public GalleryData galleryData;
    public GalleryPagerAdapter pagerAdapter;
    public List<GalleryAttachment> attachments;
    public boolean deletable;
    public boolean savable;
    public boolean sharable;
    public boolean deleteConfirm;
    public boolean showBack;
    public int imageId;
    public boolean ignoreToastAfterDelete;
    /**
     * Set only by a delete; when true, back navigation returns the edited gallery instead of the
     * default behaviour.
     */
    public boolean dataChanged;

    public class GalleryPagerAdapter extends FragmentStatePagerAdapter {
        public GalleryPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            if (galleryData == null) {
                return 0;
            }
            return galleryData.getCount();
        }

        @Override
        public int getItemPosition(Object object) {
            GalleryFragment fragment = (GalleryFragment) object;
            int index = galleryData.indexOfItem(fragment.galleryItem);
            if (index < 0) {
                return POSITION_NONE;
            }
            return index;
        }

        @Override
        public Fragment getItem(int position) {
            BaseData baseData = galleryData.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putString("gallery_item", baseData.writeJson());
            bundle.putBoolean("deletable", deletable);
            bundle.putBoolean("savable", savable);
            bundle.putBoolean("delete_confirm", deleteConfirm);
            bundle.putBoolean("show_back", showBack);
            bundle.putInt("image_id", imageId);
            bundle.putBoolean("sharable", sharable);
            Fragment fragment = new GalleryFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.image_activity_gallery;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivitySpeedTracker.markStart(this);
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        try {
            // Static hand-off slots; the activity reads them once here and keeps its own
            // references.
            galleryData = ExecutorHelper.galleryData;
            attachments = ExecutorHelper.attachments;
        } catch (Exception ignored) {
        }

        // Without gallery data there is nothing to page through, so the activity closes before the
        // permission request or any adapter is created.
        if (galleryData == null) {
            finish();
            return;
        }

        // All remaining setup runs only when the helper invokes this callback. Until then
        // pagerAdapter stays null, which getCurrentFragment checks for.
        PermissionRequestHelper.INSTANCE.requestPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE", new Function0() {
            @Override
            public Object invoke() {
                // Locks to portrait unless the caller asked for rotation or the device is flagged
                // as special by ProductConfigManager.
                if (!getIntent().getBooleanExtra("rotatable", false) && !ProductConfigManager.isSpecialDevice()) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }

                deletable = getIntent().getBooleanExtra("deletable", false);
                savable = getIntent().getBooleanExtra("savable", false);
                sharable = getIntent().getBooleanExtra("sharable", false);
                deleteConfirm = getIntent().getBooleanExtra("delete_confirm", false);
                showBack = getIntent().getBooleanExtra("show_back", false);

                // Zero, the default when the extra is absent, is passed to fragments unchanged.
                imageId = getIntent().getIntExtra("image_id", 0);
                ignoreToastAfterDelete = getIntent().getBooleanExtra("ignore_toast_after_delete", false);

                pagerAdapter = new GalleryPagerAdapter(getSupportFragmentManager());
                viewPager.setAdapter(pagerAdapter);
                // Opens on the gallery's own start index rather than the first page.
                viewPager.setCurrentItem(galleryData.getIndex());
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public List<GalleryAttachment> getAttachments() {
        return attachments;
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivitySpeedTracker.reportEnd(this);
    }

    @Override
    public void onBackPressed() {
        // After any delete, returns RESULT_OK with the current gallery serialized, so the caller
        // can replace its copy; the default back behaviour would return no data.
        if (dataChanged) {
            Intent intent = new Intent();
            intent.putExtra("gallery_data", galleryData.writeJson());
            setResult(RESULT_OK, intent);
            finish();
            return;
        }

        super.onBackPressed();
    }

    public GalleryFragment getCurrentFragment() {
        // instantiateItem returns the existing fragment for the current page when the adapter
        // already holds one, so this yields the page on screen.
        return pagerAdapter == null ? null :
                ((GalleryFragment) pagerAdapter.instantiateItem(viewPager, viewPager.getCurrentItem()));
    }

    @Override
    public void saveItem(GalleryItem item) {
        // Saving needs the same storage permission, so the save is wrapped in another request and
        // SaveItemAction runs only through its callback.
        PermissionRequestHelper.INSTANCE.requestPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE", new SaveItemAction(this, item));
    }

    @Override
    public void deleteItem(GalleryItem item) {
        // Posted to the pager so the edit and notifyDataSetChanged run after the current event,
        // outside the fragment's own call. The item removed is the one at the pager's current
        // index at that moment.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                dataChanged = true;
                galleryData.removeItem(viewPager.getCurrentItem());
                pagerAdapter.notifyDataSetChanged();
                // With the last item gone, back is triggered; because dataChanged is already true,
                // it finishes with the empty gallery as the result. The toast below is still shown
                // in that case.
                if (galleryData.getCount() == 0) {
                    onBackPressed();
                }

                if (!ignoreToastAfterDelete) {
                    ZToast.INSTANCE.showMessage(LangUtils.getString(StringIds.zebra_common_image_deleted));
                }
            }
        });
    }
}
