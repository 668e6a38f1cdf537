/*
 * Configures Glide for the app: registerComponents swaps the network loader, and manifest parsing
 * is switched off.
 */
package com.fenvatec.lib_common.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

/**
 * The app's Glide module; Glide's annotation processor makes GlideApp from it (before the Kotlin
 * sources are compiled, which use GlideApp). Images load through the app's shared OkHttp client.
 */
@GlideModule
public final class HiGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // replace drops every registered GlideUrl-to-InputStream loader, so all URL loads go
        // through this factory.
        registry.replace(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(com.fenvatec.biz_base.ext.NetworkExtKt.getDefaultClient()));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false stops Glide scanning the manifest for legacy module entries, so only
        // annotated modules configure it.
        return false;
    }
}
