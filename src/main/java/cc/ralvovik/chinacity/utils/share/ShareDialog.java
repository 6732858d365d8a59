/*
 * Joins the non-empty content fields into one plain-text message and hands it to the system
 * chooser.
 */
package cc.ralvovik.chinacity.utils.share;

import android.content.Intent;

/**
 * Opens the system share sheet with the title, summary, picture and link as one text.
 */
public class ShareDialog extends ShareBuilder {

    @Override
    public void show() {
        StringBuilder text = new StringBuilder();
        // Order is title, summary, image, link; null or empty parts are dropped, so only a title
        // and link give "title\nlink".
        for (String part : new String[]{shareTitle, sketch, image, link}) {
            if (part != null && !part.isEmpty()) {
                if (text.length() > 0) {
                    text.append("\n");
                }
                text.append(part);
            }
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, shareTitle);
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        // setActivity must have been called first; the chooser's heading is the sheet title.
        activity.startActivity(Intent.createChooser(intent, title));
    }
}
