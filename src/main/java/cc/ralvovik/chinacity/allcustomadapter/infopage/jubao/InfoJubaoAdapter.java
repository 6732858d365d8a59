/*
 * Backs a single-choice list of reason strings, where each row has a label and a radio button. A
 * tap on either the radio or the whole row records that row as selected, passes its text to the
 * owning screen's setReason, and rebinds every row so that only the selected row is checked. The
 * screen that receives the reason is fixed at construction: each of the two constructors stores
 * one activity and sets sourceType, and onBindViewHolder branches on sourceType to reach it. The
 * first row starts checked, but nothing reaches the screen until a tap.
 */
package cc.ralvovik.chinacity.allcustomadapter.infopage.jubao;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import cc.ralvovik.chinacity.allcustomadapter.MainHold;
import cc.ralvovik.chinacity.circlepagecopy.commentjubao.CommentJubaoActivity;
import cc.ralvovik.chinacity.infopage.jubaoinfo.JubaoInfoActivity;

import cn.weixianyu.xianyushichuang.R;

import java.util.ArrayList;

public class InfoJubaoAdapter extends RecyclerView.Adapter<MainHold> {
    private Context context;
    private ArrayList<String> items;
    // 资源类型
    private int sourceType = 0;
    // 处理返回事件
    private JubaoInfoActivity infoActivity;
    private CommentJubaoActivity commentActivity;
    /**
     * Used from JubaoInfoActivity. sourceType keeps its default of 0, so taps go to infoActivity,
     * and commentActivity is left unset.
     */
    public InfoJubaoAdapter(JubaoInfoActivity context, ArrayList<String> items) {
        this.context = context;
        this.items = items;
        this.infoActivity = context;
    }

    /**
     * Index of the checked row. It starts at 0, so the first row is checked on the first bind.
     * Only the tap listeners change it, and it is not adjusted when items changes.
     */
    private int selectedPosition = 0;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type is ignored because every row uses the same layout.
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_jubao_item_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MainHold mainHold, final int position) {

        if (mainHold instanceof ItemHolder) {
            // Both branches bind rows the same way and differ only in which activity's setReason
            // receives the tapped text.
            if (sourceType == 0) {
                ItemHolder holder = (ItemHolder) mainHold;
                holder.nameText.setText(items.get(position));

                // Both states are set explicitly because holders are recycled: a holder that was
                // checked at another position would otherwise keep its checked look here.
                if (position == selectedPosition) {
                    holder.jubaoRadio.setChecked(true);
                } else {
                    holder.jubaoRadio.setChecked(false);
                }
                // A tap on the radio itself does exactly what a tap on the row does.
                holder.jubaoRadio.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedPosition = position;
                        infoActivity.setReason(items.get(position));
                        // Rebinds all rows rather than only the two that changed, so the
                        // previously checked radio is cleared by the position check above.
                        notifyDataSetChanged();
                    }
                });

                holder.totalLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedPosition = position;
                        infoActivity.setReason(items.get(position));
                        notifyDataSetChanged();
                    }
                });
            } else {
                ItemHolder holder = (ItemHolder) mainHold;
                holder.nameText.setText(items.get(position));

                if (position == selectedPosition) {
                    holder.jubaoRadio.setChecked(true);
                } else {
                    holder.jubaoRadio.setChecked(false);
                }
                holder.jubaoRadio.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedPosition = position;
                        commentActivity.setReason(items.get(position));
                        notifyDataSetChanged();
                    }
                });

                holder.totalLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedPosition = position;
                        commentActivity.setReason(items.get(position));
                        notifyDataSetChanged();
                    }
                });
            }
        }
    }

    /**
     * Caches the label, radio and row container of an inflated row so that binding does not look
     * them up again.
     */
    public class ItemHolder extends MainHold {
        TextView nameText;
        RadioButton jubaoRadio;
        LinearLayout totalLayout;
        public ItemHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
            jubaoRadio = itemView.findViewById(R.id.rb_jubao);
            totalLayout = itemView.findViewById(R.id.ll_total);
        }
    }

    /**
     * Used from CommentJubaoActivity. Setting sourceType to 1 sends taps to commentActivity, and
     * infoActivity stays unset.
     */
    public InfoJubaoAdapter(CommentJubaoActivity context, ArrayList<String> items) {
        this.context = context;
        this.items = items;
        this.commentActivity = context;
        this.sourceType = 1;
    }

}
