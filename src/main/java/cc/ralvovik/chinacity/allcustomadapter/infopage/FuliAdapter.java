/*
 * Shows a list of strings as tag rows inflated from item_fuli_pzhi, one tag per row. The mode is
 * stored at construction and decides the row count: modes 0 and 1 show every item, and any other
 * mode shows none. Binding is identical in both modes and puts the item text into the row's single
 * TextView.
 */
package cc.ralvovik.chinacity.allcustomadapter.infopage;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cc.ralvovik.chinacity.allcustomadapter.MainHold;

import cn.weixianyu.xianyushichuang.R;

import java.util.ArrayList;

public class FuliAdapter extends RecyclerView.Adapter<MainHold> {
    private Context context;
    /**
     * This initial empty list is replaced by the constructor argument, so a null list makes
     * getItemCount throw in modes 0 and 1.
     */
    private ArrayList<String> items = new ArrayList<>();
    private int mode = 0;

    @Override
    public void onBindViewHolder(@NonNull MainHold holder, int position) {
        if (holder instanceof FuliAdapter.ImageHolder) {
            if (mode == 0) {
                ((ImageHolder) holder).tagText.setText(items.get(position));
            } else {
                ((ImageHolder) holder).tagText.setText(items.get(position));
            }
        }
    }

    @Override
    public int getItemCount() {
        if (mode == 0) {
            return items.size();
        } else if (mode == 1) {
            return items.size();
        }
        // For example, mode 2 with five items reports 0 rows, so onBindViewHolder is never called.
        return 0;
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FuliAdapter.ImageHolder(LayoutInflater.from(context).inflate(R.layout.item_fuli_pzhi, parent, false));
    }

    public FuliAdapter(Context context, int mode, ArrayList<String> items) {
        String[] facilityTags = {"\u5e8a", "\u8863\u67dc", "\u6c99\u53d1", "\u51b0\u7bb1", "\u7a7a\u8c03", "\u7535\u89c6",
                "\u6d17\u8863\u673a", "\u70ed\u6c34\u5668", "\u5bbd\u5e26", "\u6696\u6c14", "\u5fae\u6ce2\u7089",
                "\u71c3\u6c14\u7076", "\u9633\u53f0", "\u536b\u751f\u95f4"};
        String[] benefitTags = {"\u4e94\u9669\u4e00\u91d1", "\u5e74\u5e95\u53cc\u85aa", "\u5468\u672b\u53cc\u4f11",
                "\u5305\u5403", "\u5305\u4f4f", "\u623f\u8865", "\u8bdd\u8865", "\u4ea4\u901a\u8865\u52a9",
                "\u996d\u8865", "\u52a0\u73ed\u8865\u52a9"};
        this.context = context;
        this.mode = mode;
        this.items = items;
    }

    /**
     * Holds the single TextView that a tag row needs, looked up once when the row is inflated.
     */
    public class ImageHolder extends MainHold {
        private TextView tagText;
        public ImageHolder(View itemView) {
            super(itemView);
            tagText = (TextView) itemView.findViewById(R.id.tv_tag);
        }
    }
}
