/*
 * Binds the replies of a circle comment, taken from CircleTalkAgainModel.getDatas(), into rows of
 * item_circle_talk_layout showing avatar, name, time, like count and body. Each row's like area
 * sends CircleActionUtils.zan for the reply id, then flips is_zan and adjusts the zhi_zan count
 * both on screen and in the model, so a later rebind shows the same state. The like count is kept
 * as a string and parsed to an int for each change. The nested comment section of every row is
 * hidden.
 */
package cc.ralvovik.chinacity.allcustomadapter.circlepage;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.ralvovik.chinacity.allcustomadapter.MainHold;
import cc.ralvovik.chinacity.customview.CircleImageView;
import cc.ralvovik.chinacity.model.circlepage.CircleTalkAgainModel;
import cc.ralvovik.chinacity.utils.CircleActionUtils;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;

public class CustomCircleTalkInTalkAdapter extends RecyclerView.Adapter<MainHold> {

    private Context context;

    private CircleTalkAgainModel model;

    public CustomCircleTalkInTalkAdapter(Context context, CircleTalkAgainModel model) {
        this.context = context;
        this.model = model;
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the model's list, so the model must hold a non-null
        // list before the adapter is attached.
        return model.getDatas().size();
    }

    @Override
    public void onBindViewHolder(@NonNull final MainHold holder, final int position) {
        if (holder instanceof ItemHolder) {
            ((ItemHolder) holder).commentLayout.setVisibility(View.GONE);
            // A Glide load starts only for a non-empty avatar URL; otherwise no load is started
            // and the view keeps its current image.
            if (model.getDatas().get(position).getAvatar() != null && !model.getDatas().get(position).getAvatar().equals("")) {
                Glide.with(context).load(model.getDatas().get(position).getAvatar()).into(((ItemHolder) holder).avatarView);
            }
            ((ItemHolder) holder).nameText.setText(model.getDatas().get(position).getName());
            ((ItemHolder) holder).timeText.setText(model.getDatas().get(position).getTime());
            ((ItemHolder) holder).zanCountText.setText(model.getDatas().get(position).getZhi_zan());
            ((ItemHolder) holder).bodyText.setText(model.getDatas().get(position).getBody());
            // is_zan equal to 1 shows the liked icon; any other value shows the unliked one.
            if (model.getDatas().get(position).getIs_zan() == 1) {
                ((ItemHolder) holder).zanIcon.setImageResource(R.mipmap.zanselect);
            } else {
                ((ItemHolder) holder).zanIcon.setImageResource(R.mipmap.zan2);
            }
            // Toggle the like state and update the counter locally
            ((ItemHolder) holder).zanLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (model.getDatas().get(position).getIs_zan() == 1) {
                        // The same zan call is sent in both branches; only the local state
                        // differs, e.g. unliking a reply with count "5" shows "4" and stores "4".
                        CircleActionUtils.zan(model.getDatas().get(position).getId());
                        model.getDatas().get(position).setIs_zan(0);
                        ((ItemHolder) holder).zanCountText.setText((Integer.parseInt(model.getDatas().get(position).getZhi_zan()) - 1) + "");
                        // The model is updated after the text by re-parsing the old count, so the
                        // view and the model end with the same value.
                        model.getDatas().get(position).setZhi_zan((Integer.parseInt(model.getDatas().get(position).getZhi_zan()) - 1) + "");
                        ((ItemHolder) holder).zanIcon.setImageResource(R.mipmap.zan2);
                    } else {
                        // Liking sends the same call, then sets is_zan to 1 before the count is
                        // changed.
                        CircleActionUtils.zan(model.getDatas().get(position).getId());
                        model.getDatas().get(position).setIs_zan(1);
                        if (model.getDatas().get(position).getZhi_zan().equals("") && model.getDatas().get(position).getZhi_zan().equals("0")) {
                            ((ItemHolder) holder).zanCountText.setText("1");
                        } else {
                            ((ItemHolder) holder).zanCountText.setText((Integer.parseInt(model.getDatas().get(position).getZhi_zan()) + 1) + "");
                        }
                        // The stored count becomes the old value plus one, e.g. "3" becomes "4",
                        // matching the text set just above.
                        model.getDatas().get(position).setZhi_zan((Integer.parseInt(model.getDatas().get(position).getZhi_zan()) + 1) + "");
                        ((ItemHolder) holder).zanIcon.setImageResource(R.mipmap.zanselect);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_circle_talk_layout, parent, false));
    }

    public class ItemHolder extends MainHold {
        private CircleImageView avatarView;
        /**
         * zanCountText both displays the like count and is rewritten directly by the like click
         * handler.
         */
        private TextView nameText, timeText, zanCountText, bodyText;
        private LinearLayout zanLayout, commentLayout;
        private ImageView zanIcon;

        public ItemHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.iv_userzanimg);
            zanIcon = itemView.findViewById(R.id.iv_zan_is);
            nameText = itemView.findViewById(R.id.tv_username);
            timeText = itemView.findViewById(R.id.tv_time);
            zanCountText = itemView.findViewById(R.id.tv_top_num);
            // talkCountText and talkLayout are looked up but kept only as locals, so binding never
            // touches them.
            TextView talkCountText = itemView.findViewById(R.id.talk_num);
            bodyText = itemView.findViewById(R.id.tv_circle_title);
            zanLayout = itemView.findViewById(R.id.ll_zan_talk);
            LinearLayout talkLayout = itemView.findViewById(R.id.ll_talk_total);
            // commentLayout is kept as a field so onBindViewHolder can hide it on every row.
            commentLayout = itemView.findViewById(R.id.ll_pinglun);
        }
    }
}
