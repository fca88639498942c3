/*
 * RecordingChooser keeps the chooser's own logic but replaces its starts with a recorder and uses
 * the application as context. Each test loads a WebView at an upload address and hands it to
 * onShowFileChooser with its params and callback; the page's query parameters vary from test to
 * test. A test then checks the recorded intent and feeds onActivityResult the recorded request
 * code. The result goes to the page's ValueCallback, and filePathCallback is cleared afterwards.
 */
package com.vallenix.android.zebraenglish.web.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.PermissionRequester;

/**
 * A page that asks for a gallery-only chooser gets the system picker, and the picked image (or an
 * empty answer on cancel) goes back to the page's callback once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BaseWebViewImageChooserTest {

    /** A chooser whose host records the intents it is asked to start. */
    static final class RecordingChooser extends BaseWebViewImageChooser {
        /**
         * started and codes are filled together, so index i of each describes the same start.
         */
        final List<Intent> started = new ArrayList<>();
        final List<Integer> codes = new ArrayList<>();

        @Override
        public Context getContext() {
            return RuntimeEnvironment.getApplication();
        }

        @Override
        public PermissionRequester getDelegate() {
            // No permission requester is given.
            return null;
        }

        @Override
        public void startActivity(Intent intent, int requestCode) {
            started.add(intent);
            codes.add(requestCode);
        }

        @Override
        public RuntimeException startChooserActivity(Intent intent, int requestCode) {
            // Chooser starts go to the same recorder, so both kinds of start appear in started;
            // returning null reports no failure.
            startActivity(intent, requestCode);
            return null;
        }
    }

    static final class NoParams extends WebChromeClient.FileChooserParams {
        @Override public int getMode() { return MODE_OPEN; }
        @Override public String[] getAcceptTypes() { return new String[]{"image/png"}; }
        @Override public boolean isCaptureEnabled() { return false; }
        @Override public CharSequence getTitle() { return null; }
        @Override public String getFilenameHint() { return null; }
        @Override public Intent createIntent() { return null; }
    }

    static final class MixedTypes extends WebChromeClient.FileChooserParams {
        @Override public int getMode() { return MODE_OPEN; }
        /**
         * One entry holds two types separated by a comma, with a space and upper case, and there
         * is also an empty entry; the test expects ["image/png", "video/mp4"], split, trimmed,
         * lower-cased and with the empty entry gone.
         */
        @Override public String[] getAcceptTypes() { return new String[]{"image/png, VIDEO/MP4", ""}; }
        @Override public boolean isCaptureEnabled() { return false; }
        @Override public CharSequence getTitle() { return null; }
        @Override public String getFilenameHint() { return null; }
        @Override public Intent createIntent() { return null; }
    }

    static final class Answers implements ValueCallback<Uri[]> {
        /**
         * Every answer is appended, so the list's size counts how often the page was answered.
         */
        final List<Uri[]> received = new ArrayList<>();

        @Override
        public void onReceiveValue(Uri[] value) {
            received.add(value);
        }
    }

    private WebView pageAt(String url) {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        // Loading sets the page address whose query the tests vary.
        webView.loadUrl(url);
        return webView;
    }

    @Test
    public void galleryOnlyPageOpensThePickerAndGetsThePickedImage() {
        RecordingChooser chooser = new RecordingChooser();
        Answers answers = new Answers();

        boolean handled = chooser.onShowFileChooser(pageAt("https://web.test/upload?onlyGallery=true"), answers, new NoParams());

        assertTrue(handled);
        assertEquals(1, chooser.started.size());
        assertEquals(Intent.ACTION_PICK, chooser.started.get(0).getAction());
        assertEquals("image/*", chooser.started.get(0).getType());
        // The result has to come back under this same request code, and the later tests pass 233
        // to onActivityResult.
        assertEquals(233, (int) chooser.codes.get(0));

        Uri picked = Uri.parse("content://media/external/images/media/7");
        // With RESULT_OK and data set, the page gets a one-element array holding that URI.
        chooser.onActivityResult(233, Activity.RESULT_OK, new Intent().setData(picked));

        assertEquals(1, answers.received.size());
        assertArrayEquals(new Uri[]{picked}, answers.received.get(0));
        // The callback is dropped after the answer, so a later result cannot answer the page a
        // second time.
        assertNull(chooser.filePathCallback);
    }

    @Test
    public void pageAcceptTypesReachThePickerSplitAndCleaned() {
        RecordingChooser chooser = new RecordingChooser();
        // Adding useAcceptType=true switches the start to GET_CONTENT, with the page's types given
        // in EXTRA_MIME_TYPES.
        chooser.onShowFileChooser(pageAt("https://web.test/upload?onlyGallery=true&useAcceptType=true"), new Answers(), new MixedTypes());

        assertEquals(1, chooser.started.size());
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.started.get(0).getAction());
        assertArrayEquals(new String[]{"image/png", "video/mp4"},
                chooser.started.get(0).getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
    }

    @Test
    public void cancelledPickerAnswersThePageWithNothing() {
        RecordingChooser chooser = new RecordingChooser();
        Answers answers = new Answers();
        chooser.onShowFileChooser(pageAt("https://web.test/upload?onlyGallery=true"), answers, new NoParams());

        // A cancel with no intent still answers the page once, with null instead of an array.
        chooser.onActivityResult(233, Activity.RESULT_CANCELED, null);

        assertEquals(1, answers.received.size());
        assertNull(answers.received.get(0));
    }
}
