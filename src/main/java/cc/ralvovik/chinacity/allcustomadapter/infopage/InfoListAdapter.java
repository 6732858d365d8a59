/*
 * Binds one RecyclerView list built from two data lists: the homeDatas rows come first and use
 * ItemHolder, and the infoDatas rows follow and use ItemHolderInfo. Both holder types are inflated
 * from the same item layout. getItemViewType splits the positions at homeDatas.size(), and
 * onBindViewHolder subtracts that size again to index infoDatas. Each bind hides every layout
 * group, then switches on the item's type string. It fills the one group that type uses and
 * attaches a click listener that opens a detail activity with the item's unique id. Info rows are
 * drawn only when getIs_del() is 1; any other value collapses the row through setItemVisible, and
 * home rows are never collapsed.
 */
package cc.ralvovik.chinacity.allcustomadapter.infopage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.ralvovik.chinacity.allcustomadapter.MainHold;
import cc.ralvovik.chinacity.infopage.infocontent.BusinessTransferActivity;
import cc.ralvovik.chinacity.infopage.infocontent.CarpoolingActivity;
import cc.ralvovik.chinacity.infopage.infocontent.EnterpriseRecruitmentActivity;
import cc.ralvovik.chinacity.infopage.infocontent.JobWantedActivity;
import cc.ralvovik.chinacity.infopage.infocontent.UsedCarActivity;
import cc.ralvovik.chinacity.infopage.infocontent.UsedGoodsActivity;
import cc.ralvovik.chinacity.infopage.infocontent.homesellrentals.HomeSellRentalsActivity;
import cc.ralvovik.chinacity.model.homepage.HomeZdModel;
import cc.ralvovik.chinacity.model.infopage.NewInfoModel;
import cc.ralvovik.chinacity.model.infopage.homecontent.HomeTypeAndIdModel;
import cc.ralvovik.chinacity.utils.CommonUtils;
import cc.ralvovik.chinacity.utils.TimeUtils;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;

public class InfoListAdapter extends RecyclerView.Adapter<MainHold> {

    /**
     * Used to build every Glide request, to inflate rows in onCreateViewHolder and to start every
     * detail and dialer activity from the click listeners. It must therefore stay usable for as
     * long as the list is on screen and its rows can be tapped.
     */
    private Context context;
    /**
     * Rows shown first, at adapter positions 0 to homeDatas.size() - 1, and always bound through
     * ItemHolder. The list is stored as passed, not copied, so its current size is read again on
     * every getItemCount, getItemViewType and bind call.
     */
    private ArrayList<HomeZdModel.DatasBean> homeDatas;
    /**
     * Rows shown after the home rows and always bound through ItemHolderInfo. Adapter position p
     * maps to index p - homeDatas.size() in this list. Entries whose getIs_del() is not 1 still
     * count in getItemCount but are collapsed to zero size when bound.
     */
    private ArrayList<NewInfoModel.DatasBean> infoDatas;

    /**
     * 列表前面是主页置顶的item,后面是信息模块的item,
     * 信息模块的item根据is_del判断是否显示,不为1时页面则不显示
     * @param context 上下文
     * @param homeDatas 主页置顶数据
     * @param infoDatas 信息模块数据
     */
    public InfoListAdapter(Context context, ArrayList<HomeZdModel.DatasBean> homeDatas, ArrayList<NewInfoModel.DatasBean> infoDatas) {
        // Neither list may be null, because getItemCount and getItemViewType call size() on both
        // without a check. An empty list is fine and simply contributes no rows.
        this.context = context;
        this.homeDatas = homeDatas;
        this.infoDatas = infoDatas;
    }

    @Override
    public int getItemCount() {
        // Sum of both lists, including info entries that will be collapsed. For example, 2 home
        // items and 4 info items give 6 positions, and positions 2 to 5 are info rows. If either
        // list changes without the adapter being notified, this count can disagree with the rows
        // already laid out.
        return homeDatas.size() + infoDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is a home row and type 1 an info row. With 3 home items, positions 0, 1 and 2
        // return 0 and position 3 is the first info row. onCreateViewHolder and onBindViewHolder
        // both rely on this split, so the home list's size must not change between these calls
        // without a notify.
        if (position<homeDatas.size()){
            return 0;
        }else {
            return 1;
        }
    }

    /**
     * SetTextI18n is suppressed because many setText calls below build their text by joining a
     * value and a unit, such as a mileage followed by 公里 or an area followed by m², instead of
     * using string resources.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MainHold holder, int adapterPosition) {
        // The holder class decides which list is read. An ItemHolderInfo turns the adapter
        // position into an infoDatas index by subtracting the home count, while an ItemHolder uses
        // it as is. With 3 home items, adapter position 5 reads infoDatas.get(2). The value is
        // final so the click listeners can capture it, and they index the list at tap time, so
        // they read whatever entry sits at that index when tapped.
        final int position = holder instanceof ItemHolderInfo ? adapterPosition - homeDatas.size() : adapterPosition;
        // Home rows. Unlike the info branch, this branch never touches zdText, personZdText,
        // jobZdText or carpoolZdText, so those labels keep the visibility the layout gives them.
        // No home row is ever collapsed.
        if (holder instanceof ItemHolder){
            // The four layout groups and the rental type label are hidden, and the tags and
            // the carpool stop reset, first because holders are recycled. Each case below shows
            // only its own group, so without this reset a row could show parts of an earlier item.
            try{

            ((ItemHolder) holder).layoutCarpool.setVisibility(View.GONE);
            ((ItemHolder) holder).layoutPersonal.setVisibility(View.GONE);
            ((ItemHolder) holder).layoutJobCompany.setVisibility(View.GONE);
            ((ItemHolder) holder).layoutCommon.setVisibility(View.GONE);
            ((ItemHolder) holder).typeText.setVisibility(View.GONE);
            ((ItemHolder) holder).typeLine.setVisibility(View.GONE);
            ((ItemHolder) holder).tag1Text.setVisibility(View.VISIBLE);
            ((ItemHolder) holder).tag2Text.setVisibility(View.VISIBLE);
            ((ItemHolder) holder).tag3Text.setVisibility(View.VISIBLE);
            ((ItemHolder) holder).personTag1Text.setVisibility(View.VISIBLE);
            ((ItemHolder) holder).personTag2Text.setVisibility(View.VISIBLE);
            ((ItemHolder) holder).personTag3Text.setVisibility(View.VISIBLE);
            ((ItemHolder) holder).meetLocationText.setText("");

            // The type string picks both the layout group and the detail activity. A type that
            // matches no case leaves all four groups hidden by the reset, so the row shows none of
            // them. A null type makes the String switch throw, the catch below absorbs it and the
            // row stays in its reset state.
            switch (homeDatas.get(position).getType()){
                // Storefront listing in the common group. tag1 shows getManagement() whenever it
                // is non-null, even when empty. tag2 shows getMianji() with m² appended when it is
                // non-blank. tag3 shows the getMouth_zujin() value, and priceText shows
                // getAttorn_money(), each formatted by the rules below.
                case "storefront":
                    ((ItemHolder) holder).layoutCommon.setVisibility(View.VISIBLE);
                    //商铺转让
                    //设置标题
                    ((ItemHolder) holder).titleText.setText(homeDatas.get(position).getTitle());
                    //设置行业
                    if (homeDatas.get(position).getManagement()!=null){
                        ((ItemHolder) holder).tag1Text.setText(homeDatas.get(position).getManagement());
                    }else{
                        ((ItemHolder) holder).tag1Text.setVisibility(View.GONE);
                    }
                    //设置面积
                    if (homeDatas.get(position).getMianji()!=null && homeDatas.get(position).getMianji().trim().length()>0){
                        ((ItemHolder) holder).tag2Text.setText(homeDatas.get(position).getMianji() + "m²");
                    }else{
                        ((ItemHolder) holder).tag2Text.setVisibility(View.GONE);
                    }
                    //租金
                    if (homeDatas.get(position).getMouth_zujin()!=null && !homeDatas.get(position).getMouth_zujin().trim().isEmpty()){
                        // A value containing 面议, 万 or 元 already carries its own wording and is
                        // shown unchanged; only other values get a suffix. The outer test has
                        // already ruled out null and whitespace-only text, so these contains calls
                        // cannot hit null.
                        if (homeDatas.get(position).getMouth_zujin().contains("面议")||
                                homeDatas.get(position).getMouth_zujin().contains("万")||
                                homeDatas.get(position).getMouth_zujin().contains("元")){
                            ((ItemHolder) holder).tag3Text.setText((homeDatas.get(position).getMouth_zujin()));
                        }else {
                            // The bare value "0" is shown as 面议 rather than a zero amount. Any
                            // other value gets 元/月, so "3000" shows "3000元/月".
                            if (homeDatas.get(position).getMouth_zujin().equals("0")){
                                ((ItemHolder) holder).tag3Text.setText("面议");
                            }else{
                                ((ItemHolder) holder).tag3Text.setText(homeDatas.get(position).getMouth_zujin() + "元/月");
                            }
                        }
                    }else{
                        ((ItemHolder) holder).tag3Text.setVisibility(View.GONE);
                    }
                    //转让费
                    if (homeDatas.get(position).getAttorn_money().contains("面议")||
                            homeDatas.get(position).getAttorn_money().contains("万")||
                            homeDatas.get(position).getAttorn_money().contains("元")){
                        ((ItemHolder) holder).priceText.setText(homeDatas.get(position).getAttorn_money());
                    }else {
                        // Same rule as above, but with 万 as the suffix: "0" shows 面议 and "15"
                        // shows "15万". Unlike the rent, getAttorn_money() gets no null test before
                        // contains is called. A null value therefore throws, the outer catch ends
                        // this row's bind, and the user, time, image and listener steps below are
                        // not run.
                        if (homeDatas.get(position).getAttorn_money().equals("0")){
                            ((ItemHolder) holder).priceText.setText("面议");
                        }else{
                            ((ItemHolder) holder).priceText.setText(homeDatas.get(position).getAttorn_money() + "万");
                        }
                    }

                    //发布者
                    ((ItemHolder) holder).userText.setText(homeDatas.get(position).getUser_name());
                    //时间
                    ((ItemHolder) holder).timeText.setText(homeDatas.get(position).getTime());
                    //图片
                    if (homeDatas.get(position).getPic().contains("http")){
                        // A picture value that contains "http" anywhere is taken as a full address
                        // and loaded as is. Any other value is treated as a relative path and
                        // appended to a fixed media host prefix. getPic() must be non-null here,
                        // or contains throws and the outer catch ends the bind.
                        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                                .load(homeDatas.get(position).getPic());
                        // The shared request options from CommonUtils are applied before into(),
                        // because into() starts the load with whatever options the builder holds
                        // at that moment.
                        requestBuilder.apply(CommonUtils.getImageOptions());
                        // into() on the holder's thumbImage replaces any request Glide still has
                        // pending for that view from an earlier bind. This keeps a recycled row
                        // from ending up with the previous item's picture.
                        requestBuilder.into(((ItemHolder) holder).thumbImage);
                    }else{
                        // Relative-path branch: the value is joined directly after the prefix's
                        // trailing slash, with no trimming or encoding of its own.
                        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                                .load("https://media.example/" + homeDatas.get(position).getPic());
                        requestBuilder.apply(CommonUtils.getImageOptions());
                        requestBuilder.into(((ItemHolder) holder).thumbImage);
                    }

                    //点击整个item
                    ((ItemHolder) holder).layoutCommon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, BusinessTransferActivity.class);
                            // BusinessTransferActivity receives the item's unique id under the key
                            // "businessId", and that key must match what the activity reads. The
                            // entry is looked up in homeDatas when the row is tapped, using the
                            // index fixed at bind time.
                            intent.putExtra("businessId",homeDatas.get(position).getUnique_id());
                            context.startActivity(intent);
                        }
                    }); break;
                // Used-car listing in the common group. tag2 shows getMileage() with 公里 appended
                // and tag1 shows getCard_time() with 年 appended; each is hidden when null or
                // blank, and tag3 is always hidden here. The price is kept when it contains 面议, 万
                // or 元, and otherwise gets 万. There is no "0" special case, so "8" shows "8万" and
                // "0" shows "0万".
                case "car":
                    //二手车
                    ((ItemHolder) holder).layoutCommon.setVisibility(View.VISIBLE);
                    //设置标题
                    ((ItemHolder) holder).titleText.setText(homeDatas.get(position).getTitle());
                    //行驶里程
                    if (homeDatas.get(position).getMileage()!=null && homeDatas.get(position).getMileage().trim().length()>0){
                        ((ItemHolder) holder).tag2Text.setText(homeDatas.get(position).getMileage() + "公里");
                    }else{
                        ((ItemHolder) holder).tag2Text.setVisibility(View.GONE);
                    }
                    //上牌时间
                    if (homeDatas.get(position).getCard_time()!=null && homeDatas.get(position).getCard_time().trim().length()>0){
                        ((ItemHolder) holder).tag1Text.setText(homeDatas.get(position).getCard_time()+"年");
                    }else{
                        ((ItemHolder) holder).tag1Text.setVisibility(View.GONE);
                    }

                    ((ItemHolder) holder).tag3Text.setVisibility(View.GONE);

                    //价格
                    if (homeDatas.get(position).getJiage().contains("面议")||
                            homeDatas.get(position).getJiage().contains("万")||
                            homeDatas.get(position).getJiage().contains("元")){
                        ((ItemHolder) holder).priceText.setText(homeDatas.get(position).getJiage());
                    }else {
                        ((ItemHolder) holder).priceText.setText(homeDatas.get(position).getJiage() + "万");
                    }
                    //发布者
                    ((ItemHolder) holder).userText.setText(homeDatas.get(position).getUser_name());
                    //时间
                    ((ItemHolder) holder).timeText.setText(homeDatas.get(position).getTime());
                    //图片
                    if (homeDatas.get(position).getPic().contains("http")){
                        // Same image rule as the storefront case: a value containing "http" is
                        // loaded directly, and any other value is appended to the fixed media
                        // prefix.
                        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                                .load(homeDatas.get(position).getPic());
                        requestBuilder.apply(CommonUtils.getImageOptions());
                        requestBuilder.into(((ItemHolder) holder).thumbImage);
                    }else{
                        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                                .load("https://media.example/" + homeDatas.get(position).getPic());
                        requestBuilder.apply(CommonUtils.getImageOptions());
                        requestBuilder.into(((ItemHolder) holder).thumbImage);
                    }

                    //点击整个item
                    ((ItemHolder) holder).layoutCommon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, UsedCarActivity.class);
                            // UsedCarActivity receives the id under "carid", looked up at tap
                            // time.
                            intent.putExtra("carid", homeDatas.get(position).getUnique_id());
                            context.startActivity(intent);
                        }
                    }); break;
                // Second-hand goods in the common group. Only tag1 is used, for getXinjiu(), and
                // it is shown whenever the value is non-null, so an empty string still produces an
                // empty tag. tag2 and tag3 are hidden. The price is kept when it contains 面议, 元 or
                // 万, and otherwise gets 元, so "50" shows "50元".
                case "ershou":
                    //二手物品
                    ((ItemHolder) holder).layoutCommon.setVisibility(View.VISIBLE);
                    //设置标题
                    ((ItemHolder) holder).titleText.setText(homeDatas.get(position).getTitle());
                    //新旧
                    if (homeDatas.get(position).getXinjiu()!=null){
                        ((ItemHolder) holder).tag1Text.setText(homeDatas.get(position).getXinjiu());
                    }else{
                        ((ItemHolder) holder).tag1Text.setVisibility(View.GONE);
                    }
                    ((ItemHolder) holder).tag2Text.setVisibility(View.GONE);
                    ((ItemHolder) holder).tag3Text.setVisibility(View.GONE);
                    //价格
                    if (homeDatas.get(position).getJiage().contains("面议")||
                            homeDatas.get(position).getJiage().contains("元")||
                            homeDatas.get(position).getJiage().contains("万")){
                        ((ItemHolder) holder).priceText.setText(homeDatas.get(position).getJiage());
                    }else {
                        ((ItemHolder) holder).priceText.setText(homeDatas.get(position).getJiage() + "元");
                    }
                    //发布者
                    ((ItemHolder) holder).userText.setText(homeDatas.get(position).getUser_name());
                    //时间
                    ((ItemHolder) holder).timeText.setText(homeDatas.get(position).getTime());
                    //图片
                    if (homeDatas.get(position).getPic().contains("http")){
                        // Image loading for goods follows the same http-or-prefix rule and the
                        // same shared options as the other common-group cases.
                        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                                .load(homeDatas.get(position).getPic());
                        requestBuilder.apply(CommonUtils.getImageOptions());
                        requestBuilder.into(((ItemHolder) holder).thumbImage);
                    }else{
                        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                                .load("https://media.example/" + homeDatas.get(position).getPic());
                        requestBuilder.apply(CommonUtils.getImageOptions());
                        requestBuilder.into(((ItemHolder) holder).thumbImage);
                    }
                    //点击整个item
                    ((ItemHolder) holder).layoutCommon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, UsedGoodsActivity.class);
                            // UsedGoodsActivity receives the id under "goodsid".
                            intent.putExtra("goodsid",homeDatas.get(position).getUnique_id());
                            context.startActivity(intent);
                        }
                    }); break;
                // Rental listing. This is the only case that shows typeText and typeLine, filled
                // from getRents(); every other case relies on the reset to keep them hidden. The
                // three tags carry getHuxing(), getMianji() with m² and getZhuangxiu(), and each
                // is hidden when null or blank.
                case "zufang":
                    //出租
                    ((ItemHolder) holder).layoutCommon.setVisibility(View.VISIBLE);
                    //设置标题
                    ((ItemHolder) holder).titleText.setText(homeDatas.get(position).getTitle());
                    //出租类型
                    ((ItemHolder) holder).typeText.setVisibility(View.VISIBLE);
                    ((ItemHolder) holder).typeLine.setVisibility(View.VISIBLE);
                    ((ItemHolder) holder).typeText.setText(homeDatas.get(position).getRents());
                    //红色标签位置  室厅卫
                    if (homeDatas.get(position).getHuxing()!=null && homeDatas.get(position).getHuxing().trim().length()>0){
                        ((ItemHolder) holder).tag1Text.setText(homeDatas.get(position).getHuxing());
                    }else{
                        ((ItemHolder) holder).tag1Text.setVisibility(View.GONE);
                    }
                    //面积
                    if (homeDatas.get(position).getMianji()!=null && homeDatas.get(position).getMianji().trim().length()>0){
                        ((ItemHolder) holder).tag2Text.setText(homeDatas.get(position).getMianji() + "m²");
                    }else{
                        ((ItemHolder) holder).tag2Text.setVisibility(View.GONE);
                    }
                    //装修
                    if (homeDatas.get(position).getZhuangxiu()!=null && homeDatas.get(position).getZhuangxiu().trim().length()>0){
                        ((ItemHolder) holder).tag3Text.setText(homeDatas.get(position).getZhuangxiu());
                    }else{
                        ((ItemHolder) holder).tag3Text.setVisibility(View.GONE);
                    }
                    //价格
                    if (homeDatas.get(position).getJiage().contains("面议")||
                            homeDatas.get(position).getJiage().contains("元")||
                            homeDatas.get(position).getJiage().equals("月")){
                        ((ItemHolder) holder).priceText.setText(homeDatas.get(position).getJiage());
                    }else {
                        // Reached only when the value fails the first test (contains 面议 or 元, or
                        // equals 月). The bare value "0" shows 面议, and any other value gets 元/月, so
                        // "1500" shows "1500元/月".
                        if (homeDatas.get(position).getJiage().equals("0")){
                            ((ItemHolder) holder).priceText.setText("面议");
                        }else if (homeDatas.get(position).getJiage().equals("0")){
                            ((ItemHolder) holder).priceText.setText("面议");
                        }else{
                            ((ItemHolder) holder).priceText.setText(homeDatas.get(position).getJiage() + "元/月");
                        }

                    }
                    //发布者
                    ((ItemHolder) holder).userText.setText(homeDatas.get(position).getUser_name());
                    //时间
                    ((ItemHolder) holder).timeText.setText(homeDatas.get(position).getTime());

                    //图片
                    if (homeDatas.get(position).getPic().contains("http")){
                        // The rental image uses the same http-or-prefix rule as the other
                        // common-group cases.
                        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                                .load(homeDatas.get(position).getPic());
                        requestBuilder.apply(CommonUtils.getImageOptions());
                        requestBuilder.into(((ItemHolder) holder).thumbImage);
                    }else{
                        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                                .load("https://media.example/" + homeDatas.get(position).getPic());
                        requestBuilder.apply(CommonUtils.getImageOptions());
                        requestBuilder.into(((ItemHolder) holder).thumbImage);
                    }
                    //点击整个item
                    ((ItemHolder) holder).layoutCommon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, HomeSellRentalsActivity.class);
                            // Rentals and sales open the same HomeSellRentalsActivity, and the
                            // second HomeTypeAndIdModel argument tells them apart: 0 here and 1 in
                            // the house case. Joining the id with "" turns it into a String
                            // whatever its declared type. The model goes in under "homeid" as a
                            // Serializable or Parcelable extra.
                            intent.putExtra("homeid",new HomeTypeAndIdModel(homeDatas.get(position).getUnique_id() + "",0));
                            context.startActivity(intent);
                        }
                    }); break;
                // Sale listing in the common group. The tags use the same getters as the rental
                // case but test only for null, so an empty string still produces a visible empty
                // tag. The price is kept when it contains 面议 or 万, and otherwise gets 万, so "120"
                // shows "120万". typeText stays hidden from the reset.
                case "house":
                    //出售
                    ((ItemHolder) holder).layoutCommon.setVisibility(View.VISIBLE);
                    //设置标题
                    ((ItemHolder) holder).titleText.setText(homeDatas.get(position).getTitle());
                    //红色标签位置  室厅卫
                    if (homeDatas.get(position).getHuxing()!=null){
                        ((ItemHolder) holder).tag1Text.setText(homeDatas.get(position).getHuxing());
                    }else{
                        ((ItemHolder) holder).tag1Text.setVisibility(View.GONE);
                    }
                    //面积
                    if (homeDatas.get(position).getMianji()!=null){
                        ((ItemHolder) holder).tag2Text.setText(homeDatas.get(position).getMianji() + "m²");
                    }else{
                        ((ItemHolder) holder).tag2Text.setVisibility(View.GONE);
                    }
                    //装修
                    if (homeDatas.get(position).getZhuangxiu()!=null){
                        ((ItemHolder) holder).tag3Text.setText(homeDatas.get(position).getZhuangxiu());
                    }else{
                        ((ItemHolder) holder).tag3Text.setVisibility(View.GONE);
                    }
                    //价格
                    if (homeDatas.get(position).getJiage().contains("面议")||
                            homeDatas.get(position).getJiage().contains("万")){
                        ((ItemHolder) holder).priceText.setText(homeDatas.get(position).getJiage());
                    }else {
                        ((ItemHolder) holder).priceText.setText(homeDatas.get(position).getJiage() + "万");
                    }
                    //发布者
                    ((ItemHolder) holder).userText.setText(homeDatas.get(position).getUser_name());
                    //时间
                    ((ItemHolder) holder).timeText.setText(homeDatas.get(position).getTime());

                    //图片
                    if (homeDatas.get(position).getPic().contains("http")){
                        // The sale image follows the same http-or-prefix rule and the same shared
                        // options.
                        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                                .load(homeDatas.get(position).getPic());
                        requestBuilder.apply(CommonUtils.getImageOptions());
                        requestBuilder.into(((ItemHolder) holder).thumbImage);
                    }else{
                        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                                .load("https://media.example/" + homeDatas.get(position).getPic());
                        requestBuilder.apply(CommonUtils.getImageOptions());
                        requestBuilder.into(((ItemHolder) holder).thumbImage);
                    }
                    //点击整个item
                    ((ItemHolder) holder).layoutCommon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, HomeSellRentalsActivity.class);
                            // Same activity and "homeid" key as the rental case, with 1 as the
                            // model's second argument.
                            intent.putExtra("homeid",new HomeTypeAndIdModel(homeDatas.get(position).getUnique_id() + "",1));
                            context.startActivity(intent);
                        }
                    }); break;
                // Company job posting in layoutJobCompany: the title, getGongzi() as salary, up to
                // three tags, getQiye() as company name, then publisher and time. The three job
                // tags are not part of the reset block, so every branch of the tag logic sets the
                // visibility of all three itself.
                case "job":
                    //企业招聘
                    ((ItemHolder) holder).layoutJobCompany.setVisibility(View.VISIBLE);
                    //设置标题
                    ((ItemHolder) holder).jobTitleText.setText(homeDatas.get(position).getTitle());
                    //设置工资
                    ((ItemHolder) holder).salaryText.setText(homeDatas.get(position).getGongzi());
                    //设置标签
                    if (homeDatas.get(position).getWelfare().size() == 1){
                        ((ItemHolder) holder).jobTag1Text.setVisibility(View.VISIBLE);
                        ((ItemHolder) holder).jobTag2Text.setVisibility(View.GONE);
                        ((ItemHolder) holder).jobTag3Text.setVisibility(View.GONE);
                        ((ItemHolder) holder).jobTag1Text.setText(homeDatas.get(position).getWelfare().get(0));
                    }else if (homeDatas.get(position).getWelfare().size() == 2){
                        ((ItemHolder) holder).jobTag1Text.setVisibility(View.VISIBLE);
                        ((ItemHolder) holder).jobTag2Text.setVisibility(View.VISIBLE);
                        ((ItemHolder) holder).jobTag3Text.setVisibility(View.GONE);
                        ((ItemHolder) holder).jobTag1Text.setText(homeDatas.get(position).getWelfare().get(0));
                        ((ItemHolder) holder).jobTag2Text.setText(homeDatas.get(position).getWelfare().get(1));
                    }else if (homeDatas.get(position).getWelfare().size() >= 3){
                        ((ItemHolder) holder).jobTag1Text.setVisibility(View.VISIBLE);
                        ((ItemHolder) holder).jobTag2Text.setVisibility(View.VISIBLE);
                        ((ItemHolder) holder).jobTag3Text.setVisibility(View.VISIBLE);
                        ((ItemHolder) holder).jobTag1Text.setText(homeDatas.get(position).getWelfare().get(0));
                        ((ItemHolder) holder).jobTag2Text.setText(homeDatas.get(position).getWelfare().get(1));
                        ((ItemHolder) holder).jobTag3Text.setText(homeDatas.get(position).getWelfare().get(2));

                    }else{
                        ((ItemHolder) holder).jobTag1Text.setVisibility(View.VISIBLE);
                        ((ItemHolder) holder).jobTag2Text.setVisibility(View.VISIBLE);
                        ((ItemHolder) holder).jobTag3Text.setVisibility(View.VISIBLE);
                        // With an empty welfare list, the tags fall back to getGongzuo(),
                        // getJobexp() and getXueli(), each hidden when empty. They use isEmpty()
                        // with no null test and no trim, so whitespace-only text still shows a tag
                        // and a null value throws.
                        if (!homeDatas.get(position).getGongzuo().isEmpty()){
                            ((ItemHolder) holder).jobTag1Text.setText(homeDatas.get(position).getGongzuo());
                        }else{
                            ((ItemHolder) holder).jobTag1Text.setVisibility(View.GONE);
                        }

                        if (!homeDatas.get(position).getJobexp().isEmpty()){
                            ((ItemHolder) holder).jobTag2Text.setText(homeDatas.get(position).getJobexp());
                        }else{
                            ((ItemHolder) holder).jobTag2Text.setVisibility(View.GONE);
                        }

                        if (!homeDatas.get(position).getXueli().isEmpty()){
                            ((ItemHolder) holder).jobTag3Text.setText(homeDatas.get(position).getXueli());
                        }else{
                            ((ItemHolder) holder).jobTag3Text.setVisibility(View.GONE);
                        }
                    }

                    //公司名
                    ((ItemHolder) holder).companyNameText.setText(homeDatas.get(position).getQiye());
                    //发布者
                    ((ItemHolder) holder).publisherText.setText(homeDatas.get(position).getUser_name());
                    //发布时间
                    ((ItemHolder) holder).jobTimeText.setText(homeDatas.get(position).getTime());
                    //点击
                    ((ItemHolder) holder).layoutJobCompany.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, EnterpriseRecruitmentActivity.class);
                            // EnterpriseRecruitmentActivity receives the id under "jobid".
                            intent.putExtra("jobid", homeDatas.get(position).getUnique_id());
                            context.startActivity(intent);
                        }
                    }); break;
                // Personal job-seeking post in layoutPersonal. The age gets 岁 appended, so "25"
                // shows "25岁". Age, sex and getXueli() each hide their tag when null or blank. The
                // reset above shows all three person tags again, so a tag hidden for one item is
                // not left hidden for the next.
                case "geren":
                    //个人求职
                    ((ItemHolder) holder).layoutPersonal.setVisibility(View.VISIBLE);
                    //标题
                    ((ItemHolder) holder).personTitleText.setText(homeDatas.get(position).getTitle());
                    //工资
                    ((ItemHolder) holder).personSalaryText.setText(homeDatas.get(position).getGongzi());
                    //标签1   年龄
                    if (homeDatas.get(position).getAge()!=null && homeDatas.get(position).getAge().trim().length()>0){
                        ((ItemHolder) holder).personTag1Text.setText(homeDatas.get(position).getAge() + "岁");
                    }else{
                        ((ItemHolder) holder).personTag1Text.setVisibility(View.GONE);
                    }
                    //标签2   性别
                    if (homeDatas.get(position).getSex()!=null && homeDatas.get(position).getSex().trim().length()>0){
                        ((ItemHolder) holder).personTag2Text.setText(homeDatas.get(position).getSex());
                    }else{
                        ((ItemHolder) holder).personTag2Text.setVisibility(View.GONE);
                    }
                    //标签3  大专 本科
                    if (homeDatas.get(position).getXueli()!=null && homeDatas.get(position).getXueli().trim().length()>0){
                        ((ItemHolder) holder).personTag3Text.setText(homeDatas.get(position).getXueli());
                    }else{
                        ((ItemHolder) holder).personTag3Text.setVisibility(View.GONE);

                    }
                    //职位
                    ((ItemHolder) holder).personPositionText.setText(homeDatas.get(position).getZhiwei());
                    //发布者
                    ((ItemHolder) holder).personPublisherText.setText(homeDatas.get(position).getUser_name());
                    //发布时间
                    ((ItemHolder) holder).personTimeText.setText(homeDatas.get(position).getTime());
                    ((ItemHolder) holder).layoutPersonal.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, JobWantedActivity.class);
                            // JobWantedActivity receives the id under "personjobid".
                            intent.putExtra("personjobid",homeDatas.get(position).getUnique_id());
                            context.startActivity(intent);
                        }
                    }); break;
                // Carpool post in layoutCarpool. The title names the direction with getLinkman()
                // in parentheses, and carpoolTagText describes passengers or free seats. The
                // start, getBourn() destination, getGo_time(), publisher, posting time,
                // pass-through text and overdue marker follow. The posting time goes through
                // TimeUtils.formatTime only when getTime() parses as a long; a non-numeric value
                // makes parseLong throw, and the raw string is shown instead.
                case "pinche":
                    //顺风车
                    ((ItemHolder) holder).layoutCarpool.setVisibility(View.VISIBLE);

                    // The title is set on carpoolTitleText only after the try. A failure while
                    // building it therefore leaves an empty title and does not stop the rest of
                    // the carpool bind.
                    String aa = "";


                    try {
                        // Judge "0" selects the 人找车 form, and every other value selects 车找人.
                        // toString() allows getJudge() to return any object type, while a null
                        // judge throws into the catch below.
                        if (homeDatas.get(position).getJudge().toString().equals("0")) {
                            //人找车
                            aa = "人找车(" + homeDatas.get(position).getLinkman() + ")";
                            // A number that already contains 人 is shown unchanged. Otherwise ".0"
                            // is stripped and 人 appended, so a number whose text is "3.0" shows
                            // "3人" and not "3.0人".
                            if (homeDatas.get(position).getNumber().toString().contains("人")) {
                                ((ItemHolder) holder).carpoolTagText.setText("" + homeDatas.get(position).getNumber().toString());
                            } else {
                                ((ItemHolder) holder).carpoolTagText.setText(homeDatas.get(position).getNumber().toString().replace(".0", "") + "人");
                            }
                        } else {
                            //车找人
                            aa = "车找人(" + homeDatas.get(position).getLinkman() + ")";

                            // In the 车找人 form, a number that already contains 人 is shown as is. It
                            // is preceded by getVehicle() and two spaces when a vehicle is set.
                            if (homeDatas.get(position).getNumber().toString().contains("人")) {
                                if (homeDatas.get(position).getVehicle() != null) {
                                    ((ItemHolder) holder).carpoolTagText.setText(homeDatas.get(position).getVehicle() + "  " + homeDatas.get(position).getNumber().toString());
                                } else {
                                    ((ItemHolder) holder).carpoolTagText.setText(homeDatas.get(position).getNumber().toString());
                                }

                            } else {
                                // Otherwise the number is read as free seats with ".0" stripped.
                                // With vehicle V and number "4.0" the tag shows "V  空余4座", and
                                // without a vehicle it shows "空余4座".
                                if (homeDatas.get(position).getVehicle() != null) {
                                    ((ItemHolder) holder).carpoolTagText.setText(homeDatas.get(position).getVehicle() + "  " + "空余" + homeDatas.get(position).getNumber().toString().replace(".0", "") + "座");
                                } else {
                                    ((ItemHolder) holder).carpoolTagText.setText("空余" + homeDatas.get(position).getNumber().toString().replace(".0", "") + "座");
                                }
                            }
                        }
                    }catch (Exception e){
                        // Any exception while building the title or tag, such as a null judge or
                        // number, leaves an empty title. carpoolTagText keeps whatever text it
                        // held before, and binding continues with the fields below.
                        aa = "";
                    }
                    //标题
                    ((ItemHolder) holder).carpoolTitleText.setText(aa);
                    //出发地
                    ((ItemHolder) holder).startLocationText.setText(homeDatas.get(position).getStart());
                    //目的地
                    ((ItemHolder) holder).endLocationText.setText(homeDatas.get(position).getBourn());
                    //时间
                    ((ItemHolder) holder).startTimeText.setText(homeDatas.get(position).getGo_time());
                    //发布者
                    ((ItemHolder) holder).carpoolPublisherText.setText(homeDatas.get(position).getUser_name());
                    //发布时间
                    try{
                        ((ItemHolder) holder).carpoolTimeText.setText(TimeUtils.formatTime(Long.parseLong(homeDatas.get(position).getTime())));
                    }catch(Exception e){

                        ((ItemHolder) holder).carpoolTimeText.setText(homeDatas.get(position).getTime());
                    }

                    ((ItemHolder) holder).layoutCarpool.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, CarpoolingActivity.class);
                            // CarpoolingActivity receives the id under "carpool" when the carpool
                            // group is tapped.
                            intent.putExtra("carpool",homeDatas.get(position).getUnique_id());
                            context.startActivity(intent);
                        }
                    });
                    ((ItemHolder) holder).callImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //打开拨号界面
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            // ACTION_DIAL opens the dialer with the number filled in and does not
                            // place the call. getPhone() is read at tap time, and a null value
                            // gives the text "tel:null".
                            Uri uri = Uri.parse("tel:" + homeDatas.get(position).getPhone());
                            intent.setData(uri);
                            context.startActivity(intent);
                        }
                    });

                    //途经地
                    if ( !homeDatas.get(position).getPass().isEmpty()){
                        ((ItemHolder) holder).meetLocationText.setText(""+homeDatas.get(position).getPass());
                    }
                    ((ItemHolder) holder).callImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //打开拨号界面
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri uri = Uri.parse("tel:" + homeDatas.get(position).getPhone());
                            intent.setData(uri);
                            context.startActivity(intent);
                        }
                    });
                    // The overdue marker is set only in the carpool case, and both outcomes are
                    // handled so a recycled carpool row reflects the current item: 1 shows it and
                    // any other value hides it. Just above this, the pass-through text replaces
                    // the reset's empty text only when getPass() is not empty.
                    if(homeDatas.get(position).getIs_overdue() == 1){
                        ((ItemHolder) holder).overdueImage.setVisibility(View.VISIBLE);
                    }else{
                        ((ItemHolder) holder).overdueImage.setVisibility(View.GONE);
                    }
                    break;
            }

        }catch (Exception e){

        }

        }



        //---------------------------------------------分界线----------------------------------------------------------

        else if (holder instanceof ItemHolderInfo){

            // Info rows. Besides the same group, tag and carpool-stop reset as the home branch,
            // this branch also hides all four zd labels, so they never show on an info row. Every
            // value below is read from infoDatas with the shifted index. An exception anywhere in
            // the bind is caught at the end of this block, and the remaining steps for the row are
            // skipped.
            try{
                ((ItemHolderInfo) holder).layoutCarpool.setVisibility(View.GONE);
                ((ItemHolderInfo) holder).layoutPersonal.setVisibility(View.GONE);
                ((ItemHolderInfo) holder).layoutJobCompany.setVisibility(View.GONE);
                ((ItemHolderInfo) holder).layoutCommon.setVisibility(View.GONE);

                ((ItemHolderInfo) holder).zdText.setVisibility(View.GONE);
                ((ItemHolderInfo) holder).personZdText.setVisibility(View.GONE);
                ((ItemHolderInfo) holder).jobZdText.setVisibility(View.GONE);
                ((ItemHolderInfo) holder).carpoolZdText.setVisibility(View.GONE);

                ((ItemHolderInfo) holder).typeText.setVisibility(View.GONE);
                ((ItemHolderInfo) holder).typeLine.setVisibility(View.GONE);
                ((ItemHolderInfo) holder).tag1Text.setVisibility(View.VISIBLE);
                ((ItemHolderInfo) holder).tag2Text.setVisibility(View.VISIBLE);
                ((ItemHolderInfo) holder).tag3Text.setVisibility(View.VISIBLE);
                ((ItemHolderInfo) holder).personTag1Text.setVisibility(View.VISIBLE);
                ((ItemHolderInfo) holder).personTag2Text.setVisibility(View.VISIBLE);
                ((ItemHolderInfo) holder).personTag3Text.setVisibility(View.VISIBLE);
                ((ItemHolderInfo) holder).meetLocationText.setText("");

                // Only items whose getIs_del() is exactly 1 are drawn; any other value collapses
                // the row to zero size while it still counts in getItemCount. With 4 info items
                // where one has is_del 0, the list still has 4 info positions but only 3 visible
                // info rows.
                if (infoDatas.get(position).getIs_del() == 1){
                    ((ItemHolderInfo) holder).setItemVisible(true);
                    // Same type strings, layout groups, extra keys and detail activities as the
                    // home branch. An unknown type leaves every group hidden inside a row that is
                    // otherwise visible.
                    switch (infoDatas.get(position).getType()){
                        // Unlike the home storefront case, getManagement() must also be non-blank
                        // after trim for tag1 to show. The area, rent and fee rules match the home
                        // case, so rent "0" shows 面议 and a fee of "15" shows "15万".
                        case "storefront":
                            ((ItemHolderInfo) holder).layoutCommon.setVisibility(View.VISIBLE);
                            //商铺转让
                            //设置标题
                            ((ItemHolderInfo) holder).titleText.setText(infoDatas.get(position).getTitle());
                            //设置行业
                            if (infoDatas.get(position).getManagement()!=null && infoDatas.get(position).getManagement().trim().length()>0){
                                ((ItemHolderInfo) holder).tag1Text.setText(infoDatas.get(position).getManagement());
                            }else{
                                ((ItemHolderInfo) holder).tag1Text.setVisibility(View.GONE);
                            }
                            //设置面积
                            if (infoDatas.get(position).getMianji()!=null && infoDatas.get(position).getMianji().trim().length()>0 ){
                                ((ItemHolderInfo) holder).tag2Text.setText(infoDatas.get(position).getMianji() + "m²");
                            }else{
                                ((ItemHolderInfo) holder).tag2Text.setVisibility(View.GONE);
                            }
                            //租金
                            if (infoDatas.get(position).getMouth_zujin()!=null && !infoDatas.get(position).getMouth_zujin().trim().isEmpty()){
                                // Rent text that already holds 面议, 万 or 元 is shown unchanged. The
                                // outer test has excluded null and blank values.
                                if (infoDatas.get(position).getMouth_zujin().contains("面议")||
                                        infoDatas.get(position).getMouth_zujin().contains("万")||
                                        infoDatas.get(position).getMouth_zujin().contains("元")){
                                    ((ItemHolderInfo) holder).tag3Text.setText((infoDatas.get(position).getMouth_zujin()));
                                }else {
                                    // A bare "0" shows 面议, and other values get 元/月, so "2500"
                                    // shows "2500元/月".
                                    if (infoDatas.get(position).getMouth_zujin().equals("0")){
                                        ((ItemHolderInfo) holder).tag3Text.setText("面议");
                                    }else{
                                        ((ItemHolderInfo) holder).tag3Text.setText(infoDatas.get(position).getMouth_zujin() + "元/月");
                                    }
                                }
                            }else{
                                ((ItemHolderInfo) holder).tag3Text.setVisibility(View.GONE);
                            }
                            //转让费
                            if (infoDatas.get(position).getAttorn_money().contains("面议")||
                                    infoDatas.get(position).getAttorn_money().contains("万")||
                                    infoDatas.get(position).getAttorn_money().contains("元")){
                                ((ItemHolderInfo) holder).priceText.setText(infoDatas.get(position).getAttorn_money());
                            }else {
                                // Transfer fee rule: "0" shows 面议 and a bare number gets 万.
                                // getAttorn_money() is used without a null test, so a null value
                                // ends the bind through the outer catch.
                                if (infoDatas.get(position).getAttorn_money().equals("0")){
                                    ((ItemHolderInfo) holder).priceText.setText("面议");
                                }else{
                                    ((ItemHolderInfo) holder).priceText.setText(infoDatas.get(position).getAttorn_money() + "万");
                                }
                            }

                            //发布者
                            ((ItemHolderInfo) holder).userText.setText(infoDatas.get(position).getUser_name());
                            //时间
                            ((ItemHolderInfo) holder).timeText.setText(infoDatas.get(position).getTime());
                            //图片
                            if (infoDatas.get(position).getPic().contains("http")){
                                // Same image rule as the home rows: values containing "http" load
                                // directly, and others are appended to the media prefix before the
                                // shared options are applied.
                                RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                                        .load(infoDatas.get(position).getPic());
                                requestBuilder.apply(CommonUtils.getImageOptions());
                                requestBuilder.into(((ItemHolderInfo) holder).thumbImage);
                            }else{
                                RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                                        .load("https://media.example/" + infoDatas.get(position).getPic());
                                requestBuilder.apply(CommonUtils.getImageOptions());
                                requestBuilder.into(((ItemHolderInfo) holder).thumbImage);
                            }

                            //点击整个item
                            ((ItemHolderInfo) holder).layoutCommon.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(context, BusinessTransferActivity.class);
                                    // BusinessTransferActivity gets the info item's id under
                                    // "businessId", the same key the home rows use, so both
                                    // sources open the same screen.
                                    intent.putExtra("businessId",infoDatas.get(position).getUnique_id());
                                    context.startActivity(intent);
                                }
                            });
                            break;
                        // Used-car listing for info rows. In this branch tag1 carries getMileage()
                        // with 公里 and tag2 carries getCard_time() with 年; each is hidden when null
                        // or blank, and tag3 is hidden. A bare price gets 万 with no "0" special
                        // case, so "8" shows "8万".
                        case "car":
                            //二手车
                            ((ItemHolderInfo) holder).layoutCommon.setVisibility(View.VISIBLE);
                            //设置标题
                            ((ItemHolderInfo) holder).titleText.setText(infoDatas.get(position).getTitle());
                            //行驶里程
                            if (infoDatas.get(position).getMileage()!=null && infoDatas.get(position).getMileage().trim().length()>0){
                                ((ItemHolderInfo) holder).tag1Text.setText(infoDatas.get(position).getMileage() + "公里");
                            }else{
                                ((ItemHolderInfo) holder).tag1Text.setVisibility(View.GONE);
                            }
                            //上牌时间
                            if (infoDatas.get(position).getCard_time()!=null && infoDatas.get(position).getCard_time().trim().length()>0){
                                ((ItemHolderInfo) holder).tag2Text.setText(infoDatas.get(position).getCard_time()+"年");
                            }else{
                                ((ItemHolderInfo) holder).tag2Text.setVisibility(View.GONE);
                            }

                            ((ItemHolderInfo) holder).tag3Text.setVisibility(View.GONE);

                            //价格
                            if (infoDatas.get(position).getJiage().contains("面议")||
                                    infoDatas.get(position).getJiage().contains("万")||
                                    infoDatas.get(position).getJiage().contains("元")){
                                ((ItemHolderInfo) holder).priceText.setText(infoDatas.get(position).getJiage());
                            }else {
                                ((ItemHolderInfo) holder).priceText.setText(infoDatas.get(position).getJiage() + "万");
                            }
                            //发布者
                            ((ItemHolderInfo) holder).userText.setText(infoDatas.get(position).getUser_name());
                            //时间
                            ((ItemHolderInfo) holder).timeText.setText(infoDatas.get(position).getTime());
                            //图片
                            if (infoDatas.get(position).getPic().contains("http")){
                                RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                                        .load(infoDatas.get(position).getPic());
                                requestBuilder.apply(CommonUtils.getImageOptions());
                                requestBuilder.into(((ItemHolderInfo) holder).thumbImage);
                            }else{
                                RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                                        .load("https://media.example/" + infoDatas.get(position).getPic());
                                requestBuilder.apply(CommonUtils.getImageOptions());
                                requestBuilder.into(((ItemHolderInfo) holder).thumbImage);
                            }

                            //点击整个item
                            ((ItemHolderInfo) holder).layoutCommon.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(context, UsedCarActivity.class);
                                    // UsedCarActivity gets the id under "carid", as for home rows.
                                    intent.putExtra("carid", infoDatas.get(position).getUnique_id());
                                    context.startActivity(intent);
                                }
                            });
                            break;
                        // Second-hand goods for info rows. getXinjiu() must be non-null and
                        // non-blank for tag1 to show. A price without 面议, 元 or 万 gets 元, so "50"
                        // shows "50元".
                        case "ershou":
                            //二手物品
                            ((ItemHolderInfo) holder).layoutCommon.setVisibility(View.VISIBLE);
                            //设置标题
                            ((ItemHolderInfo) holder).titleText.setText(infoDatas.get(position).getTitle());
                            //新旧
                            if (infoDatas.get(position).getXinjiu()!=null && infoDatas.get(position).getXinjiu().trim().length()>0){
                                ((ItemHolderInfo) holder).tag1Text.setText(infoDatas.get(position).getXinjiu());
                            }else{
                                ((ItemHolderInfo) holder).tag1Text.setVisibility(View.GONE);
                            }
                            ((ItemHolderInfo) holder).tag2Text.setVisibility(View.GONE);
                            ((ItemHolderInfo) holder).tag3Text.setVisibility(View.GONE);
                            //价格
                            if (infoDatas.get(position).getJiage().contains("面议")||
                                    infoDatas.get(position).getJiage().contains("元")||
                                    infoDatas.get(position).getJiage().contains("万")){
                                ((ItemHolderInfo) holder).priceText.setText(infoDatas.get(position).getJiage());
                            }else {
                                ((ItemHolderInfo) holder).priceText.setText(infoDatas.get(position).getJiage() + "元");
                            }
                            //发布者
                            ((ItemHolderInfo) holder).userText.setText(infoDatas.get(position).getUser_name());
                            //时间
                            ((ItemHolderInfo) holder).timeText.setText(infoDatas.get(position).getTime());
                            //图片
                            if (infoDatas.get(position).getPic().contains("http")){
                                RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                                        .load(infoDatas.get(position).getPic());
                                requestBuilder.apply(CommonUtils.getImageOptions());
                                requestBuilder.into(((ItemHolderInfo) holder).thumbImage);
                            }else{
                                RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                                        .load("https://media.example/" + infoDatas.get(position).getPic());
                                requestBuilder.apply(CommonUtils.getImageOptions());
                                requestBuilder.into(((ItemHolderInfo) holder).thumbImage);
                            }
                            //点击整个item
                            ((ItemHolderInfo) holder).layoutCommon.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(context, UsedGoodsActivity.class);
                                    // UsedGoodsActivity gets the id under "goodsid".
                                    intent.putExtra("goodsid",infoDatas.get(position).getUnique_id());
                                    context.startActivity(intent);
                                }
                            });
                            break;
                        // Rental listing for info rows. It is the only info case that shows
                        // typeText and typeLine, filled from getRents(). The three tags follow the
                        // null-or-blank rule, and a price passing the first test (contains 面议 or
                        // 元, or equals 月) is shown unchanged.
                        case "zufang":
                            //出租
                            ((ItemHolderInfo) holder).layoutCommon.setVisibility(View.VISIBLE);
                            //设置标题
                            ((ItemHolderInfo) holder).titleText.setText(infoDatas.get(position).getTitle());
                            //出租类型
                            ((ItemHolderInfo) holder).typeText.setVisibility(View.VISIBLE);
                            ((ItemHolderInfo) holder).typeLine.setVisibility(View.VISIBLE);
                            ((ItemHolderInfo) holder).typeText.setText(infoDatas.get(position).getRents());
                            //红色标签位置  室厅卫
                            if (infoDatas.get(position).getHuxing()!=null && infoDatas.get(position).getHuxing().trim().length()>0){
                                ((ItemHolderInfo) holder).tag1Text.setText(infoDatas.get(position).getHuxing());
                            }else{
                                ((ItemHolderInfo) holder).tag1Text.setVisibility(View.GONE);
                            }
                            //面积
                            if (infoDatas.get(position).getMianji()!=null && infoDatas.get(position).getMianji().trim().length()>0){
                                ((ItemHolderInfo) holder).tag2Text.setText(infoDatas.get(position).getMianji() + "m²");
                            }else{
                                ((ItemHolderInfo) holder).tag2Text.setVisibility(View.GONE);
                            }
                            //装修
                            if (infoDatas.get(position).getZhuangxiu()!=null && infoDatas.get(position).getZhuangxiu().trim().length()>0){
                                ((ItemHolderInfo) holder).tag3Text.setText(infoDatas.get(position).getZhuangxiu());
                            }else{
                                ((ItemHolderInfo) holder).tag3Text.setVisibility(View.GONE);
                            }
                            //价格
                            if (infoDatas.get(position).getJiage().contains("面议")||
                                    infoDatas.get(position).getJiage().contains("元")||
                                    infoDatas.get(position).getJiage().equals("月")){
                                ((ItemHolderInfo) holder).priceText.setText(infoDatas.get(position).getJiage());
                            }else {
                                // For the other prices, a bare "0" shows 面议 and any other value
                                // gets 元/月, so "1500" shows "1500元/月".
                                if (infoDatas.get(position).getJiage().equals("0")){
                                    ((ItemHolderInfo) holder).priceText.setText("面议");
                                }else{
                                    ((ItemHolderInfo) holder).priceText.setText(infoDatas.get(position).getJiage() + "元/月");
                                }

                            }
                            //发布者
                            ((ItemHolderInfo) holder).userText.setText(infoDatas.get(position).getUser_name());
                            //时间
                            ((ItemHolderInfo) holder).timeText.setText(infoDatas.get(position).getTime());

                            //图片
                            if (infoDatas.get(position).getPic().contains("http")){
                                RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                                        .load(infoDatas.get(position).getPic());
                                requestBuilder.apply(CommonUtils.getImageOptions());
                                requestBuilder.into(((ItemHolderInfo) holder).thumbImage);
                            }else{
                                RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                                        .load("https://media.example/" + infoDatas.get(position).getPic());
                                requestBuilder.apply(CommonUtils.getImageOptions());
                                requestBuilder.into(((ItemHolderInfo) holder).thumbImage);
                            }
                            //点击整个item
                            ((ItemHolderInfo) holder).layoutCommon.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(context, HomeSellRentalsActivity.class);
                                    // A second model argument of 0 marks a rental for
                                    // HomeSellRentalsActivity, matching the home branch.
                                    intent.putExtra("homeid",new HomeTypeAndIdModel(infoDatas.get(position).getUnique_id() + "",0));
                                    context.startActivity(intent);
                                }
                            }); break;
                        // Sale listing for info rows. Unlike the home house case, each tag also
                        // needs non-blank text after trim. A price containing 面议 or 万 is kept, and
                        // otherwise 万 is appended, so "120" shows "120万".
                        case "house":
                            //出售
                            ((ItemHolderInfo) holder).layoutCommon.setVisibility(View.VISIBLE);
                            //设置标题
                            ((ItemHolderInfo) holder).titleText.setText(infoDatas.get(position).getTitle());
                            //红色标签位置  室厅卫
                            if (infoDatas.get(position).getHuxing()!=null && infoDatas.get(position).getHuxing().trim().length()>0){
                                ((ItemHolderInfo) holder).tag1Text.setText(infoDatas.get(position).getHuxing());
                            }else{
                                ((ItemHolderInfo) holder).tag1Text.setVisibility(View.GONE);
                            }
                            //面积
                            if (infoDatas.get(position).getMianji()!=null && infoDatas.get(position).getMianji().trim().length()>0){
                                ((ItemHolderInfo) holder).tag2Text.setText(infoDatas.get(position).getMianji() + "m²");
                            }else{
                                ((ItemHolderInfo) holder).tag2Text.setVisibility(View.GONE);
                            }
                            //装修
                            if (infoDatas.get(position).getZhuangxiu()!=null && infoDatas.get(position).getZhuangxiu().trim().length()>0){
                                ((ItemHolderInfo) holder).tag3Text.setText(infoDatas.get(position).getZhuangxiu());
                            }else{
                                ((ItemHolderInfo) holder).tag3Text.setVisibility(View.GONE);
                            }
                            //价格
                            if (infoDatas.get(position).getJiage().contains("面议")||
                                    infoDatas.get(position).getJiage().contains("万")){
                                ((ItemHolderInfo) holder).priceText.setText(infoDatas.get(position).getJiage());
                            }else {
                                ((ItemHolderInfo) holder).priceText.setText(infoDatas.get(position).getJiage() + "万");
                            }
                            //发布者
                            ((ItemHolderInfo) holder).userText.setText(infoDatas.get(position).getUser_name());
                            //时间
                            ((ItemHolderInfo) holder).timeText.setText(infoDatas.get(position).getTime());

                            //图片
                            if (infoDatas.get(position).getPic().contains("http")){
                                // The sale image is loaded with the shared options applied before
                                // into() starts the request.
                                RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                                        .load(infoDatas.get(position).getPic());
                                requestBuilder.apply(CommonUtils.getImageOptions());
                                requestBuilder.apply(CommonUtils.getImageOptions());
                                requestBuilder.into(((ItemHolderInfo) holder).thumbImage);
                            }else{
                                RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                                        .load("https://media.example/" + infoDatas.get(position).getPic());
                                requestBuilder.apply(CommonUtils.getImageOptions());
                                requestBuilder.into(((ItemHolderInfo) holder).thumbImage);
                            }
                            //点击整个item
                            ((ItemHolderInfo) holder).layoutCommon.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(context, HomeSellRentalsActivity.class);
                                    // A second model argument of 1 marks a sale for the shared
                                    // HomeSellRentalsActivity.
                                    intent.putExtra("homeid",new HomeTypeAndIdModel(infoDatas.get(position).getUnique_id() + "",1));
                                    context.startActivity(intent);
                                }
                            });break;
                        // Same tag rule as the home job case. One, two, or three and more welfare
                        // entries fill that many tags, in order. An empty list falls back to
                        // getGongzuo(), getJobexp() and getXueli(), and a null list throws into
                        // the outer catch.
                        case "job":
                            //企业招聘
                            ((ItemHolderInfo) holder).layoutJobCompany.setVisibility(View.VISIBLE);
                            //设置标题
                            ((ItemHolderInfo) holder).jobTitleText.setText(infoDatas.get(position).getTitle());
                            //设置工资
                            ((ItemHolderInfo) holder).salaryText.setText(infoDatas.get(position).getGongzi());
                            //设置标签
                            if (infoDatas.get(position).getWelfare().size() == 1){
                                ((ItemHolderInfo) holder).jobTag1Text.setVisibility(View.VISIBLE);
                                ((ItemHolderInfo) holder).jobTag2Text.setVisibility(View.GONE);
                                ((ItemHolderInfo) holder).jobTag3Text.setVisibility(View.GONE);
                                ((ItemHolderInfo) holder).jobTag1Text.setText(infoDatas.get(position).getWelfare().get(0));
                            }else if (infoDatas.get(position).getWelfare().size() == 2){
                                ((ItemHolderInfo) holder).jobTag1Text.setVisibility(View.VISIBLE);
                                ((ItemHolderInfo) holder).jobTag2Text.setVisibility(View.VISIBLE);
                                ((ItemHolderInfo) holder).jobTag3Text.setVisibility(View.GONE);
                                ((ItemHolderInfo) holder).jobTag1Text.setText(infoDatas.get(position).getWelfare().get(0));
                                ((ItemHolderInfo) holder).jobTag2Text.setText(infoDatas.get(position).getWelfare().get(1));
                            }else if (infoDatas.get(position).getWelfare().size() >= 3){
                                ((ItemHolderInfo) holder).jobTag1Text.setVisibility(View.VISIBLE);
                                ((ItemHolderInfo) holder).jobTag2Text.setVisibility(View.VISIBLE);
                                ((ItemHolderInfo) holder).jobTag3Text.setVisibility(View.VISIBLE);
                                ((ItemHolderInfo) holder).jobTag1Text.setText(infoDatas.get(position).getWelfare().get(0));
                                ((ItemHolderInfo) holder).jobTag2Text.setText(infoDatas.get(position).getWelfare().get(1));
                                ((ItemHolderInfo) holder).jobTag3Text.setText(infoDatas.get(position).getWelfare().get(2));

                            }else{
                                ((ItemHolderInfo) holder).jobTag1Text.setVisibility(View.VISIBLE);
                                ((ItemHolderInfo) holder).jobTag2Text.setVisibility(View.VISIBLE);
                                ((ItemHolderInfo) holder).jobTag3Text.setVisibility(View.VISIBLE);

                                // Fallback tags show only non-empty values. isEmpty() is called
                                // without a null test, so a null field throws and the outer catch
                                // stops the bind for this row.
                                if (!infoDatas.get(position).getGongzuo().isEmpty()){
                                    ((ItemHolderInfo) holder).jobTag1Text.setText(infoDatas.get(position).getGongzuo());
                                }else{
                                    ((ItemHolderInfo) holder).jobTag1Text.setVisibility(View.GONE);
                                }

                                if (!infoDatas.get(position).getJobexp().isEmpty()){
                                    ((ItemHolderInfo) holder).jobTag2Text.setText(infoDatas.get(position).getJobexp());
                                }else{
                                    ((ItemHolderInfo) holder).jobTag2Text.setVisibility(View.GONE);
                                }

                                if (!infoDatas.get(position).getXueli().isEmpty()){
                                    ((ItemHolderInfo) holder).jobTag3Text.setText(infoDatas.get(position).getXueli());
                                }else{
                                    ((ItemHolderInfo) holder).jobTag3Text.setVisibility(View.GONE);
                                }

                            }

                            //公司名
                            ((ItemHolderInfo) holder).companyNameText.setText(infoDatas.get(position).getQiye());
                            //发布者
                            ((ItemHolderInfo) holder).publisherText.setText(infoDatas.get(position).getUser_name());
                            //发布时间
                            ((ItemHolderInfo) holder).jobTimeText.setText(infoDatas.get(position).getTime());
                            //点击
                            ((ItemHolderInfo) holder).layoutJobCompany.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(context, EnterpriseRecruitmentActivity.class);
                                    // EnterpriseRecruitmentActivity gets the id under "jobid".
                                    intent.putExtra("jobid", infoDatas.get(position).getUnique_id());
                                    context.startActivity(intent);
                                }
                            });break;
                        // Personal job-seeking post for info rows, bound the same way as for home
                        // rows: the age gets 岁, and age, sex and getXueli() each hide their tag
                        // when null or blank.
                        case "geren":
                            //个人求职
                            ((ItemHolderInfo) holder).layoutPersonal.setVisibility(View.VISIBLE);
                            //标题
                            ((ItemHolderInfo) holder).personTitleText.setText(infoDatas.get(position).getTitle());
                            //工资
                            ((ItemHolderInfo) holder).personSalaryText.setText(infoDatas.get(position).getGongzi());
                            //标签1   年龄
                            if (infoDatas.get(position).getAge()!=null && infoDatas.get(position).getAge().trim().length()>0){
                                ((ItemHolderInfo) holder).personTag1Text.setText(infoDatas.get(position).getAge() + "岁");
                            }else{
                                ((ItemHolderInfo) holder).personTag1Text.setVisibility(View.GONE);
                            }
                            //标签2   性别
                            if (infoDatas.get(position).getSex()!=null && infoDatas.get(position).getSex().trim().length()>0){
                                ((ItemHolderInfo) holder).personTag2Text.setText(infoDatas.get(position).getSex());
                            }else{
                                ((ItemHolderInfo) holder).personTag2Text.setVisibility(View.GONE);
                            }
                            //标签3  大专 本科
                            if (infoDatas.get(position).getXueli()!=null && infoDatas.get(position).getXueli().trim().length()>0){
                                ((ItemHolderInfo) holder).personTag3Text.setText(infoDatas.get(position).getXueli());
                            }else{
                                ((ItemHolderInfo) holder).personTag3Text.setVisibility(View.GONE);
                            }
                            //职位
                            ((ItemHolderInfo) holder).personPositionText.setText(infoDatas.get(position).getZhiwei());
                            //发布者
                            ((ItemHolderInfo) holder).personPublisherText.setText(infoDatas.get(position).getUser_name());
                            //发布时间
                            ((ItemHolderInfo) holder).personTimeText.setText(infoDatas.get(position).getTime());
                            ((ItemHolderInfo) holder).layoutPersonal.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(context, JobWantedActivity.class);
                                    // JobWantedActivity gets the id under "personjobid".
                                    intent.putExtra("personjobid",infoDatas.get(position).getUnique_id());
                                    context.startActivity(intent);
                                }
                            }); break;
                        // Carpool post for info rows. There is no inner try here, so a null judge
                        // or number throws straight to the outer catch. In that case the title,
                        // locations, times, listeners and overdue marker below are not set for
                        // this row.
                        case "pinche":
                            //顺风车
                            ((ItemHolderInfo) holder).layoutCarpool.setVisibility(View.VISIBLE);

                            // Holds the title text, which is set on carpoolTitleText after both
                            // direction branches have run.
                            String bb = "";


                            // Here judge "1" selects 车找人, and every other value, including "0",
                            // selects 人找车. The home branch tests for "0" instead, so the two
                            // branches agree on "0" and "1" and differ on any other value.
                            if (infoDatas.get(position).getJudge().toString().equals("1")){

                                //车找人
                                bb = "车找人(" + infoDatas.get(position).getLinkman() + ")";

                                // A number already containing 人 is shown as is. It is preceded by
                                // getVehicle() and two spaces when a vehicle is set.
                                if (infoDatas.get(position).getNumber().toString().contains("人")){
                                    if (infoDatas.get(position).getVehicle()!=null){
                                        ((ItemHolderInfo) holder).carpoolTagText.setText(infoDatas.get(position).getVehicle() + "  " + infoDatas.get(position).getNumber().toString());
                                    }else{
                                        ((ItemHolderInfo) holder).carpoolTagText.setText(infoDatas.get(position).getNumber().toString());
                                    }
                                }else{
                                    // Otherwise ".0" is stripped and the number is read as free
                                    // seats: "4.0" with vehicle V shows "V  空余4座", and without a
                                    // vehicle it shows "空余4座".
                                    if (infoDatas.get(position).getVehicle()!=null){
                                        ((ItemHolderInfo) holder).carpoolTagText.setText(infoDatas.get(position).getVehicle() + "  " + "空余" + infoDatas.get(position).getNumber().toString().replace(".0","") + "座");
                                    }else{
                                        ((ItemHolderInfo) holder).carpoolTagText.setText("空余" + infoDatas.get(position).getNumber().toString().replace(".0","") + "座");
                                    }
                                }
                            }else{
                                //人找车
                                bb = "人找车(" + infoDatas.get(position).getLinkman() + ")";

                                // In the 人找车 form, a number containing 人 is kept, and otherwise
                                // ".0" is stripped and 人 appended, so "2.0" shows "2人".
                                if (infoDatas.get(position).getNumber().toString().contains("人")){
                                    ((ItemHolderInfo) holder).carpoolTagText.setText(infoDatas.get(position).getNumber().toString());
                                }else{
                                    ((ItemHolderInfo) holder).carpoolTagText.setText(infoDatas.get(position).getNumber().toString().replace(".0","")+"人");
                                }
                            }
                            //标题
                            ((ItemHolderInfo) holder).carpoolTitleText.setText(bb);
                            //出发地
                            ((ItemHolderInfo) holder).startLocationText.setText(infoDatas.get(position).getStart());
                            //目的地
                            ((ItemHolderInfo) holder).endLocationText.setText(infoDatas.get(position).getBourn());
                            //时间
                            ((ItemHolderInfo) holder).startTimeText.setText(infoDatas.get(position).getGo_time());
                            //发布者
                            ((ItemHolderInfo) holder).carpoolPublisherText.setText(infoDatas.get(position).getUser_name());
                            //发布时间
                            try{
                                ((ItemHolderInfo) holder).carpoolTimeText.setText(TimeUtils.formatTime(Long.parseLong(infoDatas.get(position).getTime())));
                            }catch(Exception e){
                                ((ItemHolderInfo) holder).carpoolTimeText.setText(infoDatas.get(position).getTime());
                            }
                            ((ItemHolderInfo) holder).layoutCarpool.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(context, CarpoolingActivity.class);
                                    // CarpoolingActivity gets the id under "carpool" when the
                                    // group is tapped.
                                    intent.putExtra("carpool",infoDatas.get(position).getUnique_id());
                                    context.startActivity(intent);
                                }
                            });
                            ((ItemHolderInfo) holder).callImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    //打开拨号界面
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    // The dialer opens prefilled with getPhone(), read at tap
                                    // time. A null phone gives "tel:null".
                                    Uri uri = Uri.parse("tel:" + infoDatas.get(position).getPhone());
                                    intent.setData(uri);
                                    context.startActivity(intent);
                                }
                            });

                            //途经地
                            if ( !infoDatas.get(position).getPass().isEmpty()){
                                ((ItemHolderInfo) holder).meetLocationText.setText(""+infoDatas.get(position).getPass());

                            }

                            ((ItemHolderInfo) holder).callImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    //打开拨号界面
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    Uri uri = Uri.parse("tel:" + infoDatas.get(position).getPhone());
                                    intent.setData(uri);
                                    context.startActivity(intent);
                                }
                            });
                            // The marker shows only for is_overdue 1 and is hidden otherwise, so a
                            // recycled carpool row reflects the current item.
                            if ( infoDatas.get(position).getIs_overdue()== 1){
                                ((ItemHolderInfo) holder).overdueImage.setVisibility(View.VISIBLE);
                            }else{
                                ((ItemHolderInfo) holder).overdueImage.setVisibility(View.GONE);
                            }
                            break;
                    }
                }else{
                    ((ItemHolderInfo) holder).setItemVisible(false);
                }

            }catch (Exception e){


            }



        }
    }

    /**
     * Holder for home rows. It caches every view of the shared item layout across all four groups,
     * because one inflated row can be bound as any type. It has no collapse method, since home
     * rows are always shown.
     */
    public class ItemHolder extends MainHold {
        /**
         * Group shared by the storefront, car, ershou, zufang and house cases. Its click listener
         * is replaced on every bind of those types.
         */
        LinearLayout layoutCommon;
        QMUIRadiusImageView thumbImage;
        TextView typeText;
        /**
         * Divider shown together with typeText, only for rental items.
         */
        View typeLine;
        TextView titleText;
        TextView tag1Text;
        TextView tag2Text;
        TextView tag3Text;
        TextView priceText;
        /**
         * zdText and the other zd labels are not touched by the home-row bind, so in home rows
         * they keep the layout's own visibility.
         */
        TextView zdText;
        TextView userText;
        TextView timeText;
        /**
         * Group used only by the job case. Its three tags are set explicitly on every job bind.
         */
        LinearLayout layoutJobCompany;
        TextView jobTitleText;
        TextView salaryText;
        TextView jobTag1Text;
        TextView jobTag2Text;
        TextView jobTag3Text;
        TextView jobZdText;
        TextView companyNameText;
        TextView publisherText;
        TextView jobTimeText;
        /**
         * Group used only by the geren case.
         */
        LinearLayout layoutPersonal;
        TextView personTitleText;
        TextView personSalaryText;
        TextView personTag1Text;
        TextView personTag2Text;
        TextView personTag3Text;
        TextView personZdText;
        TextView zzhaoNameText;
        TextView personPositionText;
        TextView personPublisherText;
        TextView personTimeText;
        /**
         * Group used only by the pinche case. callImage inside it gets the dial listener.
         */
        LinearLayout layoutCarpool;
        TextView carpoolTitleText;
        TextView carpoolTagText;
        ImageView callImage;
        TextView startLocationText;
        TextView endLocationText;
        TextView startTimeText;
        TextView carpoolZdText;
        TextView carpoolPublisherText;
        TextView carpoolTimeText;
        /**
         * Pass-through text. It is cleared on every bind, so it shows text only for carpool items
         * with a non-empty getPass().
         */
        TextView meetLocationText;
        /**
         * Overdue marker. Its visibility is set only by the carpool case.
         */
        ImageView overdueImage;
        /**
         * Looks up every view once, so the bind does no findViewById. findViewById returns null
         * for an id missing from the layout, and a later call on that field would throw inside the
         * bind's catch.
         */
        public ItemHolder(View inflate) {
            super(inflate);
            layoutCommon = inflate.findViewById(R.id.ll_zd_zr_cs_cz_esc_eswp);
            thumbImage = inflate.findViewById(R.id.iv_zd_thumb);
            typeText = inflate.findViewById(R.id.tv_cz_type);
            typeLine = inflate.findViewById(R.id.view_cz_type_line);
            titleText = inflate.findViewById(R.id.tv_title_zd);
            tag1Text = inflate.findViewById(R.id.tv_tag1_zr);
            tag2Text = inflate.findViewById(R.id.tv_tag2_zr);
            tag3Text = inflate.findViewById(R.id.tv_tag3_zr);
            priceText = inflate.findViewById(R.id.tv_picrice);
            zdText = inflate.findViewById(R.id.tv_zd);
            userText = inflate.findViewById(R.id.tv_user_zd);
            timeText = inflate.findViewById(R.id.tv_time_zd);
            layoutJobCompany = inflate.findViewById(R.id.ll_zd_qyzp);
            jobTitleText = inflate.findViewById(R.id.tv_title_job_co);
            salaryText = inflate.findViewById(R.id.tv_gongzi_qyzp);
            jobTag1Text = inflate.findViewById(R.id.tv_tag1_qyzp);
            jobTag2Text = inflate.findViewById(R.id.tv_tag2_qyzp);
            jobTag3Text = inflate.findViewById(R.id.tv_tag3_qyzp);
            jobZdText = inflate.findViewById(R.id.tv_zd_qyzp);
            companyNameText = inflate.findViewById(R.id.tv_qy_name_zd_qyzp);
            publisherText = inflate.findViewById(R.id.tv_publish_zd_qyzp);
            jobTimeText = inflate.findViewById(R.id.tv_time_zd_qyzp);
            layoutPersonal = inflate.findViewById(R.id.ll_zd_grqz);
            personTitleText = inflate.findViewById(R.id.tv_title_grqz);
            personSalaryText = inflate.findViewById(R.id.tv_gongzi_grqz);
            personTag1Text = inflate.findViewById(R.id.tv_tag1_grqz);
            personTag2Text = inflate.findViewById(R.id.tv_tag2_grqz);
            personTag3Text = inflate.findViewById(R.id.tv_tag3_grqz);
            personZdText = inflate.findViewById(R.id.tv_zd_grqz);
            zzhaoNameText = inflate.findViewById(R.id.tv_zzhao_name_zd_grqz);
            personPositionText = inflate.findViewById(R.id.tv_zw_name_zd_grqz);
            personPublisherText = inflate.findViewById(R.id.tv_publish_zd_grqz);
            personTimeText = inflate.findViewById(R.id.tv_time_zd_grqz);
            layoutCarpool = inflate.findViewById(R.id.ll_zd_pc);
            carpoolTitleText = inflate.findViewById(R.id.tv_car_with_person_title);
            carpoolTagText = inflate.findViewById(R.id.tv_car_with_person_tag);
            callImage = inflate.findViewById(R.id.iv_call_start);
            startLocationText = inflate.findViewById(R.id.tv_car_with_person_start_location);
            endLocationText = inflate.findViewById(R.id.tv_car_with_person_end_location);
            startTimeText = inflate.findViewById(R.id.tv_car_with_person_start_time);
            carpoolZdText = inflate.findViewById(R.id.tv_zd_pche);
            carpoolPublisherText = inflate.findViewById(R.id.tv_zzhao_name_zd_pche);
            carpoolTimeText = inflate.findViewById(R.id.tv_time_zd_pche);
            meetLocationText = inflate.findViewById(R.id.tv_car_with_person_mi_location);
            overdueImage = inflate.findViewById(R.id.iv_overdata);
        }
    }

    /**
     * Holder for info rows. It caches the same views from the same layout as ItemHolder and adds
     * setItemVisible, which the bind uses to collapse items whose getIs_del() is not 1.
     */
    public class ItemHolderInfo extends MainHold {
        LinearLayout layoutCommon;
        QMUIRadiusImageView thumbImage;
        TextView typeText;
        View typeLine;
        TextView titleText;
        TextView tag1Text;
        TextView tag2Text;
        TextView tag3Text;
        TextView priceText;
        TextView zdText;
        TextView userText;
        TextView timeText;
        LinearLayout layoutJobCompany;
        TextView jobTitleText;
        TextView salaryText;
        TextView jobTag1Text;
        TextView jobTag2Text;
        TextView jobTag3Text;
        TextView jobZdText;
        TextView companyNameText;
        TextView publisherText;
        TextView jobTimeText;
        LinearLayout layoutPersonal;
        TextView personTitleText;
        TextView personSalaryText;
        TextView personTag1Text;
        TextView personTag2Text;
        TextView personTag3Text;
        TextView personZdText;
        TextView zzhaoNameText;
        TextView personPositionText;
        TextView personPublisherText;
        TextView personTimeText;
        LinearLayout layoutCarpool;
        TextView carpoolTitleText;
        TextView carpoolTagText;
        ImageView callImage;
        TextView startLocationText;
        TextView endLocationText;
        TextView startTimeText;
        TextView carpoolZdText;
        TextView carpoolPublisherText;
        TextView carpoolTimeText;
        TextView meetLocationText;
        ImageView overdueImage;
        /**
         * Same lookups as ItemHolder. Both constructors read the same ids from the shared item
         * layout, so a layout change affects both.
         */
        public ItemHolderInfo(View inflate) {
            super(inflate);
            layoutCommon = inflate.findViewById(R.id.ll_zd_zr_cs_cz_esc_eswp);
            thumbImage = inflate.findViewById(R.id.iv_zd_thumb);
            typeText = inflate.findViewById(R.id.tv_cz_type);
            typeLine = inflate.findViewById(R.id.view_cz_type_line);
            titleText = inflate.findViewById(R.id.tv_title_zd);
            tag1Text = inflate.findViewById(R.id.tv_tag1_zr);
            tag2Text = inflate.findViewById(R.id.tv_tag2_zr);
            tag3Text = inflate.findViewById(R.id.tv_tag3_zr);
            priceText = inflate.findViewById(R.id.tv_picrice);
            zdText = inflate.findViewById(R.id.tv_zd);
            userText = inflate.findViewById(R.id.tv_user_zd);
            timeText = inflate.findViewById(R.id.tv_time_zd);
            layoutJobCompany = inflate.findViewById(R.id.ll_zd_qyzp);
            jobTitleText = inflate.findViewById(R.id.tv_title_job_co);
            salaryText = inflate.findViewById(R.id.tv_gongzi_qyzp);
            jobTag1Text = inflate.findViewById(R.id.tv_tag1_qyzp);
            jobTag2Text = inflate.findViewById(R.id.tv_tag2_qyzp);
            jobTag3Text = inflate.findViewById(R.id.tv_tag3_qyzp);
            jobZdText = inflate.findViewById(R.id.tv_zd_qyzp);
            companyNameText = inflate.findViewById(R.id.tv_qy_name_zd_qyzp);
            publisherText = inflate.findViewById(R.id.tv_publish_zd_qyzp);
            jobTimeText = inflate.findViewById(R.id.tv_time_zd_qyzp);
            layoutPersonal = inflate.findViewById(R.id.ll_zd_grqz);
            personTitleText = inflate.findViewById(R.id.tv_title_grqz);
            personSalaryText = inflate.findViewById(R.id.tv_gongzi_grqz);
            personTag1Text = inflate.findViewById(R.id.tv_tag1_grqz);
            personTag2Text = inflate.findViewById(R.id.tv_tag2_grqz);
            personTag3Text = inflate.findViewById(R.id.tv_tag3_grqz);
            personZdText = inflate.findViewById(R.id.tv_zd_grqz);
            zzhaoNameText = inflate.findViewById(R.id.tv_zzhao_name_zd_grqz);
            personPositionText = inflate.findViewById(R.id.tv_zw_name_zd_grqz);
            personPublisherText = inflate.findViewById(R.id.tv_publish_zd_grqz);
            personTimeText = inflate.findViewById(R.id.tv_time_zd_grqz);
            layoutCarpool = inflate.findViewById(R.id.ll_zd_pc);
            carpoolTitleText = inflate.findViewById(R.id.tv_car_with_person_title);
            carpoolTagText = inflate.findViewById(R.id.tv_car_with_person_tag);
            callImage = inflate.findViewById(R.id.iv_call_start);
            startLocationText = inflate.findViewById(R.id.tv_car_with_person_start_location);
            endLocationText = inflate.findViewById(R.id.tv_car_with_person_end_location);
            startTimeText = inflate.findViewById(R.id.tv_car_with_person_start_time);
            carpoolZdText = inflate.findViewById(R.id.tv_zd_pche);
            carpoolPublisherText = inflate.findViewById(R.id.tv_zzhao_name_zd_pche);
            carpoolTimeText = inflate.findViewById(R.id.tv_time_zd_pche);
            meetLocationText = inflate.findViewById(R.id.tv_car_with_person_mi_location);
            overdueImage = inflate.findViewById(R.id.iv_overdata);
        }

        /**
         * Shows or collapses the whole row. Setting the size to zero as well as GONE makes the row
         * take no space in the list, and showing it again restores WRAP_CONTENT height and
         * MATCH_PARENT width.
         */
        public void setItemVisible(boolean visibility) {
            // The cast relies on onCreateViewHolder inflating the row with the RecyclerView as
            // parent, which gives it RecyclerView.LayoutParams.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (visibility) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // Both dimensions are restored because a recycled holder collapsed earlier still
                // carries 0 by 0. A reopened row needs both values set back before it can size to
                // its content.
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            // Reassigning the params makes the view request a new layout, so the size change takes
            // effect on the next pass.
            itemView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Creates the holder class that matches getItemViewType: 0 gives ItemHolder and any other
     * value gives ItemHolderInfo, both inflated from the same item layout.
     */
    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == 0){
            // Inflating with the parent but attachToRoot false gives the row proper layout params
            // and leaves attaching it to the RecyclerView.
            return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_zd_layout, parent, false));
        }else{
            return new ItemHolderInfo(LayoutInflater.from(context).inflate(R.layout.item_zd_layout,parent,false));
        }

    }

}
