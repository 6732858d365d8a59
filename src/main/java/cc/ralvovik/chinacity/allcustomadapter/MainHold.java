/*
 * Empty RecyclerView holder that the circle-page adapters use as their shared holder type.
 */
package cc.ralvovik.chinacity.allcustomadapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class MainHold extends RecyclerView.ViewHolder {

    public MainHold(View itemView) {
        super(itemView);
    }
}
