/*
 * Feeds a RecyclerView with two lists shown back to back: the first zdModels.size() rows come from
 * zdModels and the remaining rows come from infoModels. getItemViewType picks view type 0 or 1
 * from the row's position, onCreateViewHolder inflates the matching holder, and onBindViewHolder
 * branches on the holder's class to fill it. In the first section a type string picks which of
 * four layouts in the row is shown and which detail screen a tap opens. In the second section the
 * picture count picks between a one-thumbnail layout and a picture-strip layout, and a tap opens
 * NewsActivity through openNews. Both lists are kept as the references passed in, and every
 * callback reads their current sizes.
 */
package cc.ralvovik.chinacity.allcustomadapter.homepage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.ralvovik.chinacity.allcustomadapter.MainHold;
import cc.ralvovik.chinacity.homepage.news.NewsActivity;
import cc.ralvovik.chinacity.infopage.infocontent.BusinessTransferActivity;
import cc.ralvovik.chinacity.infopage.infocontent.CarpoolingActivity;
import cc.ralvovik.chinacity.infopage.infocontent.EnterpriseRecruitmentActivity;
import cc.ralvovik.chinacity.infopage.infocontent.JobWantedActivity;
import cc.ralvovik.chinacity.infopage.infocontent.UsedCarActivity;
import cc.ralvovik.chinacity.infopage.infocontent.UsedGoodsActivity;
import cc.ralvovik.chinacity.infopage.infocontent.homesellrentals.HomeSellRentalsActivity;
import cc.ralvovik.chinacity.model.homepage.HomeInfoListModel;
import cc.ralvovik.chinacity.model.homepage.HomeZdModel;
import cc.ralvovik.chinacity.model.infopage.homecontent.HomeTypeAndIdModel;
import cc.ralvovik.chinacity.utils.CommonUtils;
import cc.ralvovik.chinacity.utils.TimeUtils;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;

/**
 * Maps one flat position range onto two lists. Positions 0 to zdModels.size()-1 index zdModels
 * directly. Later positions index infoModels after zdModels.size() is subtracted.
 */
public class HomeInfoAdapter extends RecyclerView.Adapter<MainHold> {
    /**
     * Used to inflate layouts, to run Glide loads and to start every detail screen opened by a
     * tap.
     */
    private Context context;
    /**
     * Entries for the first section. Each entry's getType() string picks the layout and target
     * screen in onBindViewHolder.
     */
    private ArrayList<HomeZdModel.DatasBean> zdModels;
    /**
     * Entries for the second section. Each entry's getDescimgs() list size picks between the two
     * layouts of ItemHolderInfo.
     */
    private ArrayList<HomeInfoListModel.DatasBean> infoModels;

    /**
     * Neither list may be null, because getItemCount and getItemViewType call size() on both
     * without a check.
     */
    public HomeInfoAdapter(Context context, ArrayList<HomeZdModel.DatasBean> zdModels, ArrayList<HomeInfoListModel.DatasBean> infoModels){
        this.context = context;
        this.zdModels = zdModels;
        this.infoModels = infoModels;
    }
    /**
     * The row count is the sum of both lists. For example, 2 zd entries and 5 info entries give 7
     * rows.
     */
    @Override
    public int getItemCount() {
        // The adapter reads both sizes on each call, so after a list changes the RecyclerView must
        // be notified to pick up the new total.
        return zdModels.size()+infoModels.size();
    }

    /**
     * The view type depends only on which section a position falls in, not on the entry's type
     * string. So every entry in the first section shares one holder class.
     */
    @Override
    public int getItemViewType(int position) {
        // With 2 zd entries, positions 0 and 1 give type 0 and positions 2 through 6 give type 1.
        // onCreateViewHolder relies on exactly these two values.
        if (position<zdModels.size()){
            return 0;
        }else {
            return 1;
        }
    }

    /**
     * Type 0 inflates item_zd_layout into an ItemHolder. Any other value inflates
     * item_info_home_layout into an ItemHolderInfo.
     */
    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the parent's layout params are applied while the RecyclerView
        // itself attaches the view.
        if (viewType==0){
            ItemHolder holder = new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_zd_layout, parent, false));
            return holder;
        }else {
            ItemHolderInfo holderInfo = new ItemHolderInfo(LayoutInflater.from(context).inflate(R.layout.item_info_home_layout, parent, false));
            return holderInfo;
        }
    }

    /**
     * The lint suppression covers the text built by concatenation below, such as the floor, area,
     * head-count and read-count suffixes.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MainHold holder, int position) {
        // The holder's class decides the section, matching the split used by getItemViewType. For
        // ItemHolder, position indexes zdModels directly.
        if (holder instanceof ItemHolder){
            // Holders are recycled between rows of different types, so all four layouts and the
            // type label are hidden and tags 1 to 3 are made visible again first. Each case then
            // re-shows only what it fills. The tags of the job and person layouts are not reset
            // here.
            try{
                ((ItemHolder) holder).itemContainer.setVisibility(View.GONE);
                ((ItemHolder) holder).enterpriseContainer.setVisibility(View.GONE);
                ((ItemHolder) holder).personContainer.setVisibility(View.GONE);
                ((ItemHolder) holder).carpoolContainer.setVisibility(View.GONE);
                ((ItemHolder) holder).typeLabel.setVisibility(View.GONE);
                ((ItemHolder) holder).typeDivider.setVisibility(View.GONE);
                ((ItemHolder) holder).tag1.setVisibility(View.VISIBLE);
                ((ItemHolder) holder).tag2.setVisibility(View.VISIBLE);
                ((ItemHolder) holder).tag3.setVisibility(View.VISIBLE);
                // A null type makes the switch throw a NullPointerException, which the catch below
                // absorbs. A type matching no case leaves all four layouts hidden, so the row
                // shows nothing.
                String type = zdModels.get(position).getType();
               // Each case shows one layout, fills it from the same entry and sets a tap handler.
               // Storefront, car, ershou, zufang and house all share itemContainer and differ only
               // in which fields feed the tags, price and tap target.
               switch (type){
                   // Tags come from management, state and zujin. The price comes from mouth_zujin,
                   // and a tap opens BusinessTransferActivity.
                   case "storefront":
                       ((ItemHolder) holder).itemContainer.setVisibility(View.VISIBLE);
                       ((ItemHolder) holder).title.setText(zdModels.get(position).getTitle());
                       // A null field hides its tag rather than showing empty text. The visibility
                       // reset at the top makes that tag visible again for the next row bound
                       // here.
                       if (zdModels.get(position).getManagement() != null) {
                           ((ItemHolder) holder).tag1.setText(zdModels.get(position).getManagement());
                       } else {
                           ((ItemHolder) holder).tag1.setVisibility(View.GONE);
                       }
                       if (zdModels.get(position).getState() != null) {
                           ((ItemHolder) holder).tag2.setText(zdModels.get(position).getState());
                       } else {
                           ((ItemHolder) holder).tag2.setVisibility(View.GONE);
                       }
                       if (zdModels.get(position).getZujin() != null) {
                           ((ItemHolder) holder).tag3.setText(zdModels.get(position).getZujin());
                       } else {
                           ((ItemHolder) holder).tag3.setVisibility(View.GONE);
                       }
                       // A mouth_zujin that already contains 面议, 万 or 元 is shown unchanged. Other
                       // values are treated as bare numbers by the branch below. A null
                       // mouth_zujin throws here, and the catch leaves the rest of the row
                       // unbound.
                       if (zdModels.get(position).getMouth_zujin().contains("面议") || zdModels.get(position).getMouth_zujin().contains("万") || zdModels.get(position).getMouth_zujin().contains("元")) {
                           ((ItemHolder) holder).priceLabel.setText(zdModels.get(position).getMouth_zujin());
                       } else {
                           // The value "0" is shown as 面议. Any other bare value gets 元/月 appended,
                           // so "3000" becomes "3000元/月".
                           if (zdModels.get(position).getMouth_zujin().equals("0")) {
                               ((ItemHolder) holder).priceLabel.setText("面议");
                           } else {
                               ((ItemHolder) holder).priceLabel.setText(zdModels.get(position).getMouth_zujin() + "元/月");
                           }
                       }
                       ((ItemHolder) holder).postUser.setText(zdModels.get(position).getUser_name());
                       ((ItemHolder) holder).postTime.setText(zdModels.get(position).getTime());
                       // A pic value containing "http" is loaded as given. Any other value is
                       // treated as a relative path and prefixed with the fixed image host before
                       // loading.
                       if (zdModels.get(position).getPic().contains("http")) {
                           // CommonUtils.getDefaultOptions() supplies the Glide request options
                           // used for every thumbnail in this adapter.
                           Glide.with(context).load(zdModels.get(position).getPic()).apply(CommonUtils.getDefaultOptions()).into(((ItemHolder) holder).thumb);
                       } else {
                           // This prefixes the relative pic value with the fixed image host.
                           Glide.with(context).load("https://images.example/" + zdModels.get(position).getPic()).apply(CommonUtils.getDefaultOptions()).into(((ItemHolder) holder).thumb);
                       }
                       ((ItemHolder) holder).itemContainer.setOnClickListener(new View.OnClickListener() {
                           // The listener captures the position from this bind. A row moved later
                           // without being rebound still opens the entry it was bound with.
                           @Override
                           public void onClick(View v) {
                               // The detail screen receives only the entry's unique id and loads
                               // the rest itself.
                               Intent intent = new Intent(context, BusinessTransferActivity.class);
                               // The extra key businessId must match the key that
                               // BusinessTransferActivity reads.
                               intent.putExtra("businessId", zdModels.get(position).getUnique_id());
                               context.startActivity(intent);
                           }
                       });
                       // Each case ends with break, so exactly one layout is filled per bind.
                       break;
                   // Tags come from chengse, leixing and biansu. The price comes from jiage, and
                   // the poster's name is read from getName rather than getUser_name.
                   case "car":
                       ((ItemHolder) holder).itemContainer.setVisibility(View.VISIBLE);
                       ((ItemHolder) holder).title.setText(zdModels.get(position).getTitle());
                       // A null tag field hides that tag, the same as in the storefront case.
                       if (zdModels.get(position).getChengse() != null) {
                           ((ItemHolder) holder).tag1.setText(zdModels.get(position).getChengse());
                       } else {
                           ((ItemHolder) holder).tag1.setVisibility(View.GONE);
                       }
                       // Here leixing fills the second tag.
                       if (zdModels.get(position).getLeixing() != null) {
                           ((ItemHolder) holder).tag2.setText(zdModels.get(position).getLeixing());
                       } else {
                           ((ItemHolder) holder).tag2.setVisibility(View.GONE);
                       }
                       // Here biansu fills the third tag.
                       if (zdModels.get(position).getBiansu() != null) {
                           ((ItemHolder) holder).tag3.setText(zdModels.get(position).getBiansu());
                       } else {
                           ((ItemHolder) holder).tag3.setVisibility(View.GONE);
                       }
                       // A jiage containing 面议, 万 or 元 is shown as is. Otherwise 万 is appended, so
                       // "12" becomes "12万". Unlike the storefront and zufang cases, "0" gets no
                       // special handling.
                       if (zdModels.get(position).getJiage().contains("面议") || zdModels.get(position).getJiage().contains("万") || zdModels.get(position).getJiage().contains("元")) {
                           ((ItemHolder) holder).priceLabel.setText(zdModels.get(position).getJiage());
                       } else {
                           ((ItemHolder) holder).priceLabel.setText(zdModels.get(position).getJiage() + "万");
                       }
                       ((ItemHolder) holder).postUser.setText(zdModels.get(position).getName());
                       ((ItemHolder) holder).postTime.setText(zdModels.get(position).getTime());
                       // Same rule as above: a full address is loaded as given, and a relative
                       // path gets the image host prefix.
                       if (zdModels.get(position).getPic().contains("http")) {
                           Glide.with(context).load(zdModels.get(position).getPic()).apply(CommonUtils.getDefaultOptions()).into(((ItemHolder) holder).thumb);
                       } else {
                           // This prefixes the relative pic value with the fixed image host.
                           Glide.with(context).load("https://images.example/" + zdModels.get(position).getPic()).apply(CommonUtils.getDefaultOptions()).into(((ItemHolder) holder).thumb);
                       }
                       ((ItemHolder) holder).itemContainer.setOnClickListener(new View.OnClickListener() {
                           // Same capture of the bind-time position as the other tap handlers.
                           @Override
                           public void onClick(View v) {
                               // UsedCarActivity is opened for this entry.
                               Intent intent = new Intent(context, UsedCarActivity.class);
                               // UsedCarActivity receives the entry id under the key carid.
                               intent.putExtra("carid", zdModels.get(position).getUnique_id());
                               context.startActivity(intent);
                           }
                       });
                       // This ends the car case.
                       break;
                   // Tags come from xinjiu, types and jiage. So when jiage is present it appears
                   // both as the third tag and, formatted, as the price.
                   case "ershou":
                       ((ItemHolder) holder).itemContainer.setVisibility(View.VISIBLE);
                       ((ItemHolder) holder).title.setText(zdModels.get(position).getTitle());
                       // A null xinjiu hides the first tag.
                       if (zdModels.get(position).getXinjiu() != null) {
                           ((ItemHolder) holder).tag1.setText(zdModels.get(position).getXinjiu());
                       } else {
                           ((ItemHolder) holder).tag1.setVisibility(View.GONE);
                       }
                       // The types field fills the second tag.
                       if (zdModels.get(position).getTypes() != null) {
                           ((ItemHolder) holder).tag2.setText(zdModels.get(position).getTypes());
                       } else {
                           ((ItemHolder) holder).tag2.setVisibility(View.GONE);
                       }
                       // Here jiage also fills the third tag.
                       if (zdModels.get(position).getJiage() != null) {
                           ((ItemHolder) holder).tag3.setText(zdModels.get(position).getJiage());
                       } else {
                           ((ItemHolder) holder).tag3.setVisibility(View.GONE);
                       }
                       // A jiage already containing 面议, 元 or 万 is kept. Otherwise 元 is appended,
                       // so "50" becomes "50元".
                       if (zdModels.get(position).getJiage().contains("面议") || zdModels.get(position).getJiage().contains("元") || zdModels.get(position).getJiage().contains("万")) {
                           ((ItemHolder) holder).priceLabel.setText(zdModels.get(position).getJiage());
                       } else {
                           ((ItemHolder) holder).priceLabel.setText(zdModels.get(position).getJiage() + "元");
                       }
                       ((ItemHolder) holder).postUser.setText(zdModels.get(position).getName());
                       ((ItemHolder) holder).postTime.setText(zdModels.get(position).getTime());
                       // The image address rule is the same as in every other case.
                       if (zdModels.get(position).getPic().contains("http")) {
                           Glide.with(context).load(zdModels.get(position).getPic()).apply(CommonUtils.getDefaultOptions()).into(((ItemHolder) holder).thumb);
                       } else {
                           // This prefixes the relative pic value with the fixed image host.
                           Glide.with(context).load("https://images.example/" + zdModels.get(position).getPic()).apply(CommonUtils.getDefaultOptions()).into(((ItemHolder) holder).thumb);
                       }
                       ((ItemHolder) holder).itemContainer.setOnClickListener(new View.OnClickListener() {
                           // The handler opens the goods detail screen for the entry bound here.
                           @Override
                           public void onClick(View v) {
                               // UsedGoodsActivity is opened for this entry.
                               Intent intent = new Intent(context, UsedGoodsActivity.class);
                               // UsedGoodsActivity receives the entry id under the key goodsid.
                               intent.putExtra("goodsid", zdModels.get(position).getUnique_id());
                               context.startActivity(intent);
                           }
                       });
                       // This ends the ershou case.
                       break;
                   // This is the only case that shows typeLabel and typeDivider, with the raw type
                   // string as the label text. The reset at the top hides both again for other
                   // types.
                   case "zufang":
                       ((ItemHolder) holder).itemContainer.setVisibility(View.VISIBLE);
                       ((ItemHolder) holder).title.setText(zdModels.get(position).getTitle());
                       ((ItemHolder) holder).typeLabel.setVisibility(View.VISIBLE);
                       ((ItemHolder) holder).typeLabel.setText(zdModels.get(position).getType());
                       ((ItemHolder) holder).typeDivider.setVisibility(View.VISIBLE);
                       // A null huxing hides the first tag.
                       if (zdModels.get(position).getHuxing() != null) {
                           ((ItemHolder) holder).tag1.setText(zdModels.get(position).getHuxing());
                       } else {
                           ((ItemHolder) holder).tag1.setVisibility(View.GONE);
                       }
                       // The floor gets 楼 appended, so "5" becomes "5楼".
                       if (zdModels.get(position).getLouceng_1() != null) {
                           ((ItemHolder) holder).tag2.setText(zdModels.get(position).getLouceng_1() + "楼");
                       } else {
                           ((ItemHolder) holder).tag2.setVisibility(View.GONE);
                       }
                       // A null zujin hides the third tag.
                       if (zdModels.get(position).getZujin() != null) {
                           ((ItemHolder) holder).tag3.setText(zdModels.get(position).getZujin());
                       } else {
                           ((ItemHolder) holder).tag3.setVisibility(View.GONE);
                       }
                       // A jiage containing 面议 or 元 passes through unchanged. Otherwise the branch
                       // below turns "0" into 面议 and appends 元/月 to anything else, so "1500"
                       // becomes "1500元/月".
                       if (zdModels.get(position).getJiage().contains("面议") || zdModels.get(position).getJiage().contains("元") || zdModels.get(position).getJiage().equals("月")) {
                           ((ItemHolder) holder).priceLabel.setText(zdModels.get(position).getJiage());
                       } else {
                           // The value "0" is shown as 面议, the same rule as the storefront case.
                           if (zdModels.get(position).getJiage().equals("0")){
                               ((ItemHolder) holder).priceLabel.setText("面议");
                           }else {
                               ((ItemHolder) holder).priceLabel.setText(zdModels.get(position).getJiage() + "元/月");
                           }

                       }
                       ((ItemHolder) holder).postUser.setText(zdModels.get(position).getName());
                       ((ItemHolder) holder).postTime.setText(zdModels.get(position).getTime());
                       // The image address rule is the same as in every other case.
                       if (zdModels.get(position).getPic().contains("http")) {
                           Glide.with(context).load(zdModels.get(position).getPic()).apply(CommonUtils.getDefaultOptions()).into(((ItemHolder) holder).thumb);
                       } else {
                           // This prefixes the relative pic value with the fixed image host.
                           Glide.with(context).load("https://images.example/" + zdModels.get(position).getPic()).apply(CommonUtils.getDefaultOptions()).into(((ItemHolder) holder).thumb);
                       }
                       ((ItemHolder) holder).itemContainer.setOnClickListener(new View.OnClickListener() {
                           // The handler opens the shared home detail screen with this entry's id.
                           @Override
                           public void onClick(View v) {
                               // The zufang and house cases open the same activity. The int inside
                               // HomeTypeAndIdModel tells them apart.
                               Intent intent = new Intent(context, HomeSellRentalsActivity.class);
                               // The id is turned into a String by concatenating an empty string.
                               // It is wrapped with 0 here, while the house case passes 1.
                               intent.putExtra("homeid", new HomeTypeAndIdModel(zdModels.get(position).getUnique_id()+"", 0));
                               context.startActivity(intent);
                           }
                       });
                       // This ends the zufang case.
                       break;
                   // Tags come from huxing, mianji and zhuangxiu. The house case does not show the
                   // type label.
                   case "house":
                       ((ItemHolder) holder).itemContainer.setVisibility(View.VISIBLE);
                       ((ItemHolder) holder).title.setText(zdModels.get(position).getTitle());
                       // A null huxing hides the first tag.
                       if (zdModels.get(position).getHuxing() != null) {
                           ((ItemHolder) holder).tag1.setText(zdModels.get(position).getHuxing());
                       } else {
                           ((ItemHolder) holder).tag1.setVisibility(View.GONE);
                       }
                       // The area gets m² appended, so "90" becomes "90m²".
                       if (zdModels.get(position).getMianji() != null) {
                           ((ItemHolder) holder).tag2.setText(zdModels.get(position).getMianji() + "m²");
                       } else {
                           ((ItemHolder) holder).tag2.setVisibility(View.GONE);
                       }
                       // A null zhuangxiu hides the third tag.
                       if (zdModels.get(position).getZhuangxiu() != null) {
                           ((ItemHolder) holder).tag3.setText(zdModels.get(position).getZhuangxiu());
                       } else {
                           ((ItemHolder) holder).tag3.setVisibility(View.GONE);
                       }
                       // Only 面议 or 万 counts as already formatted. Everything else gets 万
                       // appended, so "85" becomes "85万".
                       if (zdModels.get(position).getJiage().contains("面议") || zdModels.get(position).getJiage().contains("万")) {
                           ((ItemHolder) holder).priceLabel.setText(zdModels.get(position).getJiage());
                       } else {
                           ((ItemHolder) holder).priceLabel.setText(zdModels.get(position).getJiage() + "万");
                       }
                       ((ItemHolder) holder).postUser.setText(zdModels.get(position).getName());
                       ((ItemHolder) holder).postTime.setText(zdModels.get(position).getTime());
                       // The image address rule is the same as in every other case.
                       if (zdModels.get(position).getPic().contains("http")) {
                           Glide.with(context).load(zdModels.get(position).getPic()).apply(CommonUtils.getDefaultOptions()).into(((ItemHolder) holder).thumb);
                       } else {
                           // This prefixes the relative pic value with the fixed image host.
                           Glide.with(context).load("https://images.example/" + zdModels.get(position).getPic()).apply(CommonUtils.getDefaultOptions()).into(((ItemHolder) holder).thumb);
                       }
                       ((ItemHolder) holder).itemContainer.setOnClickListener(new View.OnClickListener() {
                           // The handler opens the shared home detail screen with the house
                           // marker.
                           @Override
                           public void onClick(View v) {
                               // This is the same target as the zufang case.
                               Intent intent = new Intent(context, HomeSellRentalsActivity.class);
                               // The id is wrapped with marker 1, which separates this from the
                               // zufang case's 0.
                               intent.putExtra("homeid", new HomeTypeAndIdModel(zdModels.get(position).getUnique_id()+"", 1));
                               context.startActivity(intent);
                           }
                       });
                       // This ends the house case.
                       break;
                   // This case uses enterpriseContainer. The salary is shown exactly as gongzi
                   // holds it, with no unit handling.
                   case "job":
                       ((ItemHolder) holder).enterpriseContainer.setVisibility(View.VISIBLE);
                       ((ItemHolder) holder).enterpriseTitle.setText(zdModels.get(position).getTitle());
                       ((ItemHolder) holder).enterpriseSalary.setText(zdModels.get(position).getGongzi());

                       // A null zhiwei hides the first enterprise tag. Nothing at the top of the
                       // bind makes these tags visible again.
                       if (zdModels.get(position).getZhiwei() != null) {
                           ((ItemHolder) holder).enterpriseTag1.setText(zdModels.get(position).getZhiwei());
                       } else {
                           ((ItemHolder) holder).enterpriseTag1.setVisibility(View.GONE);
                       }
                       // A null gongzuo hides the second enterprise tag.
                       if (zdModels.get(position).getGongzuo() != null) {
                           ((ItemHolder) holder).enterpriseTag2.setText(zdModels.get(position).getGongzuo());
                       } else {
                           ((ItemHolder) holder).enterpriseTag2.setVisibility(View.GONE);
                       }
                       // A null xueli hides the third enterprise tag.
                       if (zdModels.get(position).getXueli() != null) {
                           ((ItemHolder) holder).enterpriseTag3.setText(zdModels.get(position).getXueli());
                       } else {
                           ((ItemHolder) holder).enterpriseTag3.setVisibility(View.GONE);
                       }

                       ((ItemHolder) holder).enterpriseName.setText(zdModels.get(position).getQiye());
                       ((ItemHolder) holder).enterprisePublisher.setText(zdModels.get(position).getUser_name());
                       ((ItemHolder) holder).enterpriseTime.setText(zdModels.get(position).getTime());

                       ((ItemHolder) holder).enterpriseContainer.setOnClickListener(new View.OnClickListener() {
                           // The handler opens the recruitment detail screen for the entry bound
                           // here.
                           @Override
                           public void onClick(View v) {
                               // EnterpriseRecruitmentActivity is opened for this entry.
                               Intent intent = new Intent(context, EnterpriseRecruitmentActivity.class);
                               // EnterpriseRecruitmentActivity receives the entry id under the key
                               // jobid.
                               intent.putExtra("jobid", zdModels.get(position).getUnique_id());
                               context.startActivity(intent);
                           }
                       });
                       // This ends the job case.
                       break;
                   // This case uses personContainer. zhiwei fills both the second tag and
                   // personPublisher, and name fills personJobTitle.
                   case "geren":
                       ((ItemHolder) holder).personContainer.setVisibility(View.VISIBLE);
                       ((ItemHolder) holder).personTitle.setText(zdModels.get(position).getTitle());
                       ((ItemHolder) holder).personSalary.setText(zdModels.get(position).getGongzi());

                       // A null sex hides the first person tag. As with the job tags, no reset at
                       // the top makes it visible again.
                       if (zdModels.get(position).getSex() != null) {
                           ((ItemHolder) holder).personTag1.setText(zdModels.get(position).getSex());
                       } else {
                           ((ItemHolder) holder).personTag1.setVisibility(View.GONE);
                       }
                       // A null zhiwei hides the second person tag.
                       if (zdModels.get(position).getZhiwei() != null) {
                           ((ItemHolder) holder).personTag2.setText(zdModels.get(position).getZhiwei());
                       } else {
                           ((ItemHolder) holder).personTag2.setVisibility(View.GONE);
                       }
                       // A null xueli hides the third person tag.
                       if (zdModels.get(position).getXueli() != null) {
                           ((ItemHolder) holder).personTag3.setText(zdModels.get(position).getXueli());
                       } else {
                           ((ItemHolder) holder).personTag3.setVisibility(View.GONE);
                       }

                       ((ItemHolder) holder).personJobTitle.setText(zdModels.get(position).getName());
                       ((ItemHolder) holder).personPublisher.setText(zdModels.get(position).getZhiwei());
                       ((ItemHolder) holder).personTime.setText(zdModels.get(position).getTime());

                       ((ItemHolder) holder).personContainer.setOnClickListener(new View.OnClickListener() {
                           // The handler opens the job-wanted detail screen for the entry bound
                           // here.
                           @Override
                           public void onClick(View v) {
                               // JobWantedActivity is opened for this entry.
                               Intent intent = new Intent(context, JobWantedActivity.class);
                               // JobWantedActivity receives the entry id under the key
                               // personjobid.
                               intent.putExtra("personjobid", zdModels.get(position).getUnique_id());
                               context.startActivity(intent);
                           }
                       });

                       // This ends the geren case.
                       break;
                   // This case uses carpoolContainer. It is the only case that formats time as a
                   // timestamp instead of showing it raw.
                   case "pinche":
                       ((ItemHolder) holder).carpoolContainer.setVisibility(View.VISIBLE);
                       // getJudge is cast to String. A value of another type throws
                       // ClassCastException, and a null value throws on equals below. The outer
                       // catch absorbs either, leaving the title unset.
                       String judge = (String) zdModels.get(position).getJudge();
                       // The title is chosen from judge below.
                       String title;
                       // Only the exact string "1" picks the first title. Every other value picks
                       // the second.
                       if (judge.equals("1")) {
                           // This is the title shown when judge is "1".
                           title = "车找人(司机)";
                       } else {
                           // This is the title shown for any other judge value.
                           title = "人找车(乘客)";
                       }
                       ((ItemHolder) holder).carpoolTitle.setText(title);

                       ((ItemHolder) holder).carpoolTag.setText(zdModels.get(position).getNumber() + "人");
                       ((ItemHolder) holder).carpoolStart.setText(zdModels.get(position).getStart());
                       ((ItemHolder) holder).carpoolEnd.setText(zdModels.get(position).getBourn());
                       ((ItemHolder) holder).carpoolStartTime.setText(zdModels.get(position).getGo_time());
                       ((ItemHolder) holder).carpoolLinkman.setText(zdModels.get(position).getLinkman());

                       // This inner try keeps a parse failure from aborting the outer bind. A
                       // non-numeric time, such as one already formatted, falls back to the raw
                       // string.
                       try {
                           // For example, the numeric string of an epoch value parses here and is
                           // then passed to TimeUtils.formatTimestamp.
                           long timeLong = Long.parseLong(zdModels.get(position).getTime());
                           ((ItemHolder) holder).carpoolTime.setText(TimeUtils.formatTimestamp(timeLong));
                       }catch (Exception e){
                           ((ItemHolder) holder).carpoolTime.setText(zdModels.get(position).getTime());
                       }

                       ((ItemHolder) holder).carpoolContainer.setOnClickListener(new View.OnClickListener() {
                           // The handler opens the carpool detail screen for the entry bound here.
                           @Override
                           public void onClick(View v) {
                               // CarpoolingActivity is opened for this entry.
                               Intent intent = new Intent(context, CarpoolingActivity.class);
                               // CarpoolingActivity receives the entry id under the key carpool.
                               intent.putExtra("carpool", zdModels.get(position).getUnique_id());
                               context.startActivity(intent);
                           }
                       });
                       // This ends the pinche case, the last one in the switch.
                       break;
               }
            }catch (Exception e){
                // an entry with missing fields stays partly bound
            }

        }else if (holder instanceof ItemHolderInfo){
            // In the second section the info index is position minus zdModels.size(). With 2 zd
            // entries, position 4 reads infoModels index 2. Every lookup below repeats this
            // subtraction.
            try{
                // The condition holds only when there is exactly one picture, which selects the
                // one-thumbnail layout. Zero pictures, or two or more, go to the picture-strip
                // layout. A null getDescimgs() throws here, and the catch leaves the holder as it
                // was.
                if (infoModels.get(position-zdModels.size()).getDescimgs().size()<=1&&infoModels.get(position-zdModels.size()).getDescimgs().size()!=0){
                    ((ItemHolderInfo)holder).moreContainer.setVisibility(View.GONE);
                    ((ItemHolderInfo)holder).container.setVisibility(View.VISIBLE);
                    ((ItemHolderInfo)holder).title.setText(infoModels.get(position-zdModels.size()).getTitle());
                    // Both branches set visibility explicitly because a recycled holder may have
                    // had this view hidden by an earlier row. A null laiyuan throws rather than
                    // counting as empty.
                    if (infoModels.get(position-zdModels.size()).getLaiyuan().isEmpty()){
                        ((ItemHolderInfo)holder).user.setVisibility(View.GONE);
                    }else {

                        ((ItemHolderInfo)holder).user.setVisibility(View.VISIBLE);
                        ((ItemHolderInfo)holder).user.setText(infoModels.get(position-zdModels.size()).getLaiyuan());
                    }
                    // An empty time hides the time view. Otherwise it is shown unchanged, with no
                    // timestamp formatting.
                    if (infoModels.get(position-zdModels.size()).getTime().isEmpty()){
                        ((ItemHolderInfo)holder).postTime.setVisibility(View.GONE);
                    }else {
                        ((ItemHolderInfo)holder).postTime.setVisibility(View.VISIBLE);
                        ((ItemHolderInfo)holder).postTime.setText(infoModels.get(position-zdModels.size()).getTime());
                    }
                    // The read count gets 阅读 appended, so "120" becomes "120阅读". An empty value
                    // hides the view.
                    if (infoModels.get(position-zdModels.size()).getYuedu().isEmpty()){
                        ((ItemHolderInfo)holder).readCount.setVisibility(View.GONE);
                    }else {
                        ((ItemHolderInfo)holder).readCount.setVisibility(View.VISIBLE);
                        ((ItemHolderInfo)holder).readCount.setText(infoModels.get(position-zdModels.size()).getYuedu()+"阅读");
                    }
                    // The single picture follows the same address rule as the first section: a
                    // value containing "http" is loaded directly, and anything else gets the image
                    // host prefix.
                    if (infoModels.get(position-zdModels.size()).getDescimgs().get(0).contains("http")){
                        // This loads the full picture address as given.
                        Glide.with(context).load(infoModels.get(position-zdModels.size()).getDescimgs().get(0)).apply(CommonUtils.getDefaultOptions()).into(((ItemHolderInfo)holder).thumb);
                    }else {
                        // This prefixes the relative picture path with the fixed image host.
                        Glide.with(context).load("https://images.example/"+infoModels.get(position-zdModels.size()).getDescimgs().get(0)).apply(CommonUtils.getDefaultOptions()).into(((ItemHolderInfo)holder).thumb);
                    }
                    ((ItemHolderInfo)holder).container.setOnClickListener(new View.OnClickListener() {
                        // The handler opens the news screen for the entry bound here.
                        @Override
                        public void onClick(View v) {
                            // The info index is recomputed from the captured position when the tap
                            // happens, using the zdModels size at that moment.
                            openNews(infoModels.get(position-zdModels.size()).getUnique_id());
                        }
                    });

                }else {
                    ((ItemHolderInfo)holder).container.setVisibility(View.GONE);
                    ((ItemHolderInfo)holder).moreContainer.setVisibility(View.VISIBLE);
                    ((ItemHolderInfo)holder).moreTitle.setText(infoModels.get(position-zdModels.size()).getTitle());
                    // This is the picture-strip layout, reached with zero pictures or with two or
                    // more. Its text views follow the same empty-means-hidden rule as the
                    // one-thumbnail layout.
                    if (infoModels.get(position-zdModels.size()).getLaiyuan().isEmpty()){
                        ((ItemHolderInfo)holder).moreUser.setVisibility(View.GONE);
                    }else {

                        ((ItemHolderInfo)holder).moreUser.setVisibility(View.VISIBLE);
                        ((ItemHolderInfo)holder).moreUser.setText(infoModels.get(position-zdModels.size()).getLaiyuan());
                    }
                    // An empty time hides moreTime. Otherwise it is shown unchanged.
                    if (infoModels.get(position-zdModels.size()).getTime().isEmpty()){
                        ((ItemHolderInfo)holder).moreTime.setVisibility(View.GONE);
                    }else {
                        ((ItemHolderInfo)holder).moreTime.setVisibility(View.VISIBLE);
                        ((ItemHolderInfo)holder).moreTime.setText(infoModels.get(position-zdModels.size()).getTime());
                    }
                    // The read count gets the same 阅读 suffix as in the one-thumbnail layout.
                    if (infoModels.get(position-zdModels.size()).getYuedu().isEmpty()){
                        ((ItemHolderInfo)holder).moreReadCount.setVisibility(View.GONE);
                    }else {
                        ((ItemHolderInfo)holder).moreReadCount.setVisibility(View.VISIBLE);
                        ((ItemHolderInfo)holder).moreReadCount.setText(infoModels.get(position-zdModels.size()).getYuedu()+"阅读");
                    }
                    // With no pictures the whole strip is hidden, and the row shows only text.
                    if (infoModels.get(position-zdModels.size()).getDescimgs().size()==0){
                        ((ItemHolderInfo)holder).moreImages.setVisibility(View.GONE);
                    }else {
                        ((ItemHolderInfo)holder).moreImages.setVisibility(View.VISIBLE);
                        // Exactly two pictures fill the first two slots. The third slot is
                        // cleared in this case.
                        if (infoModels.get(position-zdModels.size()).getDescimgs().size()==2){
                            // The clear cancels any pending request and empties the slot. Without
                            // it, a recycled holder could still show a third picture from an
                            // earlier row.
                            Glide.with(context).clear(((ItemHolderInfo)holder).thumbThree);
                            // The first picture goes to slot one, following the usual address
                            // rule.
                            if (infoModels.get(position-zdModels.size()).getDescimgs().get(0).contains("http")){
                                // This loads the full address into slot one.
                                Glide.with(context).load(infoModels.get(position-zdModels.size()).getDescimgs().get(0)).apply(CommonUtils.getDefaultOptions()).into(((ItemHolderInfo)holder).thumbOne);
                            }else {
                                // This loads the prefixed relative path into slot one.
                                Glide.with(context).load("https://images.example/"+infoModels.get(position-zdModels.size()).getDescimgs().get(0)).apply(CommonUtils.getDefaultOptions()).into(((ItemHolderInfo)holder).thumbOne);
                            }
                            // The second picture goes to slot two, following the same rule.
                            if (infoModels.get(position-zdModels.size()).getDescimgs().get(1).contains("http")){
                                // This loads the full address into slot two.
                                Glide.with(context).load(infoModels.get(position-zdModels.size()).getDescimgs().get(1)).apply(CommonUtils.getDefaultOptions()).into(((ItemHolderInfo)holder).thumbTwo);
                            }else {
                                // This loads the prefixed relative path into slot two.
                                Glide.with(context).load("https://images.example/"+infoModels.get(position-zdModels.size()).getDescimgs().get(1)).apply(CommonUtils.getDefaultOptions()).into(((ItemHolderInfo)holder).thumbTwo);
                            }
                        }else {
                            // This branch is reached only with three or more pictures, because one
                            // picture takes the other layout and zero and two are handled above.
                            // Only the first three pictures are loaded, and any beyond index 2 are
                            // not shown.
                            if (infoModels.get(position-zdModels.size()).getDescimgs().get(0).contains("http")){
                                // This loads the full address into slot one.
                                Glide.with(context).load(infoModels.get(position-zdModels.size()).getDescimgs().get(0)).apply(CommonUtils.getDefaultOptions()).into(((ItemHolderInfo)holder).thumbOne);
                            }else {
                                // This loads the prefixed relative path into slot one.
                                Glide.with(context).load("https://images.example/"+infoModels.get(position-zdModels.size()).getDescimgs().get(0)).apply(CommonUtils.getDefaultOptions()).into(((ItemHolderInfo)holder).thumbOne);
                            }
                            // The second picture goes to slot two.
                            if (infoModels.get(position-zdModels.size()).getDescimgs().get(1).contains("http")){
                                // This loads the full address into slot two.
                                Glide.with(context).load(infoModels.get(position-zdModels.size()).getDescimgs().get(1)).apply(CommonUtils.getDefaultOptions()).into(((ItemHolderInfo)holder).thumbTwo);
                            }else {
                                // This loads the prefixed relative path into slot two.
                                Glide.with(context).load("https://images.example/"+infoModels.get(position-zdModels.size()).getDescimgs().get(1)).apply(CommonUtils.getDefaultOptions()).into(((ItemHolderInfo)holder).thumbTwo);
                            }
                            // The third picture goes to slot three. This overwrites whatever a
                            // recycled holder had there.
                            if (infoModels.get(position-zdModels.size()).getDescimgs().get(2).contains("http")){
                                // This loads the full address into slot three.
                                Glide.with(context).load(infoModels.get(position-zdModels.size()).getDescimgs().get(2)).apply(CommonUtils.getDefaultOptions()).into(((ItemHolderInfo)holder).thumbThree);
                            }else {
                                // This loads the prefixed relative path into slot three.
                                Glide.with(context).load("https://images.example/"+infoModels.get(position-zdModels.size()).getDescimgs().get(2)).apply(CommonUtils.getDefaultOptions()).into(((ItemHolderInfo)holder).thumbThree);
                            }
                        }
                    }
                    ((ItemHolderInfo)holder).moreContainer.setOnClickListener(new View.OnClickListener() {
                        // The tap handler sits on moreContainer, so it applies whether or not the
                        // picture strip is visible.
                        @Override
                        public void onClick(View v) {
                            // This uses the same index arithmetic and target as the one-thumbnail
                            // layout.
                            openNews(infoModels.get(position-zdModels.size()).getUnique_id());
                        }
                    });
                }
            }catch (Exception e){
                // an entry with missing fields stays partly bound
            }

        }

    }
    /**
     * Holds the views for all four layouts inside item_zd_layout. onBindViewHolder shows one of
     * them per entry and hides the rest.
     */
    public class ItemHolder extends MainHold {
        /**
         * This is the layout shared by the storefront, car, ershou, zufang and house types.
         */
        LinearLayout itemContainer;
        /**
         * This thumbnail is loaded through Glide from the entry's pic value.
         */
        QMUIRadiusImageView thumb;
        /**
         * typeLabel and typeDivider are shown only for the zufang type and hidden for every other
         * type.
         */
        TextView typeLabel;
        View typeDivider;
        TextView title;
        /**
         * The three tags hold different fields per type and are hidden one by one when their field
         * is null.
         */
        TextView tag1;
        TextView tag2;
        TextView tag3;
        /**
         * This shows the price text after the unit and 面议 rules in onBindViewHolder.
         */
        TextView priceLabel;
        TextView postUser;
        TextView postTime;

        /**
         * This layout is shown only for the job type.
         */
        LinearLayout enterpriseContainer;
        TextView enterpriseTitle;
        TextView enterpriseSalary;
        TextView enterpriseTag1;
        TextView enterpriseTag2;
        TextView enterpriseTag3;
        TextView enterpriseName;
        TextView enterprisePublisher;
        TextView enterpriseTime;

        /**
         * This layout is shown only for the geren type.
         */
        LinearLayout personContainer;
        TextView personTitle;
        TextView personSalary;
        TextView personTag1;
        TextView personTag2;
        TextView personTag3;
        TextView personJobTitle;
        TextView personPublisher;
        TextView personTime;

        /**
         * This layout is shown only for the pinche type. carpoolTime holds the formatted
         * timestamp, or the raw time string when parsing fails.
         */
        LinearLayout carpoolContainer;
        TextView carpoolTitle;
        TextView carpoolTag;
        TextView carpoolStart;
        TextView carpoolEnd;
        TextView carpoolStartTime;
        TextView carpoolLinkman;
        TextView carpoolTime;

        /**
         * All lookups run once per holder. Later binds only set text, visibility, images and
         * listeners on these references.
         */
        public ItemHolder(View itemView) {
            super(itemView);
            itemContainer = itemView.findViewById(R.id.ll_zd_zr_cs_cz_esc_eswp);
            thumb = itemView.findViewById(R.id.iv_zd_thumb);
            typeLabel = itemView.findViewById(R.id.tv_cz_type);
            typeDivider = itemView.findViewById(R.id.view_cz_type_line);
            title = itemView.findViewById(R.id.tv_title_zd);
            tag1 = itemView.findViewById(R.id.tv_tag1_zr);
            tag2 = itemView.findViewById(R.id.tv_tag2_zr);
            tag3 = itemView.findViewById(R.id.tv_tag3_zr);
            priceLabel = itemView.findViewById(R.id.tv_picrice);
            TextView label = itemView.findViewById(R.id.tv_zd);
            postUser = itemView.findViewById(R.id.tv_user_zd);
            postTime = itemView.findViewById(R.id.tv_time_zd);

            enterpriseContainer = itemView.findViewById(R.id.ll_zd_qyzp);
            enterpriseTitle = itemView.findViewById(R.id.tv_title_job_co);
            enterpriseSalary = itemView.findViewById(R.id.tv_gongzi_qyzp);
            enterpriseTag1 = itemView.findViewById(R.id.tv_tag1_qyzp);
            enterpriseTag2 = itemView.findViewById(R.id.tv_tag2_qyzp);
            enterpriseTag3 = itemView.findViewById(R.id.tv_tag3_qyzp);
            TextView label2 = itemView.findViewById(R.id.tv_zd_qyzp);
            enterpriseName = itemView.findViewById(R.id.tv_qy_name_zd_qyzp);
            enterprisePublisher = itemView.findViewById(R.id.tv_publish_zd_qyzp);
            enterpriseTime = itemView.findViewById(R.id.tv_time_zd_qyzp);

            personContainer = itemView.findViewById(R.id.ll_zd_grqz);
            personTitle = itemView.findViewById(R.id.tv_title_grqz);
            personSalary = itemView.findViewById(R.id.tv_gongzi_grqz);
            personTag1 = itemView.findViewById(R.id.tv_tag1_grqz);
            personTag2 = itemView.findViewById(R.id.tv_tag2_grqz);
            personTag3 = itemView.findViewById(R.id.tv_tag3_grqz);
            TextView label3 = itemView.findViewById(R.id.tv_zd_grqz);
            TextView label3_o = itemView.findViewById(R.id.tv_zzhao_name_zd_grqz);
            personJobTitle = itemView.findViewById(R.id.tv_zw_name_zd_grqz);
            personPublisher = itemView.findViewById(R.id.tv_publish_zd_grqz);
            personTime = itemView.findViewById(R.id.tv_time_zd_grqz);

            carpoolContainer = itemView.findViewById(R.id.ll_zd_pc);
            carpoolTitle = itemView.findViewById(R.id.tv_car_with_person_title);
            carpoolTag = itemView.findViewById(R.id.tv_car_with_person_tag);
            ImageView img = itemView.findViewById(R.id.iv_call_start);
            carpoolStart = itemView.findViewById(R.id.tv_car_with_person_start_location);
            carpoolEnd = itemView.findViewById(R.id.tv_car_with_person_end_location);
            carpoolStartTime = itemView.findViewById(R.id.tv_car_with_person_start_time);
            TextView carpoolTitle2 = itemView.findViewById(R.id.tv_zd_pche);
            carpoolLinkman = itemView.findViewById(R.id.tv_zzhao_name_zd_pche);
            carpoolTime = itemView.findViewById(R.id.tv_time_zd_pche);
        }
    }
    /**
     * Holds two alternative layouts for one news entry. container is the one-thumbnail layout used
     * when there is exactly one picture, and moreContainer is the picture-strip layout used
     * otherwise. Binding makes one visible and hides the other.
     */
    public class ItemHolderInfo extends MainHold{
        /**
         * This layout is shown when the entry has exactly one picture.
         */
        LinearLayout container;
        QMUIRadiusImageView thumb;
        TextView title;
        TextView user;
        TextView postTime;
        TextView readCount;

        /**
         * This layout is shown for zero pictures or for two or more.
         */
        LinearLayout moreContainer;
        TextView moreTitle;
        /**
         * The three slots are filled from getDescimgs() indices 0, 1 and 2. thumbThree is cleared
         * when there are exactly two pictures.
         */
        QMUIRadiusImageView thumbOne;
        QMUIRadiusImageView thumbTwo;
        QMUIRadiusImageView thumbThree;
        TextView moreUser;
        TextView moreTime;
        TextView moreReadCount;
        /**
         * This wraps the three picture slots and is hidden when the entry has no pictures.
         */
        LinearLayout moreImages;
        /**
         * As with ItemHolder, views are looked up once and reused on every bind.
         */
        public ItemHolderInfo(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_info_home);
            thumb = itemView.findViewById(R.id.iv_info_home_thumb);
            title = itemView.findViewById(R.id.tv_title_info_home);
            user = itemView.findViewById(R.id.tv_user_info_home);
            postTime = itemView.findViewById(R.id.tv_time_info_home);
            readCount = itemView.findViewById(R.id.tv_num_info_home);
            ImageView img = itemView.findViewById(R.id.iv_close_zd_zr);

            moreContainer = itemView.findViewById(R.id.ll_info_home_more);
            moreTitle = itemView.findViewById(R.id.tv_title_info_home_more);
            thumbOne = itemView.findViewById(R.id.iv_info_home_thumb_o);
            thumbTwo = itemView.findViewById(R.id.iv_info_home_thumb_oo);
            thumbThree = itemView.findViewById(R.id.iv_info_home_thumb_ooo);
            moreUser = itemView.findViewById(R.id.tv_user_info_home_more);
            moreTime = itemView.findViewById(R.id.tv_time_info_home_more);
            moreReadCount = itemView.findViewById(R.id.tv_num_info_home_more);
            ImageView img2 = itemView.findViewById(R.id.iv_close_zd_zr_more);
            moreImages = itemView.findViewById(R.id.ll_niceimg_more);
        }
    }
    /**
     * Shared by both tap handlers of the news section. The id travels under the key newsId, which
     * NewsActivity must read.
     */
    private void openNews(String newsid){
        // Started through the adapter's stored context rather than the clicked view's context.
        Intent intent = new Intent(context, NewsActivity.class);
        intent.putExtra("newsId",newsid);
        // Every tap starts a new NewsActivity, so tapping again adds another instance.
        context.startActivity(intent);
    }
}
