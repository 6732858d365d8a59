package cc.ralvovik.chinacity.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.module.GlideModule;

import java.io.InputStream;

/**
 * The Glide module of the manifest: with the system property chinacity.server set, a picture
 * address on one of the fixed media hosts (*.example, the aliyuncs bucket) loads from
 * <server>oss/<key>, the bucket OssUploader writes to; without it every address stays as it is.
 * The video players take their addresses through map too.
 */
public class MediaGlideModule implements GlideModule {

    public static String map(String url) {
        String server = System.getProperty("chinacity.server");
        return server == null ? url : url.replaceFirst("^https?://[^/]*(\\.example|aliyuncs\\.com)/", server + "oss/");
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        registry.prepend(String.class, InputStream.class, new ModelLoaderFactory<String, InputStream>() {
            @Override
            public ModelLoader<String, InputStream> build(MultiModelLoaderFactory factory) {
                final ModelLoader<GlideUrl, InputStream> urls = factory.build(GlideUrl.class, InputStream.class);
                return new ModelLoader<String, InputStream>() {
                    @Override
                    public LoadData<InputStream> buildLoadData(String model, int width, int height, Options options) {
                        return urls.buildLoadData(new GlideUrl(map(model)), width, height, options);
                    }

                    @Override
                    public boolean handles(String model) {
                        return !map(model).equals(model);
                    }
                };
            }

            @Override
            public void teardown() {
            }
        });
    }
}
