/*
 * Frame layout that inflates the certificate layout into itself. It then binds four views by
 * resource name through Injector: an avatar image, a content text, a date text and a QR code
 * image.
 */
package com.vallenix.android.zebraenglish.episode.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallenix.android.zebraenglish.ui.layout.YtkFrameLayout;
import com.zensazo.android.common.injector.Injector;
import com.zensazo.android.common.injector.ViewId;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.LayoutIds;

public final class CertificateView extends YtkFrameLayout
{
    @ViewId(resName = "image_avatar")
    private ImageView avatarImage;
    @ViewId(resName = "text_content")
    private TextView contentText;
    @ViewId(resName = "text_date")
    private TextView dateText;
    @ViewId(resName = "image_qrcode")
    private ImageView qrcodeImage;
    
    public CertificateView(@NotNull final Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }
    
    @Override
    public void initView(@Nullable final Context context, @Nullable final LayoutInflater inflater, @Nullable final AttributeSet set) {
        // Inflation happens only with a non-null inflater, but injection runs either way, so with
        // a null inflater there are no inflated children for the fields to bind to.
        if (inflater != null) {
            inflater.inflate(LayoutIds.episode_view_certificate, this);
        }
        Injector.inject(this, this);
    }
}
