package com.vallenix.android.zebraenglish.startup;

import androidx.core.content.FileProvider;

/**
 * Pandora 使用的 FileProvider
 */
public final class PandoraInitHelper$PandoraFileProvider extends FileProvider {
}
