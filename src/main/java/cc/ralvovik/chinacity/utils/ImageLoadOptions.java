package cc.ralvovik.chinacity.utils;

import com.bumptech.glide.request.RequestOptions;

/**
 * Glide options for list thumbnails: the picture fills its view, cropped at the centre.
 */
public class ImageLoadOptions {

    public static RequestOptions defaultOptions() {
        return new RequestOptions().centerCrop();
    }
}
