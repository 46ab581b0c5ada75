/*
 * registerComponents is the one hook used. It prepends a factory whose loader turns an http or
 * https String into the URL that BaseModel.serverUrl returns, and then lets the wrapped GlideUrl
 * loader do the fetch.
 */
package io.dcloud.clgyykfq.system;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader;
import com.bumptech.glide.module.GlideModule;
import com.kear.mvp.base.BaseModel;

import java.io.InputStream;

/**
 * Sends every http(s) picture that Glide loads to the server that the clgyykfq.server setting
 * names (BaseModel.serverUrl); without the setting the URL goes out as written. Declared in the
 * manifest, where Glide reads modules when no generated module exists.
 */
public class ServerGlideModule implements GlideModule {
    /**
     * Glide's default options are kept.
     */
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // prepend puts this loader before Glide's built-in String loaders, so it gets the first
        // chance at each String model.
        registry.prepend(String.class, InputStream.class, new ModelLoaderFactory<String, InputStream>() {
            @NonNull
            @Override
            public ModelLoader<String, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
                // The wrapped loader comes from multiFactory, so the network fetch stays with
                // whatever GlideUrl loader Glide has registered.
                return new BaseGlideUrlLoader<String>(multiFactory.build(GlideUrl.class, InputStream.class)) {
                    @Override
                    protected String getUrl(String model, int width, int height, Options options) {
                        // width and height are ignored, so every requested size uses the same
                        // rewritten URL.
                        return BaseModel.serverUrl(model);
                    }

                    @Override
                    public boolean handles(@NonNull String model) {
                        return model.startsWith("http://") || model.startsWith("https://");
                    }
                };
            }

            @Override
            public void teardown() {
            }
        });
    }
}
