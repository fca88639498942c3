/*
 * Uploads a recorded audio file off the main thread and reports the result to the recording
 * fragment. onPreExecute shows a loading dialog, and doInBackground uploads the file to a path
 * from the media service's audio helper. onPostExecute hides the dialog, then either calls the
 * fragment's callback with code 1 and schedules the dialog's dismissal, or shows an upload-failed
 * toast.
 */
package com.vallenix.android.zebraenglish.web.fragment;

import android.content.Context;
import android.os.AsyncTask;

import com.vallenix.android.zebraenglish.exhibit.utils.AudioUploadUtils;
import com.vallenix.android.zebraenglish.share.data.ResourceMeta;
import com.vallenix.android.zebraenglish.util.ZebraToastUtilKt;
import com.vallenix.android.zebraenglish.web.DismissAudioRecordRunnable;
import com.vallenix.android.zebraenglish.web.BaseWebAppActivity;
import com.zebra.curry.resources.LangUtils;
import com.zebra.service.media.ZebraMediaServiceApi;

import java.io.File;

import unnamed.AppUtils2;
import unnamed.Logger3;
import unnamed.LoadingDialog;
import unnamed.PathResolver;
import unnamed.StringIds;

public class AudioUploadTask extends AsyncTask<Void, Void, ResourceMeta> {

    public final String filePath;

    public final AudioRecordFragment fragment;

    public AudioUploadTask(AudioRecordFragment fragment, String filePath) {
        super();
        this.fragment = fragment;
        this.filePath = filePath;
    }


    @Override
    public ResourceMeta doInBackground(Void... params) {
        ResourceMeta resourceMeta = null;
        try {
            String resultPath;

            PathResolver pathResolver = ZebraMediaServiceApi.INSTANCE.getAudioFileHelper();
            String cloudPath = pathResolver.formatPath(4, 0, 0, "m4a");

            File file = new File(filePath);
            Context context = fragment.getContext();
            // getContext returns null once the fragment is detached, and in that case the upload
            // is skipped.
            if (file.exists() && context != null) {
                resultPath = AudioUploadUtils.simpleUploadAudioFileSync(context, cloudPath, file);
            } else {
                resultPath = null;
            }

            resourceMeta = new ResourceMeta();
            resourceMeta.setResourceId(resultPath);
        } catch (Throwable e) {
            // An exception from formatting the path or from the upload leaves resourceMeta null,
            // so the failure toast shows.
            Logger3.logThrowable(fragment.getContext(), "", e);
        }
        return resourceMeta;
    }

    @Override
    public void onPostExecute(ResourceMeta resourceMeta) {
        super.onPostExecute(resourceMeta);
        // Closes the loading dialog opened in onPreExecute on every path, success or failure.
        fragment.mContextDelegate.dismissDialog(LoadingDialog.class);
        if (resourceMeta != null) {
            // With no callback set, the upload result is dropped and no delayed dismissal is
            // scheduled.
            if (fragment.recordCallback != null) {

                // The recorded time in milliseconds goes in as the callback's third argument.
                long audioLength = AudioRecordFragment.getVoicePanel(fragment).getRecordedTimeInMs();
                fragment.recordCallback.onRecorderFinished(1, resourceMeta, audioLength);
                // The dialog is dismissed 100 ms later rather than right away.
                AppUtils2.mainHandler.postDelayed(new DismissAudioRecordRunnable((BaseWebAppActivity) fragment.getActivity()), 100);
            }
        } else {
            // 上传失败
            ZebraToastUtilKt.showImageToast(LangUtils.formatString(StringIds.zebra_common_upload_failed), false);
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        fragment.mContextDelegate.showDialog(LoadingDialog.class, null);
    }
}
