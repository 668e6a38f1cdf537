package com.fenvatec.lib_common.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.fenvatec.biz_base.ext.defaultClient
import java.io.InputStream

/**
 * The app's Glide module; Glide's annotation processor makes GlideApp from it. Images load through
 * the app's shared OkHttp client.
 */
@GlideModule
class HiGlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(defaultClient))
    }

    override fun isManifestParsingEnabled(): Boolean = false
}
