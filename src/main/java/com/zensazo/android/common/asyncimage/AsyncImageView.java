/*
 * Image view that shows a drawable resource through the theme plugin and redraws it when the theme
 * changes. previewImage holds that resource id, and applyTheme always reloads it through
 * ThemePlugin. The local and remote flags only record settings, and isThemeApplied reads just the
 * remote one.
 */
package com.zensazo.android.common.asyncimage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.zensazo.android.common.theme.ThemeMode;
import com.zensazo.android.common.theme.ThemePlugin;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ThemeAware;

/**
 * 支持主题的图片控件
 */
public class AsyncImageView extends ImageView implements ThemeAware
{
    public int previewImage;
    public boolean localThemeEnabled;
    public boolean remoteThemeEnabled;
    public static ExecutorService EXECUTOR = Executors
            .newFixedThreadPool(3);
    
    public enum Mode
    {
        NONE,
        LOCAL,
        REMOTE
    }

    public interface ImageLoadedCallback
    {
    	void onImageLoaded(boolean success);
    }
    
    public ImageLoadedCallback loadedCallback;

    {
        LayoutInflater.from(getContext());
    }

    public AsyncImageView(Context context)
    {
        super(context);
    }

    public AsyncImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public AsyncImageView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }
    
    private void setPreviewImage(int res)
    {
        this.previewImage = res;
        ThemePlugin.getInstance().setImageResource(getContext(), this, previewImage);
    }
    
    public void setImageLoadedCallback(ImageLoadedCallback callback)
    {
    	this.loadedCallback = callback;
    }

    @Override
    public void applyTheme()
    {
    	// Unlike the round variant, there is no loaded state here, so a theme change always puts
    	// the preview resource back.
    	getThemePlugin().setImageResource(getContext(), this, previewImage);
    }

    public ThemePlugin getThemePlugin()
    {
    	return ThemePlugin.getInstance();
    }

    @Override
    public boolean isThemeApplied()
    {
        // The local flag plays no part here: for example, local=true with remote=false gives false
        // even in a themeable context.
        return ThemeMode.isThemeable(getContext()) && remoteThemeEnabled;
    }

    public void setThemeEnable(boolean local, boolean remote)
    {
        this.localThemeEnabled = local;
        this.remoteThemeEnabled = remote;
    }
}
