/*
 * Shows one category of classified posts in a RecyclerView, and the category is fixed by which
 * constructor overload the caller uses. Each constructor stores one category list and a numeric
 * type code. getItemCount and onBindViewHolder switch on that code so that only the matching list
 * is read. Every row is inflated from one shared layout holding four section layouts: general
 * listing, recruitment, job seeking and carpool. Binding makes the category's section visible and
 * fills it. Tapping a row starts a detail activity with the entry's unique id in an Intent extra,
 * and carpool rows can also open the phone dialer.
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
import cc.ralvovik.chinacity.model.infopage.homecontent.HomeTypeAndIdModel;
import cc.ralvovik.chinacity.model.infopage.infopagetype.InfoEscModel;
import cc.ralvovik.chinacity.model.infopage.infopagetype.InfoEswpModel;
import cc.ralvovik.chinacity.model.infopage.infopagetype.InfoFwcsModel;
import cc.ralvovik.chinacity.model.infopage.infopagetype.InfoFwczModel;
import cc.ralvovik.chinacity.model.infopage.infopagetype.InfoGrqzModel;
import cc.ralvovik.chinacity.model.infopage.infopagetype.InfoPcheModel;
import cc.ralvovik.chinacity.model.infopage.infopagetype.InfoQyzpModel;
import cc.ralvovik.chinacity.model.infopage.infopagetype.InfoSyzrModel;
import cc.ralvovik.chinacity.utils.ImageLoadOptions;
import cc.ralvovik.chinacity.utils.TimeFormatUtil;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;

/**
 * 信息分类列表适配器，按构造时传入的数据种类显示对应的条目
 */

public class InfoTypeAdapter extends RecyclerView.Adapter<MainHold> {
    /**
     * Each list field below is assigned by exactly one constructor, and the others stay null,
     * since nothing else here writes them. Code must only read the list that matches type.
     */
    private ArrayList<InfoPcheModel.DatasBean> carpoolList;//拼车合乘
    private ArrayList<InfoEswpModel.DatasBean> usedGoodsList;//二手物品
    private ArrayList<InfoFwczModel.DatasBean> houseRentList;//房屋出租
    /**
     * Used to inflate rows, as the Glide request owner, and to start the detail and dialer
     * activities.
     */
    private Context context;//上下文
    private ArrayList<InfoFwcsModel.DatasBean> houseSaleList;//房屋出售
    /**
     * Category code set by the constructor: 1 house sale, 2 house rent, 3 carpool, 4 used goods, 5
     * used car, 6 business transfer, 7 recruitment, 9 job seeking. No constructor sets 8 or any
     * other value, and every switch below keys on this field.
     */
    private int type;//种类
    private ArrayList<InfoQyzpModel.DatasBean> recruitmentList;//企业招聘
    private ArrayList<InfoEscModel.DatasBean> usedCarList;//二手车
    private ArrayList<InfoGrqzModel.DatasBean> jobSeekList;//个人求职
    private ArrayList<InfoSyzrModel.DatasBean> businessTransferList;//商业转让


    //房屋出售
    public InfoTypeAdapter(Context context, ArrayList<InfoFwcsModel.DatasBean> data, int i) {
        // The overloads differ only in the static type of the third argument: int, float, double,
        // String, boolean, long, char, or none. That type is how a caller picks a category, and
        // the argument's value is never read. For example, passing the int literal 0 selects house
        // sale (type 1). The list is stored by reference, not copied.
        this.context = context;
        this.houseSaleList = data;
        this.type = 1;
    }

    //房屋出租
    public InfoTypeAdapter(Context context, ArrayList<InfoFwczModel.DatasBean> data, float i) {
        // A float third argument such as 0f selects house rentals (type 2).
        this.context = context;
        this.houseRentList = data;
        this.type = 2;
    }


    //企业招聘
    public InfoTypeAdapter(Context context, ArrayList<InfoQyzpModel.DatasBean> data, double i) {
        // A double third argument such as 0.0 selects recruitment (type 7).
        this.context = context;
        this.recruitmentList = data;
        this.type = 7;
    }

    //个人求职
    public InfoTypeAdapter(Context context, ArrayList<InfoGrqzModel.DatasBean> data, String i) {
        // A String third argument selects job seeking (type 9).
        this.context = context;
        this.jobSeekList = data;
        this.type = 9;
    }

    //拼车合乘
    public InfoTypeAdapter(Context context, ArrayList<InfoPcheModel.DatasBean> data, boolean i) {
        // A boolean third argument selects carpool (type 3).
        this.context = context;
        this.carpoolList = data;
        this.type = 3;
    }

    //二手物品
    public InfoTypeAdapter(Context context, ArrayList<InfoEswpModel.DatasBean> data, long i) {
        // A long third argument such as 0L selects used goods (type 4).
        this.context = context;
        this.usedGoodsList = data;
        this.type = 4;
    }

    //二手车
    public InfoTypeAdapter(Context context, ArrayList<InfoEscModel.DatasBean> data, char i) {
        // A char third argument selects used car (type 5).
        this.context = context;
        this.usedCarList = data;
        this.type = 5;
    }

    //商业转让
    public InfoTypeAdapter(Context context, ArrayList<InfoSyzrModel.DatasBean> data) {
        // The two-argument form selects business transfer (type 6).
        this.context = context;
        this.businessTransferList = data;
        this.type = 6;
    }


    /**
     * Returns the size of the list that matches type. The switch has no default, so an unlisted
     * code would give 0, though the constructors only set listed codes. The chosen list must be
     * non-null because size() is called on it directly.
     */
    @Override
    public int getItemCount() {
        int num = 0;
        switch (type) {
            case 1:
                num = houseSaleList.size();
                break;
            case 2:
                num = houseRentList.size();
                break;
            case 3:
                num = carpoolList.size();
                break;
            case 4:
                num = usedGoodsList.size();
                break;
            case 5:
                num = usedCarList.size();
                break;
            case 6:
                num = businessTransferList.size();
                break;
            case 7:
                num = recruitmentList.size();
                break;
            case 9:
                num = jobSeekList.size();
                break;
        }

        return num;
    }

    /**
     * viewType is ignored because every category shares one row layout, item_zd_layout. Inflating
     * with attachToRoot false lets RecyclerView attach the view itself while still using the
     * parent's layout params.
     */
    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ItemHolderInfo(LayoutInflater.from(context).inflate(R.layout.item_zd_layout, parent, false));

    }


    /**
     * Holds every view of the shared row layout, looked up once in the constructor so rebinding
     * does not repeat findViewById. onBindViewHolder decides on each bind which of the four
     * section layouts is shown.
     */
    public class ItemHolderInfo extends MainHold {
        /**
         * Section used by house sale, house rent, used goods, used car and business transfer rows
         * (types 1, 2, 4, 5 and 6).
         */
        LinearLayout generalLayout;//综合使用的父局
        /**
         * Thumbnail that Glide loads into, used only by the general section.
         */
        QMUIRadiusImageView thumbImage;//通用的头部图片
        /**
         * Shown only for rentals (type 2). Every bind first hides it together with rentTypeLine.
         */
        TextView rentTypeText;//类型  出租
        View rentTypeLine;//分割线
        TextView titleText;//标题
        /**
         * The three general tag views hold category-specific attributes. Binding resets them to
         * visible, and each case hides any whose value is missing.
         */
        TextView tag1Text;//重要属性1
        TextView tag2Text;//重要属性2
        TextView tag3Text;//重要属性3
        TextView priceText;//价格
        /**
         * Pinned label, which every bind hides and no case shows again. The same holds for the
         * three other pinned labels.
         */
        TextView topText;//置顶
        TextView userText;//用户名
        TextView timeText;//发布日期
        /**
         * Section used only by recruitment rows (type 7).
         */
        LinearLayout recruitLayout;//企业招聘
        TextView recruitTitleText;//企业招聘标题职位
        TextView recruitSalaryText;//企业招聘工资
        TextView recruitTag1Text;//企业招聘关键词1
        TextView recruitTag2Text;//企业招聘关键词2
        TextView recruitTag3Text;//企业招聘关键词3
        TextView recruitTopText;//企业招聘置顶
        TextView recruitCompanyText;//企业招聘企业名称
        TextView recruitPublisherText;//企业招聘发布人名字
        TextView recruitTimeText;//企业招聘发布时间
        /**
         * Section used only by job-seeking rows (type 9).
         */
        LinearLayout jobSeekLayout;//求职
        TextView jobSeekTitleText;//求职标题
        TextView jobSeekSalaryText;//求职工资
        TextView jobSeekTag1Text;//关键字1
        TextView jobSeekTag2Text;//关键字2
        TextView jobSeekTag3Text;//关键字3
        TextView jobSeekTopText;//置顶标签
        TextView jobSeekPositionText;//求职职位
        TextView jobSeekPublisherText;//发布人
        TextView jobSeekTimeText;//时间
        /**
         * Section used only by carpool rows (type 3).
         */
        LinearLayout carpoolLayout;//拼车集合
        TextView carpoolTitleText;//拼车集合标题
        TextView carpoolTagText;//拼车集合关键词
        /**
         * Tapping it opens the dialer with the carpool entry's phone number.
         */
        ImageView callImage;//打电话
        TextView startLocationText;//出发地点
        TextView endLocationText;//目的地点
        TextView startTimeText;//出发时间
        TextView carpoolTopText;//置顶
        TextView carpoolUserText;//用户名
        TextView carpoolTimeText;//时间
        TextView passLocationText;//途径
        /**
         * Shown only when the carpool entry's overdue flag equals 1.
         */
        ImageView overdueImage;//过期

        /**
         * findViewById returns null for an id absent from the inflated layout, so each id looked
         * up here must exist in item_zd_layout for the binding code to work.
         */
        public ItemHolderInfo(View itemView) {
            super(itemView);
            generalLayout = itemView.findViewById(R.id.ll_zd_zr_cs_cz_esc_eswp);
            thumbImage = itemView.findViewById(R.id.iv_zd_thumb);
            rentTypeText = itemView.findViewById(R.id.tv_cz_type);
            rentTypeLine = itemView.findViewById(R.id.view_cz_type_line);
            titleText = itemView.findViewById(R.id.tv_title_zd);
            tag1Text = itemView.findViewById(R.id.tv_tag1_zr);
            tag2Text = itemView.findViewById(R.id.tv_tag2_zr);
            tag3Text = itemView.findViewById(R.id.tv_tag3_zr);
            priceText = itemView.findViewById(R.id.tv_picrice);
            topText = itemView.findViewById(R.id.tv_zd);
            userText = itemView.findViewById(R.id.tv_user_zd);
            timeText = itemView.findViewById(R.id.tv_time_zd);

            //企业招聘
            recruitLayout = itemView.findViewById(R.id.ll_zd_qyzp);
            recruitTitleText = itemView.findViewById(R.id.tv_title_job_co);
            recruitSalaryText = itemView.findViewById(R.id.tv_gongzi_qyzp);
            recruitTag1Text = itemView.findViewById(R.id.tv_tag1_qyzp);
            recruitTag2Text = itemView.findViewById(R.id.tv_tag2_qyzp);
            recruitTag3Text = itemView.findViewById(R.id.tv_tag3_qyzp);
            recruitTopText = itemView.findViewById(R.id.tv_zd_qyzp);
            recruitCompanyText = itemView.findViewById(R.id.tv_qy_name_zd_qyzp);
            recruitPublisherText = itemView.findViewById(R.id.tv_publish_zd_qyzp);
            recruitTimeText = itemView.findViewById(R.id.tv_time_zd_qyzp);


            //个人求职
            jobSeekLayout = itemView.findViewById(R.id.ll_zd_grqz);
            jobSeekTitleText = itemView.findViewById(R.id.tv_title_grqz);
            jobSeekSalaryText = itemView.findViewById(R.id.tv_gongzi_grqz);
            jobSeekTag1Text = itemView.findViewById(R.id.tv_tag1_grqz);
            jobSeekTag2Text = itemView.findViewById(R.id.tv_tag2_grqz);
            jobSeekTag3Text = itemView.findViewById(R.id.tv_tag3_grqz);
            jobSeekTopText = itemView.findViewById(R.id.tv_zd_grqz);
            itemView.findViewById(R.id.tv_zzhao_name_zd_grqz);
            jobSeekPositionText = itemView.findViewById(R.id.tv_zw_name_zd_grqz);
            jobSeekPublisherText = itemView.findViewById(R.id.tv_publish_zd_grqz);
            jobSeekTimeText = itemView.findViewById(R.id.tv_time_zd_grqz);


            //拼车合乘
            carpoolLayout = itemView.findViewById(R.id.ll_zd_pc);
            carpoolTitleText = itemView.findViewById(R.id.tv_car_with_person_title);
            carpoolTagText = itemView.findViewById(R.id.tv_car_with_person_tag);
            callImage = itemView.findViewById(R.id.iv_call_start);
            startLocationText = itemView.findViewById(R.id.tv_car_with_person_start_location);
            endLocationText = itemView.findViewById(R.id.tv_car_with_person_end_location);
            startTimeText = itemView.findViewById(R.id.tv_car_with_person_start_time);
            carpoolTopText = itemView.findViewById(R.id.tv_zd_pche);
            carpoolUserText = itemView.findViewById(R.id.tv_zzhao_name_zd_pche);
            carpoolTimeText = itemView.findViewById(R.id.tv_time_zd_pche);
            passLocationText = itemView.findViewById(R.id.tv_car_with_person_mi_location);
            overdueImage = itemView.findViewById(R.id.iv_overdata);
        }
    }


    /**
     * Fills one row from the entry at position in the category list. It first hides every pinned
     * label and the rental type views, and makes all nine tag views visible. This undoes whatever
     * a recycled holder showed for an earlier row. Then the switch on type shows the category's
     * section, fills it and sets its click listeners. Listeners capture position and read the list
     * again when tapped, so they use whatever entry sits at that index at click time.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MainHold holder, final int position) {

        // onCreateViewHolder only creates ItemHolderInfo, so this check always passes. Any
        // exception thrown while binding is caught below, and the row's content layouts are
        // then hidden.
        if (holder instanceof ItemHolderInfo) {
            //初始化所有item
            try {
                ((ItemHolderInfo) holder).topText.setVisibility(View.GONE);//置顶推荐标签
                ((ItemHolderInfo) holder).jobSeekTopText.setVisibility(View.GONE);//置顶推荐标签
                ((ItemHolderInfo) holder).recruitTopText.setVisibility(View.GONE);//置顶推荐标签
                ((ItemHolderInfo) holder).carpoolTopText.setVisibility(View.GONE);//置顶推荐标签
                ((ItemHolderInfo) holder).rentTypeText.setVisibility(View.GONE);//出租类型
                ((ItemHolderInfo) holder).rentTypeLine.setVisibility(View.GONE);//出租类型
                ((ItemHolderInfo) holder).tag1Text.setVisibility(View.VISIBLE);
                ((ItemHolderInfo) holder).tag2Text.setVisibility(View.VISIBLE);
                ((ItemHolderInfo) holder).tag3Text.setVisibility(View.VISIBLE);
                ((ItemHolderInfo) holder).recruitTag1Text.setVisibility(View.VISIBLE);
                ((ItemHolderInfo) holder).recruitTag2Text.setVisibility(View.VISIBLE);
                ((ItemHolderInfo) holder).recruitTag3Text.setVisibility(View.VISIBLE);
                ((ItemHolderInfo) holder).jobSeekTag1Text.setVisibility(View.VISIBLE);
                ((ItemHolderInfo) holder).jobSeekTag2Text.setVisibility(View.VISIBLE);
                ((ItemHolderInfo) holder).jobSeekTag3Text.setVisibility(View.VISIBLE);

                // Cases match the codes the constructors set. With no default, an unlisted code
                // would leave every section's visibility as it was.
                switch (type) {
                    // House sale. The getHuxing, getMianji and getZhuangxiu values become the
                    // three tags, and each is hidden when null or blank after trimming. For
                    // example, getMianji "89" shows as "89m²".
                    case 1://房屋出售
                        ((ItemHolderInfo) holder).generalLayout.setVisibility(View.VISIBLE);
                        ((ItemHolderInfo) holder).titleText.setText(houseSaleList.get(position).getTitle());//标题

                        //对户型,面基 装修 不是null的情况下设置
                        if (houseSaleList.get(position).getHuxing() != null && houseSaleList.get(position).getHuxing().trim().length() > 0) {
                            ((ItemHolderInfo) holder).tag1Text.setText(houseSaleList.get(position).getHuxing());//户型
                        } else {
                            ((ItemHolderInfo) holder).tag1Text.setVisibility(View.GONE);//户型
                        }
                        if (houseSaleList.get(position).getMianji() != null && houseSaleList.get(position).getMianji().trim().length() > 0) {
                            ((ItemHolderInfo) holder).tag2Text.setText(houseSaleList.get(position).getMianji() + "m²");//面积
                        } else {
                            ((ItemHolderInfo) holder).tag2Text.setVisibility(View.GONE);//面积
                        }
                        if (houseSaleList.get(position).getZhuangxiu() != null && houseSaleList.get(position).getZhuangxiu().trim().length() > 0) {
                            ((ItemHolderInfo) holder).tag3Text.setText(houseSaleList.get(position).getZhuangxiu());//装修
                        } else {
                            ((ItemHolderInfo) holder).tag3Text.setVisibility(View.GONE);//装修
                        }
                        // A getJiage value containing 面议 or 万 is shown as is; otherwise 万 is
                        // appended, so "120" becomes "120万". A null value throws here, and the
                        // outer catch hides the row's sections.
                        if (houseSaleList.get(position).getJiage().contains("面议") || houseSaleList.get(position).getJiage().contains("万")) {
                            ((ItemHolderInfo) holder).priceText.setText(houseSaleList.get(position).getJiage());//已带单位或面议时原样显示
                        } else {
                            ((ItemHolderInfo) holder).priceText.setText(houseSaleList.get(position).getJiage() + "万");//价格
                        }
                        ((ItemHolderInfo) holder).userText.setText(houseSaleList.get(position).getUser_name());//用户名
                        ((ItemHolderInfo) holder).timeText.setText(houseSaleList.get(position).getTime());//发布日期

                        // A picture value containing "http" anywhere is used as a full URL. Any
                        // other value is appended to a fixed base URL, so a relative "a/b.jpg"
                        // loads the base plus "a/b.jpg". A null value throws, and the outer catch
                        // hides the row.
                        if (houseSaleList.get(position).getPic().contains("http")) {//加载头部图片
                            // The shared default options are applied before into(). into() starts
                            // the load and replaces any earlier Glide request on this recycled
                            // ImageView.
                            RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(context).load(houseSaleList.get(position).getPic());
                            drawableRequestBuilder.apply(ImageLoadOptions.defaultOptions());
                            drawableRequestBuilder.into(((ItemHolderInfo) holder).thumbImage);

                        } else {
                            RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(context).load("https://media-bucket.example/" + houseSaleList.get(position).getPic());
                            drawableRequestBuilder.apply(ImageLoadOptions.defaultOptions());
                            drawableRequestBuilder.into(((ItemHolderInfo) holder).thumbImage);
                        }
                        ((ItemHolderInfo) holder).generalLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, HomeSellRentalsActivity.class);
                                // Concatenating with "" turns the id into a String. It is wrapped
                                // with 1 in HomeTypeAndIdModel; the rental case sends the same
                                // model to the same activity, differing only by 0 in place of 1.
                                intent.putExtra("homeid", new HomeTypeAndIdModel("" + houseSaleList.get(position).getUnique_id(), 1));//type 1是出售
                                context.startActivity(intent);
                            }
                        });
                        break;

                    // House rent works like the sale case, with two differences: it also shows
                    // getRents in the rent type view with its divider, and prices use a monthly
                    // unit.
                    case 2://出租
                        ((ItemHolderInfo) holder).generalLayout.setVisibility(View.VISIBLE);
                        ((ItemHolderInfo) holder).titleText.setText(houseRentList.get(position).getTitle());//标题
                        ((ItemHolderInfo) holder).rentTypeText.setVisibility(View.VISIBLE);
                        ((ItemHolderInfo) holder).rentTypeLine.setVisibility(View.VISIBLE);

                        ((ItemHolderInfo) holder).rentTypeText.setText(houseRentList.get(position).getRents());//出租类型

                        //对户型,面基 装修 不是null的情况下设置
                        if (houseRentList.get(position).getHuxing() != null && houseRentList.get(position).getHuxing().trim().length() > 0) {
                            ((ItemHolderInfo) holder).tag1Text.setText(houseRentList.get(position).getHuxing());//户型
                        } else {
                            ((ItemHolderInfo) holder).tag1Text.setVisibility(View.GONE);//户型
                        }
                        if (houseRentList.get(position).getMianji() != null && houseRentList.get(position).getMianji().trim().length() > 0) {
                            ((ItemHolderInfo) holder).tag2Text.setText(houseRentList.get(position).getMianji() + "m²");//面积
                        } else {
                            ((ItemHolderInfo) holder).tag2Text.setVisibility(View.GONE);//面积
                        }
                        if (houseRentList.get(position).getZhuangxiu() != null && houseRentList.get(position).getZhuangxiu().trim().length() > 0) {
                            ((ItemHolderInfo) holder).tag3Text.setText(houseRentList.get(position).getZhuangxiu());//装修
                        } else {
                            ((ItemHolderInfo) holder).tag3Text.setVisibility(View.GONE);//装修
                        }
                        // Values containing 面议, 元 or 月 are shown unchanged; otherwise "元/月" is
                        // appended, so "1500" becomes "1500元/月".
                        if (houseRentList.get(position).getJiage().contains("面议") || houseRentList.get(position).getJiage().contains("元") || houseRentList.get(position).getJiage().contains("月")) {
                            ((ItemHolderInfo) holder).priceText.setText(houseRentList.get(position).getJiage());//已带单位或面议时原样显示
                        } else {
                            ((ItemHolderInfo) holder).priceText.setText(houseRentList.get(position).getJiage() + "元/月");//价格
                        }
                        ((ItemHolderInfo) holder).userText.setText(houseRentList.get(position).getUser_name());//用户名
                        ((ItemHolderInfo) holder).timeText.setText(houseRentList.get(position).getTime());//发布日期

                        // Same picture URL rule as the sale case: a value with "http" is used
                        // directly, and anything else gets the base URL prefix.
                        if (houseRentList.get(position).getPic().contains("http")) {//加载头部图片
                            RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(context).load(houseRentList.get(position).getPic());
                            drawableRequestBuilder.apply(ImageLoadOptions.defaultOptions());
                            drawableRequestBuilder.into(((ItemHolderInfo) holder).thumbImage);

                        } else {
                            RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(context).load("https://media-bucket.example/" + houseRentList.get(position).getPic());
                            drawableRequestBuilder.apply(ImageLoadOptions.defaultOptions());
                            drawableRequestBuilder.into(((ItemHolderInfo) holder).thumbImage);
                        }

                        ((ItemHolderInfo) holder).generalLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, HomeSellRentalsActivity.class);
                                // The only difference from the sale case's extra is this 0 in
                                // place of 1, with the same "homeid" key and the same activity.
                                intent.putExtra("homeid", new HomeTypeAndIdModel("" + houseRentList.get(position).getUnique_id(), 0));//type 0是出租
                                context.startActivity(intent);
                            }
                        });

                        break;

                    // Carpool rows are built in two guarded steps. The first computes the title
                    // and tag text; if anything in it throws, the section is hidden and the title
                    // left empty. The second fills the fields shared by both kinds of carpool
                    // entry.
                    case 3://拼车合乘

                        ((ItemHolderInfo) holder).carpoolLayout.setVisibility(View.VISIBLE);
                        // Assigned on every path of the following try and catch, so it is always
                        // set before the common part reads it.
                        String xinxi;
                        // A getJudge value whose string form is "0" or "0.0" picks the 人找车 title,
                        // so both an integer and a floating-point zero match. Any other value
                        // picks 车找人. The title is the kind plus getLinkman in parentheses. A null
                        // getJudge throws and lands in the catch below.
                        try {
                            //查询是人找车还是车找人
                            if (carpoolList.get(position).getJudge().toString().equals("0.0") || carpoolList.get(position).getJudge().toString().equals("0")) {
                                // On this side, the seat count has every ".0" removed and "人"
                                // appended, unless it already contains "人". So 2.0 becomes "2人",
                                // while "2人" stays as is.
                                xinxi = "人找车(" + carpoolList.get(position).getLinkman() + ")";
                                ((ItemHolderInfo) holder).carpoolLayout.setVisibility(View.VISIBLE);

                                //判断人数 如果带了人的话 不进行处理  否则进行添加
                                if (!carpoolList.get(position).getNumber().toString().contains("人")) {
                                    ((ItemHolderInfo) holder).carpoolTagText.setText(carpoolList.get(position).getNumber().toString().replace(".0", "") + "人");
                                } else {
                                    ((ItemHolderInfo) holder).carpoolTagText.setText("" + carpoolList.get(position).getNumber().toString());
                                }

                            } else {
                                // On this side, a count without "人" is shown as free seats,
                                // prefixed by the vehicle and two spaces when getVehicle is
                                // non-null. So vehicle "V" and 4.0 give "V  空余4座". A count that
                                // already contains "人" is shown unchanged after the optional
                                // vehicle prefix.
                                xinxi = "车找人(" + carpoolList.get(position).getLinkman() + ")";
                                ((ItemHolderInfo) holder).carpoolLayout.setVisibility(View.VISIBLE);
                                //判断人数 如果带了人的话 不进行处理  否则显示空余座位
                                if (!carpoolList.get(position).getNumber().toString().contains("人")) {
                                    if (carpoolList.get(position).getVehicle() != null) {//判断是否带了车型

                                        ((ItemHolderInfo) holder).carpoolTagText.setText(carpoolList.get(position).getVehicle() + "  " + "空余" + carpoolList.get(position).getNumber().toString().replace(".0", "") + "座");
                                    } else {
                                        ((ItemHolderInfo) holder).carpoolTagText.setText("空余" + carpoolList.get(position).getNumber().toString().replace(".0", "") + "座");
                                    }
                                } else {
                                    if (carpoolList.get(position).getVehicle() != null) {
                                        ((ItemHolderInfo) holder).carpoolTagText.setText(carpoolList.get(position).getVehicle() + "  " + carpoolList.get(position).getNumber().toString());
                                    } else {
                                        ((ItemHolderInfo) holder).carpoolTagText.setText(carpoolList.get(position).getNumber().toString());
                                    }
                                }
                            }
                        } catch (Exception e) {
                            ((ItemHolderInfo) holder).carpoolLayout.setVisibility(View.GONE);
                            // An empty title means the later setText call clears any text a
                            // recycled holder kept from an earlier row.
                            xinxi = "";
                        }

                        //设置公共部分
                        try {
                            ((ItemHolderInfo) holder).carpoolTitleText.setText(xinxi);
                            ((ItemHolderInfo) holder).startLocationText.setText(carpoolList.get(position).getStart());//出发点
                            ((ItemHolderInfo) holder).endLocationText.setText(carpoolList.get(position).getBourn());//目的地
                            ((ItemHolderInfo) holder).startTimeText.setText(carpoolList.get(position).getGo_time());//出发时间
                            ((ItemHolderInfo) holder).carpoolUserText.setText(carpoolList.get(position).getUser_name());//发布者
                            // getTime is parsed as a long and formatted by TimeFormatUtil. If
                            // parsing fails, for example on text that is not all digits, the raw
                            // string is shown instead.
                            try {//转化时间戳为时间
                                ((ItemHolderInfo) holder).carpoolTimeText.setText(TimeFormatUtil.formatTimestamp(Long.parseLong(carpoolList.get(position).getTime())));//发布时间
                            } catch (Exception e) {
                                ((ItemHolderInfo) holder).carpoolTimeText.setText(carpoolList.get(position).getTime());//发布时间
                            }

                            ((ItemHolderInfo) holder).carpoolLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(context, CarpoolingActivity.class);
                                    // The unique id goes under the "carpool" key, which
                                    // CarpoolingActivity must read under the same name.
                                    intent.putExtra("carpool", carpoolList.get(position).getUnique_id());
                                    context.startActivity(intent);
                                }
                            });


                            // Via text is only written when present, so an empty or null pass list
                            // clears the field.
                            if (carpoolList.get(position).getPass() != null && !carpoolList.get(position).getPass().isEmpty()) {
                                ((ItemHolderInfo) holder).passLocationText.setText("" + carpoolList.get(position).getPass());//途径

                            } else {
                                ((ItemHolderInfo) holder).passLocationText.setText("");
                            }


                            ((ItemHolderInfo) holder).callImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //调用系统方法拨打电话：
                                    Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + carpoolList.get(position).getPhone()));
                                    // ACTION_DIAL only opens the dialer with the number filled in
                                    // and does not place the call, so no call permission is
                                    // needed.
                                    context.startActivity(dialIntent);
                                }
                            });

                            // Any flag value other than 1, including 0, hides the marker. That
                            // also clears a marker left on a recycled holder.
                            if (carpoolList.get(position).getIs_overdue() == 1) {
                                ((ItemHolderInfo) holder).overdueImage.setVisibility(View.VISIBLE);//显示出来
                            } else {
                                ((ItemHolderInfo) holder).overdueImage.setVisibility(View.GONE);
                            }


                        } catch (Exception e) {
                        }
                        // The empty catch just above swallows exceptions in the common carpool
                        // part. Fields set before the failure keep their values, and the outer
                        // catch does not run for them.
                        break;
                    // Used goods shows only the getXinjiu tag, hidden when null or blank; tags two
                    // and three are always hidden for this category.
                    case 4://二手物品
                        ((ItemHolderInfo) holder).generalLayout.setVisibility(View.VISIBLE);
                        ((ItemHolderInfo) holder).titleText.setText(usedGoodsList.get(position).getTitle());//标题

                        //新旧程度不是null的情况下设置
                        if (usedGoodsList.get(position).getXinjiu() != null && usedGoodsList.get(position).getXinjiu().trim().length() > 0) {
                            ((ItemHolderInfo) holder).tag1Text.setText(usedGoodsList.get(position).getXinjiu());//新旧程度
                        } else {
                            ((ItemHolderInfo) holder).tag1Text.setVisibility(View.GONE);//新旧程度
                        }
                        ((ItemHolderInfo) holder).tag2Text.setVisibility(View.GONE);
                        ((ItemHolderInfo) holder).tag3Text.setVisibility(View.GONE);
                        // Prices containing 面议 or 元 stay unchanged; otherwise "元" is appended, so
                        // "300" shows as "300元".
                        if (usedGoodsList.get(position).getJiage().contains("面议") || usedGoodsList.get(position).getJiage().contains("元")) {
                            ((ItemHolderInfo) holder).priceText.setText(usedGoodsList.get(position).getJiage());//已带单位或面议时原样显示
                        } else {
                            ((ItemHolderInfo) holder).priceText.setText(usedGoodsList.get(position).getJiage() + "元");//价格
                        }
                        ((ItemHolderInfo) holder).userText.setText(usedGoodsList.get(position).getUser_name());//用户名
                        ((ItemHolderInfo) holder).timeText.setText(usedGoodsList.get(position).getTime());//发布日期

                        if (usedGoodsList.get(position).getPic().contains("http")) {//加载头部图片
                            RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(context).load(usedGoodsList.get(position).getPic());
                            drawableRequestBuilder.apply(ImageLoadOptions.defaultOptions());
                            drawableRequestBuilder.into(((ItemHolderInfo) holder).thumbImage);

                        } else {
                            RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(context).load("https://media-bucket.example/" + usedGoodsList.get(position).getPic());
                            drawableRequestBuilder.apply(ImageLoadOptions.defaultOptions());
                            drawableRequestBuilder.into(((ItemHolderInfo) holder).thumbImage);
                        }
                        ((ItemHolderInfo) holder).generalLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, UsedGoodsActivity.class);
                                // Used goods, used car and business transfer pass the raw id under
                                // their own keys ("goodsid", "carid", "businessId"). The house
                                // cases instead wrap the id in HomeTypeAndIdModel.
                                intent.putExtra("goodsid", usedGoodsList.get(position).getUnique_id());
                                context.startActivity(intent);
                            }
                        });
                        break;
                    // Used car puts getCard_time with "年" in tag one and getMileage with "公里" in
                    // tag two, each hidden when null or blank. For example, "2016" shows "2016年"
                    // and "50000" shows "50000公里". Tag three is always hidden.
                    case 5://二手车
                        ((ItemHolderInfo) holder).generalLayout.setVisibility(View.VISIBLE);
                        ((ItemHolderInfo) holder).titleText.setText(usedCarList.get(position).getTitle());//标题
                        if (usedCarList.get(position).getMileage() != null && usedCarList.get(position).getMileage().trim().length() > 0) {
                            ((ItemHolderInfo) holder).tag2Text.setText(usedCarList.get(position).getMileage() + "公里");//里程
                        } else {
                            ((ItemHolderInfo) holder).tag2Text.setVisibility(View.GONE);//里程
                        }

                        if (usedCarList.get(position).getCard_time() != null && usedCarList.get(position).getCard_time().trim().length() > 0) {
                            ((ItemHolderInfo) holder).tag1Text.setText(usedCarList.get(position).getCard_time() + "年");//上牌时间
                        } else {
                            ((ItemHolderInfo) holder).tag1Text.setVisibility(View.GONE);//上牌时间
                        }

                        ((ItemHolderInfo) holder).tag3Text.setVisibility(View.GONE);
                        // Values containing 面议, 万 or 元 are left as is; a bare number gets 万, so
                        // "8.5" becomes "8.5万".
                        if (usedCarList.get(position).getJiage().contains("面议") || usedCarList.get(position).getJiage().contains("万") || usedCarList.get(position).getJiage().contains("元")) {
                            ((ItemHolderInfo) holder).priceText.setText(usedCarList.get(position).getJiage());//已带单位或面议时原样显示
                        } else {
                            ((ItemHolderInfo) holder).priceText.setText(usedCarList.get(position).getJiage() + "万");//价格
                        }
                        ((ItemHolderInfo) holder).userText.setText(usedCarList.get(position).getUser_name());//用户名
                        ((ItemHolderInfo) holder).timeText.setText(usedCarList.get(position).getTime());//发布日期

                        if (usedCarList.get(position).getPic().contains("http")) {//加载头部图片
                            RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(context).load(usedCarList.get(position).getPic());
                            drawableRequestBuilder.apply(ImageLoadOptions.defaultOptions());
                            drawableRequestBuilder.into(((ItemHolderInfo) holder).thumbImage);

                        } else {
                            RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(context).load("https://media-bucket.example/" + usedCarList.get(position).getPic());
                            drawableRequestBuilder.apply(ImageLoadOptions.defaultOptions());
                            drawableRequestBuilder.into(((ItemHolderInfo) holder).thumbImage);
                        }
                        ((ItemHolderInfo) holder).generalLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, UsedCarActivity.class);
                                intent.putExtra("carid", usedCarList.get(position).getUnique_id());
                                context.startActivity(intent);
                            }
                        });
                        break;

                    // Business transfer puts getManagement in tag one, getMianji with "m²" in tag
                    // two, and getMouth_zujin in tag three. Each is hidden when null or blank
                    // after trimming.
                    case 6://商业转让
                        ((ItemHolderInfo) holder).generalLayout.setVisibility(View.VISIBLE);
                        ((ItemHolderInfo) holder).titleText.setText(businessTransferList.get(position).getTitle());//标题

                        //对经营项目,面积 月租金 不是null的情况下设置
                        if (businessTransferList.get(position).getManagement() != null && businessTransferList.get(position).getManagement().trim().length() > 0) {
                            ((ItemHolderInfo) holder).tag1Text.setText(businessTransferList.get(position).getManagement());//经营项目
                        } else {
                            ((ItemHolderInfo) holder).tag1Text.setVisibility(View.GONE);//经营项目
                        }
                        if (businessTransferList.get(position).getMianji() != null && businessTransferList.get(position).getMianji().trim().length() > 0) {
                            ((ItemHolderInfo) holder).tag2Text.setText(businessTransferList.get(position).getMianji() + "m²");//面积
                        } else {
                            ((ItemHolderInfo) holder).tag2Text.setVisibility(View.GONE);//面积
                        }
                        // getMouth_zujin values containing 面议, 万 or 元 are shown as is. Exactly "0"
                        // shows as 面议, and anything else gets "元/月", so "5000" becomes "5000元/月".
                        if (businessTransferList.get(position).getMouth_zujin() != null && !businessTransferList.get(position).getMouth_zujin().trim().isEmpty()) {
                            //需要判断一下月租金的格式
                            if (businessTransferList.get(position).getMouth_zujin().contains("面议") || businessTransferList.get(position).getMouth_zujin().contains("万") || businessTransferList.get(position).getMouth_zujin().contains("元")) {
                                ((ItemHolderInfo) holder).tag3Text.setText(businessTransferList.get(position).getMouth_zujin());//月租金
                            } else {
                                //需要判断如果数字等于0 标识面议
                                if (businessTransferList.get(position).getMouth_zujin().equals("0")) {
                                    ((ItemHolderInfo) holder).tag3Text.setText("面议");
                                } else {
                                    ((ItemHolderInfo) holder).tag3Text.setText(businessTransferList.get(position).getMouth_zujin() + "元/月");//月租金
                                }
                            }
                        } else {
                            //设置为隐藏
                            ((ItemHolderInfo) holder).tag3Text.setVisibility(View.GONE);
                        }
                        // getAttorn_money follows the same rule with 万 as the unit: "0" shows 面议
                        // and "30" shows "30万". Unlike the monthly rent it has no null check, so a
                        // null value throws and the outer catch hides the row.
                        if (businessTransferList.get(position).getAttorn_money().contains("面议") || businessTransferList.get(position).getAttorn_money().contains("万") || businessTransferList.get(position).getAttorn_money().contains("元")) {
                            ((ItemHolderInfo) holder).priceText.setText(businessTransferList.get(position).getAttorn_money());//已带单位或面议时原样显示
                        } else {
                            //需要判断如果数字等于0 标识面议
                            if (businessTransferList.get(position).getAttorn_money().equals("0")) {
                                ((ItemHolderInfo) holder).priceText.setText("面议");
                            } else {
                                ((ItemHolderInfo) holder).priceText.setText(businessTransferList.get(position).getAttorn_money() + "万");//价格
                            }
                        }

                        ((ItemHolderInfo) holder).userText.setText(businessTransferList.get(position).getUser_name());//用户名
                        ((ItemHolderInfo) holder).timeText.setText(businessTransferList.get(position).getTime());//发布日期

                        if (businessTransferList.get(position).getPic().contains("http")) {//加载头部图片
                            RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(context).load(businessTransferList.get(position).getPic());
                            drawableRequestBuilder.apply(ImageLoadOptions.defaultOptions());
                            drawableRequestBuilder.into(((ItemHolderInfo) holder).thumbImage);

                        } else {
                            RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(context).load("https://media-bucket.example/" + businessTransferList.get(position).getPic());
                            drawableRequestBuilder.apply(ImageLoadOptions.defaultOptions());
                            drawableRequestBuilder.into(((ItemHolderInfo) holder).thumbImage);
                        }
                        ((ItemHolderInfo) holder).generalLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, BusinessTransferActivity.class);
                                intent.putExtra("businessId", businessTransferList.get(position).getUnique_id());
                                context.startActivity(intent);
                            }
                        });
                        break;


                    // Recruitment fills its own section. Up to three getWelfare entries become
                    // tags, and entries past the third are not shown.
                    case 7://企业招聘
                        ((ItemHolderInfo) holder).recruitLayout.setVisibility(View.VISIBLE);
                        ((ItemHolderInfo) holder).recruitTitleText.setText(recruitmentList.get(position).getTitle());//标题职位信息
                        ((ItemHolderInfo) holder).recruitSalaryText.setText(recruitmentList.get(position).getGongzi());//工资


                        // Each welfare branch sets all three tag visibilities, so the list size
                        // alone decides which tags show. For example, a list of 5 shows entries 0,
                        // 1 and 2. A null list throws, and the outer catch hides the row.
                        if (recruitmentList.get(position).getWelfare().size() == 1) {//一个福利标签显示1个
                            ((ItemHolderInfo) holder).recruitTag1Text.setVisibility(View.VISIBLE);
                            ((ItemHolderInfo) holder).recruitTag2Text.setVisibility(View.GONE);
                            ((ItemHolderInfo) holder).recruitTag3Text.setVisibility(View.GONE);

                            ((ItemHolderInfo) holder).recruitTag1Text.setText(recruitmentList.get(position).getWelfare().get(0));//设置第一个
                        } else if (recruitmentList.get(position).getWelfare().size() == 2) {
                            ((ItemHolderInfo) holder).recruitTag1Text.setVisibility(View.VISIBLE);
                            ((ItemHolderInfo) holder).recruitTag2Text.setVisibility(View.VISIBLE);
                            ((ItemHolderInfo) holder).recruitTag3Text.setVisibility(View.GONE);

                            ((ItemHolderInfo) holder).recruitTag1Text.setText(recruitmentList.get(position).getWelfare().get(0));//设置第一个
                            ((ItemHolderInfo) holder).recruitTag2Text.setText(recruitmentList.get(position).getWelfare().get(1));//设置第二个
                        } else if (recruitmentList.get(position).getWelfare().size() >= 3) {
                            ((ItemHolderInfo) holder).recruitTag1Text.setVisibility(View.VISIBLE);
                            ((ItemHolderInfo) holder).recruitTag2Text.setVisibility(View.VISIBLE);
                            ((ItemHolderInfo) holder).recruitTag3Text.setVisibility(View.VISIBLE);

                            ((ItemHolderInfo) holder).recruitTag1Text.setText(recruitmentList.get(position).getWelfare().get(0));//设置第一个
                            ((ItemHolderInfo) holder).recruitTag2Text.setText(recruitmentList.get(position).getWelfare().get(1));//设置第二个
                            ((ItemHolderInfo) holder).recruitTag3Text.setText(recruitmentList.get(position).getWelfare().get(2));//设置第三个
                        } else {

                            //没有福利标签时 显示工作性质 经验 学历 为空的不显示
                            if (!recruitmentList.get(position).getGongzuo().isEmpty()) {
                                ((ItemHolderInfo) holder).recruitTag1Text.setText(recruitmentList.get(position).getGongzuo());//设置第一个
                            } else {
                                ((ItemHolderInfo) holder).recruitTag1Text.setVisibility(View.GONE);
                            }
                            // With an empty welfare list, getGongzuo, getJobexp and getXueli fill
                            // the three tags instead, each hidden when empty. isEmpty does not
                            // trim, so a value of only spaces still shows.
                            if (!recruitmentList.get(position).getJobexp().isEmpty()) {
                                ((ItemHolderInfo) holder).recruitTag2Text.setText(recruitmentList.get(position).getJobexp());//设置第二个
                            } else {
                                ((ItemHolderInfo) holder).recruitTag2Text.setVisibility(View.GONE);
                            }
                            if (!recruitmentList.get(position).getXueli().isEmpty()) {
                                ((ItemHolderInfo) holder).recruitTag3Text.setText(recruitmentList.get(position).getXueli());//设置第三个
                            } else {
                                ((ItemHolderInfo) holder).recruitTag3Text.setVisibility(View.GONE);
                            }

                        }
                        //置顶不作配置

                        ((ItemHolderInfo) holder).recruitCompanyText.setText(recruitmentList.get(position).getQiye());//企业名称
                        ((ItemHolderInfo) holder).recruitPublisherText.setText(recruitmentList.get(position).getUser_name());//用户名
                        ((ItemHolderInfo) holder).recruitTimeText.setText(recruitmentList.get(position).getTime());//发布日期

                        //整个布局回事按钮监听事件
                        ((ItemHolderInfo) holder).recruitLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                Intent intent = new Intent(context, EnterpriseRecruitmentActivity.class);
                                // The whole recruitment section is the click target. It opens
                                // EnterpriseRecruitmentActivity with the id under "jobid".
                                intent.putExtra("jobid", recruitmentList.get(position).getUnique_id());
                                context.startActivity(intent);

                            }
                        });
                        break;


                    // Job seeking shows getName as the title and getGongzi as the salary. The tags
                    // are getAge with "岁" appended, getSex and getXueli, each hidden when null or
                    // blank, so an age of "25" shows "25岁".
                    case 9://个人求职
                        ((ItemHolderInfo) holder).jobSeekLayout.setVisibility(View.VISIBLE);
                        ((ItemHolderInfo) holder).jobSeekTitleText.setText(jobSeekList.get(position).getName());//姓名
                        ((ItemHolderInfo) holder).jobSeekSalaryText.setText(jobSeekList.get(position).getGongzi());//月薪


                        if (jobSeekList.get(position).getAge() != null && jobSeekList.get(position).getAge().trim().length() > 0) {
                            ((ItemHolderInfo) holder).jobSeekTag1Text.setText(jobSeekList.get(position).getAge() + "岁");//年龄
                        } else {
                            ((ItemHolderInfo) holder).jobSeekTag1Text.setVisibility(View.GONE);//年龄
                        }
                        if (jobSeekList.get(position).getSex() != null && jobSeekList.get(position).getSex().trim().length() > 0) {
                            ((ItemHolderInfo) holder).jobSeekTag2Text.setText(jobSeekList.get(position).getSex());//性别
                        } else {
                            ((ItemHolderInfo) holder).jobSeekTag2Text.setVisibility(View.GONE);//性别
                        }
                        if (jobSeekList.get(position).getXueli() != null && jobSeekList.get(position).getXueli().trim().length() > 0) {
                            ((ItemHolderInfo) holder).jobSeekTag3Text.setText(jobSeekList.get(position).getXueli());//学历
                        } else {
                            ((ItemHolderInfo) holder).jobSeekTag3Text.setVisibility(View.GONE);//学历
                        }
                        //置顶不作配置

                        ((ItemHolderInfo) holder).jobSeekPositionText.setText(jobSeekList.get(position).getZhiwei());//求职职位
                        ((ItemHolderInfo) holder).jobSeekPublisherText.setText(jobSeekList.get(position).getUser_name());//用户名
                        ((ItemHolderInfo) holder).jobSeekTimeText.setText(jobSeekList.get(position).getTime());//发布日期

                        //整个布局回事按钮监听事件
                        ((ItemHolderInfo) holder).jobSeekLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                Intent intent = new Intent(context, JobWantedActivity.class);
                                // The id goes under "personjobid", the key JobWantedActivity must
                                // read.
                                intent.putExtra("personjobid", jobSeekList.get(position).getUnique_id());
                                context.startActivity(intent);

                            }
                        });
                        break;


                }

            } catch (Exception e) {
                ((ItemHolderInfo) holder).generalLayout.setVisibility(View.GONE);
                ((ItemHolderInfo) holder).recruitLayout.setVisibility(View.GONE);
                ((ItemHolderInfo) holder).jobSeekLayout.setVisibility(View.GONE);
                ((ItemHolderInfo) holder).carpoolLayout.setVisibility(View.GONE);
            }


        }
    }
}
