package cc.ralvovik.chinacity.utils.share;

import android.app.Activity;

/**
 * Collects what is shared: the activity that shares, the sheet's title, and the content (link,
 * image, title, summary). content() gives the content's setters; each setter returns the builder.
 */
public abstract class ShareBuilder {
    protected Activity activity;
    protected String title;
    protected String link;
    protected String image;
    protected String shareTitle;
    protected String sketch;
    private final Content content = new Content();

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Content content() {
        return content;
    }

    public abstract void show();

    public class Content {

        public ShareBuilder setLink(String link) {
            ShareBuilder.this.link = link;
            return ShareBuilder.this;
        }

        public ShareBuilder setImage(String image) {
            ShareBuilder.this.image = image;
            return ShareBuilder.this;
        }

        public ShareBuilder setShareTitle(String shareTitle) {
            ShareBuilder.this.shareTitle = shareTitle;
            return ShareBuilder.this;
        }

        public ShareBuilder setSketch(String sketch) {
            ShareBuilder.this.sketch = sketch;
            return ShareBuilder.this;
        }
    }
}
