/*
 * Renders another user's posts as RecyclerView rows, each inflated into an ItemHolder and filled
 * in onBindViewHolder from the caller's list of OtherDt.DatasBean. Binding first hides every
 * optional view, then shows the user name, the body (prefixed with a clickable topic tag when a
 * topic title exists), location, time, counts and avatar, and then the media chosen by the post
 * type: a lazily set-up video, a single tappable picture, or a three-column grid. Most taps open
 * CircleContentActivity with the post id; tapping the topic tag opens TopicContentActivity
 * instead. The skipNextClick flag is shared by every row: the tag click sets it, and the next
 * click on the text container, body text or whole item clears it instead of navigating.
 */
package cc.ralvovik.chinacity.allcustomadapter.circlepage.otherpage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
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
import cc.ralvovik.chinacity.circlepagecopy.topic.TopicContentActivity;
import cc.ralvovik.chinacity.customview.CircleImageView;
import cc.ralvovik.chinacity.customview.SampleCoverVideo;
import cc.ralvovik.chinacity.model.circlepage.otheruserpage.OtherDt;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Only one view type exists, so every holder created and bound here is an ItemHolder.
 */
public class OtherDtAdapter extends RecyclerView.Adapter<MainHold> {

    /**
     * Used for inflating rows, Glide loads, ImagePreview and starting every Activity, so it must
     * be able to start activities.
     */
    private Context context;
    /**
     * The constructor replaces this empty list with the caller's own list object, not a copy, so
     * later changes the caller makes to that list show up here once the RecyclerView is notified.
     */
    private ArrayList<OtherDt.DatasBean> datas = new ArrayList<>();
    /**
     * Set to true when the topic tag span is tapped and cleared by the next click on
     * textContainer, bodyText or itemContainer. That click is then swallowed instead of also
     * opening the post detail, so one tap on the tag leads only to the topic.
     */
    private boolean skipNextClick = false;



    public OtherDtAdapter(Context context, List<OtherDt.DatasBean> listDatas){
        this.context = context;
        // The cast requires the caller to pass an ArrayList; any other List implementation throws
        // ClassCastException here.
        this.datas = (ArrayList<OtherDt.DatasBean>) listDatas;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, and the row is inflated with attachToRoot false because the
        // RecyclerView attaches it itself.
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_user_circle_layout,parent,false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final MainHold baseHolder, final int position) {
        // Always true given onCreateViewHolder; the check only narrows MainHold so the holder's
        // fields can be reached.
        if(baseHolder instanceof ItemHolder){



            ((ItemHolder)baseHolder).bodyText.setVisibility(View.GONE);
            ((ItemHolder)baseHolder).bodyText.setVisibility(View.GONE);
            ((ItemHolder)baseHolder).expandText.setVisibility(View.GONE);
            ((ItemHolder)baseHolder).locationText.setVisibility(View.GONE);
            ((ItemHolder)baseHolder).videoPlayer.setVisibility(View.GONE);
            ((ItemHolder)baseHolder).picImage.setVisibility(View.GONE);
            ((ItemHolder)baseHolder).imageList.setVisibility(View.GONE);

            ((ItemHolder)baseHolder).userName.setText(datas.get(position).getName());
            // A body that is empty or only whitespace keeps the text and its expand toggle hidden;
            // in that case the topic tag is not shown either, even if the post has one.
            if(datas.get(position).getBody().trim().equals("")){
                ((ItemHolder)baseHolder).bodyText.setVisibility(View.GONE);
                ((ItemHolder)baseHolder).expandText.setVisibility(View.GONE);
            }
            else{
                ((ItemHolder)baseHolder).bodyText.setVisibility(View.VISIBLE);
                // Any exception while building the styled text falls back to the plain body. For
                // example, a null topic title makes trim() throw, and the catch shows the body
                // without the tag.
                try{
                    // A blank topic title means no tag, so the body is set as plain text without a
                    // movement method.
                    if(!datas.get(position).getTopic_title().trim().equals("")){
                        // Opens the topic page for this row's topic id, then sets skipNextClick so
                        // the view click that follows the same tap does not also open the post.
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(context, TopicContentActivity.class);
                                intent.putExtra("topicid",datas.get(position).getTopic_id());
                                context.startActivity(intent);
                                skipNextClick = true;
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                // Draws the tag in the paint's link color without an underline;
                                // the red ForegroundColorSpan over the same range also sets the
                                // text color.
                                ds.setColor(ds.linkColor);
                                ds.setUnderlineText(false);
                            }
                        };
                        // With topic title "Food" and body "Hello", the text becomes
                        // "#Food#Hello": characters 0 to 6 are the clickable red tag, and 6 to 11
                        // are the dark body.
                        String title = "#"+datas.get(position).getTopic_title()+"#";
                        String bodyPart = datas.get(position).getBody();
                        SpannableStringBuilder styledBody = new SpannableStringBuilder(title+bodyPart);
                        // SPAN_EXCLUSIVE_INCLUSIVE means text inserted at the end of the tag range
                        // would join the clickable span, while text inserted at its start would
                        // not.
                        styledBody.setSpan(clickableSpan,0,(title).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        styledBody.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3C3C")),0,(title).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        styledBody.setSpan(new ForegroundColorSpan(Color.parseColor("#222222")),(title).length(),(title+bodyPart).length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                        ((ItemHolder)baseHolder).bodyText.setText(styledBody);
                        ((ItemHolder)baseHolder).bodyText.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                    else{
                        ((ItemHolder)baseHolder).bodyText.setText(datas.get(position).getBody());
                    }
                }
                catch (Exception ex){
                    ((ItemHolder)baseHolder).bodyText.setText(datas.get(position).getBody());
                }
                ((ItemHolder)baseHolder).bodyText.setMaxLines(8);
                ((ItemHolder)baseHolder).expandText.setText("全文");
                // The threshold counts characters of the body alone, not displayed lines or the
                // tag prefix. A short body with many line breaks can therefore be cut off at 8
                // lines without showing the toggle.
                if(datas.get(position).getBody().length() > 200){
                    ((ItemHolder)baseHolder).bodyText.setVisibility(View.VISIBLE);
                    ((ItemHolder)baseHolder).expandText.setVisibility(View.VISIBLE);

                }
                else{
                    ((ItemHolder)baseHolder).expandText.setVisibility(View.GONE);
                }
            }

            // An empty address hides the location line so a recycled row never keeps a previous
            // post's location.
            if(!datas.get(position).getAddress().equals("")){
                ((ItemHolder)baseHolder).locationText.setVisibility(View.VISIBLE);
                ((ItemHolder)baseHolder).locationText.setText(datas.get(position).getAddress());
            }
            else{
                ((ItemHolder)baseHolder).locationText.setVisibility(View.GONE);
            }
            ((ItemHolder)baseHolder).timeText.setText(datas.get(position).getTime());
            // A count of "0" restores the view's original layout text rather than writing it.
            if(!datas.get(position).getZan_num().equals("0")){
                ((ItemHolder)baseHolder).likeCount.setText(datas.get(position).getZan_num());
            }
            else{
                ((ItemHolder)baseHolder).likeCount.setText(((ItemHolder)baseHolder).likeDefault);
            }
            // Same rule as the like count: "0" restores the text the layout gave the comment
            // count.
            if(!datas.get(position).getPing_num().equals("0")) {
                ((ItemHolder) baseHolder).commentCount.setText(datas.get(position).getPing_num());
            }
            else{
                ((ItemHolder) baseHolder).commentCount.setText(((ItemHolder) baseHolder).commentDefault);
            }

            // An empty avatar URL loads the bundled default drawable, which also replaces any
            // image left from a recycled row.
            if(!datas.get(position).getAvatar().equals("")){
                Glide.with(context).load(datas.get(position).getAvatar()).into(((ItemHolder) baseHolder).avatarImage);
            }
            else{
                Glide.with(context).load(R.drawable.touxiang).into(((ItemHolder) baseHolder).avatarImage);
            }

            // "text" posts, and any type other than "vod" or "pic", show no media, because the
            // reset at the top of binding already hid the video, picture and grid.
            if(!datas.get(position).getType().equals("text")){
                if(datas.get(position).getType().equals("vod")){
                    ((ItemHolder) baseHolder).videoPlayer.setVisibility(View.VISIBLE);
                    ((ItemHolder) baseHolder).picImage.setVisibility(View.GONE);
                    ((ItemHolder) baseHolder).imageList.setVisibility(View.GONE);
                    // A value containing "http" anywhere is used as a full URL; any other value is
                    // treated as a relative path and prefixed with the media host. The same rule
                    // is applied to the cover image and to a single picture.
                    if(datas.get(position).getVod().contains("http")){
                        ((ItemHolder) baseHolder).videoPlayer.setUpLazy(datas.get(position).getVod(),false,null,null,"");
                    }
                    else{
                        ((ItemHolder) baseHolder).videoPlayer.setUpLazy("https://media.example/"+datas.get(position).getVod(),false,null,null,"");
                    }
                    ((ItemHolder) baseHolder).videoPlayer.getTitleTextView().setVisibility(View.GONE);
                    ((ItemHolder) baseHolder).videoPlayer.getBackButton().setVisibility(View.GONE);
                    ((ItemHolder) baseHolder).videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                        // Fullscreen is started from the row's own player, with the context this
                        // adapter holds.
                        @Override
                        public void onClick(View v) {
                            ((ItemHolder) baseHolder).videoPlayer.startWindowFullscreen(context,false,true);
                        }
                    });
                    // The cover image is loaded into the player so a frame is visible before
                    // playback, because setUpLazy delays the player set-up.
                    if(datas.get(position).getVodimg().contains("http")){
                        ((ItemHolder) baseHolder).videoPlayer.loadCoverImage(datas.get(position).getVodimg(),0);
                    }
                    else{
                        ((ItemHolder) baseHolder).videoPlayer.loadCoverImage("https://media.example/"+datas.get(position).getVodimg(),0);
                    }
                }
                else if(datas.get(position).getType().equals("pic")){
                    ((ItemHolder) baseHolder).videoPlayer.setVisibility(View.GONE);
                    // Exceptions here are swallowed. For example, a null picture list makes size()
                    // throw, and the picture views stay hidden from the reset while the video
                    // stays hidden from the line above.
                    try{
                        // An empty picture list shows neither the single image nor the grid.
                        if(datas.get(position).getPic_img().size() == 0){
                            ((ItemHolder) baseHolder).picImage.setVisibility(View.GONE);
                            ((ItemHolder) baseHolder).imageList.setVisibility(View.GONE);
                        }
                        else if(datas.get(position).getPic_img().size() == 1){
                            ((ItemHolder) baseHolder).picImage.setVisibility(View.VISIBLE);
                            ((ItemHolder) baseHolder).imageList.setVisibility(View.GONE);
                            String temp;
                            // Builds the full URL so the same string serves both the Glide load
                            // and the preview opened on tap.
                            if(datas.get(position).getPic_img().get(0).contains("http")){
                                temp = datas.get(position).getPic_img().get(0);
                            }
                            else{
                                temp = "https://media.example/"+datas.get(position).getPic_img().get(0);
                            }
                            Glide.with(context).load(temp).into(((ItemHolder) baseHolder).picImage);
                            // The anonymous click listener can only capture a final variable, and
                            // temp is assigned in two branches, so it is copied here.
                            final String picUrlCopy = temp;
                            ((ItemHolder) baseHolder).picImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // ImagePreview is used as a shared instance: it is given the
                                    // context and this one image, and then started.
                                    ImagePreview browsePicture = ImagePreview.getInstance();
                                    browsePicture.setContext(context);
                                    browsePicture.setImage(picUrlCopy);
                                    browsePicture.start();
                                }
                            });
                        }
                        else if(datas.get(position).getPic_img().size() > 1){
                            ((ItemHolder) baseHolder).picImage.setVisibility(View.GONE);
                            ((ItemHolder) baseHolder).imageList.setVisibility(View.VISIBLE);
                            ((ItemHolder) baseHolder).imageList.setLayoutManager(new GridLayoutManager(context,3));
                            // The URLs are copied into a new ArrayList as stored, without the
                            // media-host prefix applied in the single-picture case.
                            ArrayList<String> temp = new ArrayList<>();
                            for (String m:datas.get(position).getPic_img()
                                 ) {
                                temp.add(m);
                            }
                            ((ItemHolder) baseHolder).imageList.setAdapter(new CustomCircleImgsAdapter(context,temp));
                        }
                    }catch (Exception e){

                    }

                }
            }

            ((ItemHolder) baseHolder).textContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Navigates only when no topic tag tap has just set the flag; otherwise it
                    // clears the flag and does nothing else.
                    if(!skipNextClick){
                        Intent intent = new Intent(context, CircleContentActivity.class);
                        intent.putExtra("circleid",datas.get(position).getId());
                        context.startActivity(intent);
                    }
                    else{
                        skipNextClick = false;
                    }

                }
            });
            ((ItemHolder) baseHolder).bodyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same gate as the text container, because taps on the body text (which also
                    // carries the topic span) reach this listener too.
                    if(!skipNextClick){
                        Intent intent = new Intent(context, CircleContentActivity.class);
                        intent.putExtra("circleid",datas.get(position).getId());
                        context.startActivity(intent);
                    }
                    else{
                        skipNextClick = false;
                    }

                }
            });
            ((ItemHolder) baseHolder).imageOrVideoContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Media and comment areas ignore skipNextClick and always open the post
                    // detail, because they carry no topic tag.
                    Intent intent = new Intent(context, CircleContentActivity.class);
                    intent.putExtra("circleid",datas.get(position).getId());
                    context.startActivity(intent);
                }
            });
            ((ItemHolder) baseHolder).commentContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, CircleContentActivity.class);
                    intent.putExtra("circleid",datas.get(position).getId());
                    context.startActivity(intent);
                }
            });
            ((ItemHolder) baseHolder).expandText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toggle state is read from its own label: the collapsed label switches to
                    // 999 lines and the other label, and any other text returns to 8 lines. Each
                    // bind resets the label and the 8-line limit, so recycled rows start
                    // collapsed.
                    if(((ItemHolder) baseHolder).expandText.getText().equals("全文")){
                        ((ItemHolder) baseHolder).bodyText.setMaxLines(999);
                        ((ItemHolder) baseHolder).expandText.setText("收起");
                    }
                    else{
                        ((ItemHolder) baseHolder).bodyText.setMaxLines(8);
                        ((ItemHolder) baseHolder).expandText.setText("全文");
                    }


                }
            });
            ((ItemHolder) baseHolder).closeContainer.setVisibility(View.GONE);

            ((ItemHolder) baseHolder).itemContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole-row click uses the same skipNextClick gate as the text views, so a
                    // tag tap that also reaches the row container is ignored once.
                    if(!skipNextClick){
                        Intent intent = new Intent(context, CircleContentActivity.class);
                        intent.putExtra("circleid",datas.get(position).getId());
                        context.startActivity(intent);
                    }
                    else{
                        skipNextClick = false;
                    }

                }
            });
        }
    }


    /**
     * Looks up each view of item_user_circle_layout once, so binding can reuse the references when
     * rows are recycled.
     */
    public class ItemHolder extends MainHold {

        private ImageView picImage;
        private RecyclerView imageList;
        private SampleCoverVideo videoPlayer;
        private CircleImageView avatarImage;
        private TextView userName;
        private TextView timeText;
        private TextView bodyText;
        private TextView likeCount;
        private TextView commentCount;
        private TextView locationText;
        private LinearLayout textContainer;
        private LinearLayout imageOrVideoContainer;
        private LinearLayout commentContainer;
        private TextView expandText;
        private LinearLayout itemContainer;
        private LinearLayout closeContainer;
        /**
         * Hold the count views' text as inflated from the layout, captured before any bind has
         * written to them, so a count of "0" can restore it.
         */
        private CharSequence likeDefault;
        private CharSequence commentDefault;


        public ItemHolder(View itemView) {
            super(itemView);

            picImage = (ImageView) itemView.findViewById(R.id.iv_circle_type1_img);
            imageList = (RecyclerView) itemView.findViewById(R.id.rc_list_imgs_circle);
            videoPlayer = (SampleCoverVideo)itemView.findViewById(R.id.svideo_type2_vod);
            avatarImage = (CircleImageView)itemView.findViewById(R.id.iv_userzanimg);
            userName = (TextView)itemView.findViewById(R.id.tv_username);
            timeText = (TextView)itemView.findViewById(R.id.tv_time);
            bodyText = (TextView)itemView.findViewById(R.id.tv_circle_title);
            TextView willDelete = (TextView)itemView.findViewById(R.id.tv_seenum);
            commentCount = (TextView)itemView.findViewById(R.id.talk_num);
            likeCount = (TextView)itemView.findViewById(R.id.tv_top_num);
            // This must run before the first bind; if it ran after a bind, the captured text would
            // be a previous post's count instead of the layout's text.
            likeDefault = likeCount.getText();
            commentDefault = commentCount.getText();
            expandText = (TextView)itemView.findViewById(R.id.tv_all_text);
            locationText = (TextView)itemView.findViewById(R.id.tv_circle_location);
            ImageView willDelete1 = (ImageView)itemView.findViewById(R.id.iv_zan_is);
            textContainer = (LinearLayout)itemView.findViewById(R.id.ll_circle_text_one);
            imageOrVideoContainer = (LinearLayout)itemView.findViewById(R.id.ll_circle_imgorvod_one);
            commentContainer = (LinearLayout)itemView.findViewById(R.id.ll_pinglun);
            LinearLayout willDelete2 = (LinearLayout)itemView.findViewById(R.id.ll_zan_num_content);
            ImageView willDelete3 = (ImageView)itemView.findViewById(R.id.iv_close);
            TextView willDelete4 = (TextView)itemView.findViewById(R.id.tv_fllow);
            itemContainer = (LinearLayout)itemView.findViewById(R.id.total_ll_item);
            closeContainer = (LinearLayout)itemView.findViewById(R.id.ll_close);


        }
    }
}
