/*
 * Implements the picture selector's image-loading interface with Coil's `ImageView.load`, one load
 * per call, and never uses the `Context` argument. Sized loads cap decoding at `maxWidth` by
 * `maxHeight`, and cover and grid loads crossfade. The pause and resume hooks do nothing, so
 * requests already started are never held back.
 */
package com.lw.common.camera

import android.content.Context
import android.widget.ImageView
import coil.load
import com.luck.picture.lib.engine.ImageEngine

/**
 * 相册选择器用 Coil 加载图片
 */
class CoilEngine : ImageEngine {
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        imageView.load(url)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        imageView.load(url) { size(maxWidth, maxHeight) }
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        imageView.load(url) { crossfade(true) }
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        imageView.load(url) { crossfade(true) }
    }

    override fun pauseRequests(context: Context) {}

    override fun resumeRequests(context: Context) {}
}
