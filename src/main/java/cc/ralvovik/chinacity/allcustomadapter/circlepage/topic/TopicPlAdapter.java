/*
 * Renders the posts inside a topic as feed rows that can carry text, an address, a video or
 * images, along with like, comment and share actions. onBindViewHolder first hides every optional
 * view, then shows only the parts the row's DatasBean calls for, so recycled holders never keep
 * another post's media. The like flag lives in checkedStates: setItemChecked fills it, and it is
 * read back only when the like button is tapped, where it goes to the OnItemActionListener the
 * host set. The text, media and comment areas all open CircleContentActivity with the post id.
 */
package cc.ralvovik.chinacity.allcustomadapter.circlepage.topic;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;
import cc.ralvovik.chinacity.allcustomadapter.MainHold;
import cc.ralvovik.chinacity.allcustomadapter.circlepage.CustomCircleImgsAdapter;
import cc.ralvovik.chinacity.circlepage.CircleContentActivity;
import cc.ralvovik.chinacity.customview.CircleImageView;
import cc.ralvovik.chinacity.customview.SampleCoverVideo;
import cc.ralvovik.chinacity.model.circlepage.topics.TopicPlModel;
import cc.ralvovik.chinacity.utils.CommonUtils;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Arrays;

public class TopicPlAdapter extends RecyclerView.Adapter<MainHold> {
    private Context context;
    private ArrayList<TopicPlModel.DatasBean> topics;
    /**
     * Holds one checked flag per row. It starts with a length of 10 and grows when a later
     * position is set.
     */
    private boolean[] checkedStates = new boolean[10];
    /**
     * This is null until setOnItemActionListener is called, and like taps are ignored while it is
     * null.
     */
    private OnItemActionListener<Boolean> onItemActionListener;

    /**
     * Callback for row actions. data carries the stored checked flag and type carries the id of
     * the tapped view, so a single listener can tell which control fired.
     */
    public interface OnItemActionListener<T> {
        void onItemAction(T data, int position, int type, View v);
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    /**
     * Replaces any earlier listener, since only one is held at a time.
     */
    public void setOnItemActionListener(OnItemActionListener<Boolean> onItemActionListener) {
        this.onItemActionListener = onItemActionListener;
    }

    public TopicPlAdapter(Context context, ArrayList<TopicPlModel.DatasBean> topics) {
        this.context = context;
        this.topics = topics;
    }

    @Override
    @NonNull
    public MainHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is a single view type, so every row uses the same layout and holder.
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_circle_layout, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull final MainHold holder, final int position) {
        // The reset that follows runs on every bind, because a recycled holder may still show a
        // video, images or an icon from an earlier row.
        if (holder instanceof ItemHolder) {
            ((ItemHolder) holder).titleView.setVisibility(View.GONE);
            ((ItemHolder) holder).titleView.setVisibility(View.GONE);
            ((ItemHolder) holder).expandText.setVisibility(View.GONE);
            ((ItemHolder) holder).locationView.setVisibility(View.GONE);
            ((ItemHolder) holder).videoPlayer.setVisibility(View.GONE);
            ((ItemHolder) holder).picImage.setVisibility(View.GONE);
            ((ItemHolder) holder).picList.setVisibility(View.GONE);
            ((ItemHolder) holder).bottomLine.setVisibility(View.VISIBLE);
            ((ItemHolder) holder).topLine.setVisibility(View.GONE);
            ((ItemHolder) holder).followText.setVisibility(View.GONE);
            ((ItemHolder) holder).closeIcon.setVisibility(View.GONE);

            ((ItemHolder) holder).userNameView.setText(topics.get(position).getName());
            // The close icon shows only on rows whose oneself flag is "1". The follow text stays
            // hidden in both branches.
            if (topics.get(position).getOneself().equals("1")) {
                ((ItemHolder) holder).closeIcon.setVisibility(View.VISIBLE);
                ((ItemHolder) holder).followText.setVisibility(View.GONE);
            } else {
                ((ItemHolder) holder).closeIcon.setVisibility(View.GONE);
                ((ItemHolder) holder).followText.setVisibility(View.GONE);
            }
            // A body that is empty after trimming hides the text view. For example, "   " counts
            // as empty.
            if (!topics.get(position).getBody().trim().equals("")) {
                ((ItemHolder) holder).titleView.setVisibility(View.VISIBLE);
                ((ItemHolder) holder).titleView.setText(topics.get(position).getBody());
                // A body over 200 characters also shows the expand link. A 201-character body
                // shows it, and a 200-character body does not.
                if (topics.get(position).getBody().length() > 200) {
                    ((ItemHolder) holder).titleView.setVisibility(View.VISIBLE);
                    ((ItemHolder) holder).expandText.setVisibility(View.VISIBLE);
                } else {
                    ((ItemHolder) holder).expandText.setVisibility(View.GONE);
                }
            } else {
                ((ItemHolder) holder).titleView.setVisibility(View.GONE);
                ((ItemHolder) holder).expandText.setVisibility(View.GONE);
            }
            // The address is not trimmed the way the body is, so only an exactly empty string
            // hides the location.
            if (!topics.get(position).getAddress().equals("")) {
                ((ItemHolder) holder).locationView.setVisibility(View.VISIBLE);
                ((ItemHolder) holder).locationView.setText(topics.get(position).getAddress());
            } else {
                ((ItemHolder) holder).locationView.setVisibility(View.GONE);
            }

            ((ItemHolder) holder).timeView.setText(topics.get(position).getTime());
            // A count of "0" restores the label the layout started with, which the holder
            // constructor captured, instead of showing 0.
            if (!topics.get(position).getZan_num().equals("0")) {
                ((ItemHolder) holder).zanNumView.setText(topics.get(position).getZan_num());
            } else {
                ((ItemHolder) holder).zanNumView.setText(((ItemHolder) holder).zanNumDefault);
            }
            if (!topics.get(position).getPing_num().equals("0")) {
                ((ItemHolder) holder).commentNumView.setText(topics.get(position).getPing_num());
            } else {
                ((ItemHolder) holder).commentNumView.setText(((ItemHolder) holder).commentNumDefault);
            }

            // Any userzan value other than "0" shows the filled like icon (zan2).
            if (!topics.get(position).getUserzan().equals("0")) {
                ((ItemHolder) holder).zanIcon.setImageResource(R.drawable.zan2);
            } else {
                ((ItemHolder) holder).zanIcon.setImageResource(R.drawable.zan1);
            }

            ((ItemHolder) holder).zanButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemActionListener != null) {
                        // This reads the holder's current adapter position rather than the
                        // bind-time one, so the flag and position follow the row even after items
                        // shift.
                        int pos = holder.getAdapterPosition();
                        // A position past the array's end is reported as unchecked instead of
                        // being indexed. The tapped view's id goes in as the action type.
                        onItemActionListener.onItemAction(pos < checkedStates.length && checkedStates[pos], pos, v.getId(), v);
                    }
                }
            });

            ((ItemHolder) holder).shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any exception while building or sharing the text is caught and ignored, and
                    // the tap then does nothing.
                    try {
                        String content;
                        // A body over 30 characters is cut to its first 29. A 40-character body
                        // gives 29 characters, and a body of exactly 30 is used whole.
                        if (topics.get(position).getBody().length() > 30) {
                            content = topics.get(position).getBody().substring(0, 29);
                        } else {
                            content = topics.get(position).getBody();
                        }
                        // The excerpt is wrapped in a fixed Chinese invitation with a download
                        // link, then passed to CommonUtils.shareText.
                        content = "我正在看有趣的动态《" + content + "》，更多动态下载App：http://www.share.example";
                        CommonUtils.shareText(content, context);
                    } catch (Exception e) {

                    }
                }
            });


            //插入数据
            if (!topics.get(position).getAvatar().equals("")) {
                // An empty avatar string falls back to the bundled default drawable.
                Glide.with(context).load(topics.get(position).getAvatar()).into(((ItemHolder) holder).avatarImage);
            } else {
                Glide.with(context).load(R.drawable.touxiang).into(((ItemHolder) holder).avatarImage);
            }
            // Text posts show no media. Types other than vod and pic also keep the media views
            // hidden from the reset above.
            if (!topics.get(position).getType().equals("text")) {
                if (topics.get(position).getType().equals("vod")) {
                    ((ItemHolder) holder).videoPlayer.setVisibility(View.VISIBLE);
                    ((ItemHolder) holder).picImage.setVisibility(View.GONE);
                    ((ItemHolder) holder).picList.setVisibility(View.GONE);
                    // A video path that already holds the media host prefix is used as it is, and
                    // any other path gets the prefix put in front. The cover image below follows
                    // the same rule.
                    if (topics.get(position).getVod().contains("https://media.example/")) {
                        ((ItemHolder) holder).videoPlayer.setUpLazy(topics.get(position).getVod(), false, null, null, "");
                    } else {
                        ((ItemHolder) holder).videoPlayer.setUpLazy("https://media.example/" + topics.get(position).getVod(), false, null, null, "");
                    }
                    ((ItemHolder) holder).videoPlayer.getTitleTextView().setVisibility(View.GONE);
                    ((ItemHolder) holder).videoPlayer.getBackButton().setVisibility(View.GONE);

                    //增加全屏事件
                    ((ItemHolder) holder).videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                        // Fullscreen opens from this row's own player, captured through the final
                        // holder.
                        @Override
                        public void onClick(View v) {
                            ((ItemHolder) holder).videoPlayer.startWindowFullscreen(context, false, true);
                        }
                    });
                    if (topics.get(position).getVodimg().contains("https://media.example/")) {
                        ((ItemHolder) holder).videoPlayer.loadCoverImage(topics.get(position).getVodimg(), 0);
                    } else {
                        ((ItemHolder) holder).videoPlayer.loadCoverImage("https://media.example/" + topics.get(position).getVodimg(), 0);
                    }
                } else if (topics.get(position).getType().equals("pic")) {
                    ((ItemHolder) holder).videoPlayer.setVisibility(View.GONE);
                    // The image count picks the layout. Zero hides both views, and one shows a
                    // single large image. Two or more show a three-column grid, which gets a new
                    // GridLayoutManager and a new CustomCircleImgsAdapter on each bind. getPic_img
                    // must return an ArrayList, because it is cast to one for that adapter.
                    if (topics.get(position).getPic_img().size() == 0) {
                        ((ItemHolder) holder).picImage.setVisibility(View.GONE);
                        ((ItemHolder) holder).picList.setVisibility(View.GONE);
                    } else if (topics.get(position).getPic_img().size() == 1) {
                        ((ItemHolder) holder).picImage.setVisibility(View.VISIBLE);
                        ((ItemHolder) holder).picList.setVisibility(View.GONE);
                        // This is final so the click listener below can capture the resolved URL.
                        final String imageUrl;
                        if (topics.get(position).getPic_img().get(0).contains("https://media.example/")) {
                            imageUrl = topics.get(position).getPic_img().get(0);
                        } else {
                            imageUrl = "https://media.example/" + topics.get(position).getPic_img().get(0);
                        }
                        Glide
                                .with(context)
                                .load(imageUrl)
                                .into(((ItemHolder) holder).picImage);
                        ((ItemHolder) holder).picImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Sets up the preview with only this one URL and starts it, so the
                                // viewer shows just this image.
                                final ImagePreview photoViewer = ImagePreview.getInstance();
                                photoViewer.setContext(context);
                                photoViewer.setImage(imageUrl);
                                photoViewer.start();
                            }
                        });
                    } else if (topics.get(position).getPic_img().size() > 1) {
                        ((ItemHolder) holder).picImage.setVisibility(View.GONE);
                        ((ItemHolder) holder).picList.setVisibility(View.VISIBLE);
                        //设置adapater
                        ((ItemHolder) holder).picList.setLayoutManager(new GridLayoutManager(context, 3));
                        ((ItemHolder) holder).picList.setAdapter(new CustomCircleImgsAdapter(context, (ArrayList<String>) topics.get(position).getPic_img()));
                    }
                }
            }

            //跳转至详情页
            ((ItemHolder) holder).textContainer.setOnClickListener(new View.OnClickListener() {
                // The text, media and comment areas each open the same detail screen. Each passes
                // the post id under "circleid", taken from the position captured at bind time.
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, CircleContentActivity.class);
                    intent.putExtra("circleid", topics.get(position).getId());
                    context.startActivity(intent);
                }
            });
            ((ItemHolder) holder).mediaContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, CircleContentActivity.class);
                    intent.putExtra("circleid", topics.get(position).getId());
                    context.startActivity(intent);
                }
            });
            ((ItemHolder) holder).commentButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, CircleContentActivity.class);
                    intent.putExtra("circleid", topics.get(position).getId());
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * Stores the flag and rebinds that row. The array grows when the position falls past its end.
     */
    public void setItemChecked(boolean isChecked, int position) {
        // Growing keeps the existing flags and fills the new slots with false. With 10 slots, 25
        // topics and position 12, the array becomes max(13, 25) = 25 long.
        if (position >= checkedStates.length) {
            checkedStates = Arrays.copyOf(checkedStates, Math.max(position + 1, topics.size()));
        }
        checkedStates[position] = isChecked;
        // This rebinds the row, but the row's like icon still comes from userzan, because binding
        // never reads checkedStates.
        notifyItemChanged(position);
    }

    /**
     * Holds every view a feed row can use. Each view is looked up once, when the holder is
     * created.
     */
    public class ItemHolder extends MainHold {
        private CircleImageView avatarImage;
        private ImageView picImage, zanIcon, closeIcon;
        private TextView userNameView, timeView, titleView, commentNumView, zanNumView, followText, expandText, locationView;
        private RecyclerView picList;
        private SampleCoverVideo videoPlayer;
        private LinearLayout textContainer, mediaContainer, commentButton, zanButton, topLine, bottomLine,shareButton;
        private CharSequence zanNumDefault, commentNumDefault;

        public ItemHolder(View itemView) {
            super(itemView);
            picImage = itemView.findViewById(R.id.iv_circle_type1_img);
            picList = itemView.findViewById(R.id.rc_list_imgs_circle);
            videoPlayer = itemView.findViewById(R.id.svideo_type2_vod);
            avatarImage = itemView.findViewById(R.id.iv_userzanimg);
            userNameView = itemView.findViewById(R.id.tv_username);
            timeView = itemView.findViewById(R.id.tv_time);
            titleView = itemView.findViewById(R.id.tv_circle_title);
            TextView seeNumView = itemView.findViewById(R.id.tv_seenum);
            commentNumView = itemView.findViewById(R.id.talk_num);
            zanNumView = itemView.findViewById(R.id.tv_top_num);
            // Captures the layout's starting like and comment labels before any bind overwrites
            // them, so a zero count can restore them later.
            zanNumDefault = zanNumView.getText();
            commentNumDefault = commentNumView.getText();

            expandText = itemView.findViewById(R.id.tv_all_text);
            locationView = itemView.findViewById(R.id.tv_circle_location);

            zanIcon = itemView.findViewById(R.id.iv_zan_is);
            textContainer = itemView.findViewById(R.id.ll_circle_text_one);
            mediaContainer = itemView.findViewById(R.id.ll_circle_imgorvod_one);
            commentButton = itemView.findViewById(R.id.ll_pinglun);
            zanButton = itemView.findViewById(R.id.ll_zan_num_content);
            closeIcon = itemView.findViewById(R.id.iv_close);
            followText = itemView.findViewById(R.id.tv_fllow);
            topLine = itemView.findViewById(R.id.ll_top_line);
            bottomLine = itemView.findViewById(R.id.ll_bottom_line);
            shareButton= itemView.findViewById(R.id.ll_share);
        }
    }
}
