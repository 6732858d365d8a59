package cc.ralvovik.chinacity.allcustomadapter.ucenterpage;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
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
import cc.ralvovik.chinacity.model.infopage.homecontent.HomeTypeAndIdModel;
import cc.ralvovik.chinacity.model.ucenter.history.HistoryInfoModel;
import cc.ralvovik.chinacity.utils.CommonUtils;
import cc.ralvovik.chinacity.utils.TimeUtils;

import cn.weixianyu.xianyushichuang.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the user's browsing history. Every row inflates the same layout, which holds one
 * section per xinxi_type, and binding shows only the section that matches the row.
 */
public class UserHistoryAdapter extends RecyclerView.Adapter<MainHold> {

    private ArrayList<HistoryInfoModel.DatasBean> items = new ArrayList<>();
    private Context context;

    public UserHistoryAdapter(Context context, List<HistoryInfoModel.DatasBean> items) {
        this.context = context;
        // The caller must pass an ArrayList, or this cast throws ClassCastException. The list is
        // stored by reference, so later changes by the caller show up here only after a notify
        // call.
        this.items = (ArrayList<HistoryInfoModel.DatasBean>) items;
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if the constructor was given null.
        return items.size();
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored. Every row gets the layout with all sections, and onBindViewHolder
        // picks which one to show.
        return new UserHistoryAdapter.ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_user_fav_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MainHold holder, final int position) {
        // Holders are recycled, so all six section views are hidden first. Each case below then
        // makes only its own section visible. With an unknown or null xinxi_type, every section
        // stays hidden and the row is empty.
        if (holder instanceof UserHistoryAdapter.ItemHolder) {
            // Any exception thrown while binding, such as a null field dereferenced below, is
            // caught and ignored. Binding for that row stops there, and views set before the
            // failing step keep their values.
            try {
                ((ItemHolder) holder).j.setVisibility(View.GONE);
                ((ItemHolder) holder).q.setVisibility(View.GONE);
                ((ItemHolder) holder).y.setVisibility(View.GONE);
                ((ItemHolder) holder).a.setVisibility(View.GONE);
                ((ItemHolder) holder).h.setVisibility(View.GONE);
                ((ItemHolder) holder).H.setVisibility(View.GONE);
                ((ItemHolder) holder).d.setVisibility(View.VISIBLE);
                ((ItemHolder) holder).e.setVisibility(View.VISIBLE);
                ((ItemHolder) holder).f.setVisibility(View.VISIBLE);
                ((ItemHolder) holder).m.setVisibility(View.VISIBLE);
                ((ItemHolder) holder).n.setVisibility(View.VISIBLE);
                ((ItemHolder) holder).o.setVisibility(View.VISIBLE);
                ((ItemHolder) holder).t.setVisibility(View.VISIBLE);
                ((ItemHolder) holder).u.setVisibility(View.VISIBLE);
                ((ItemHolder) holder).v.setVisibility(View.VISIBLE);
                // Switching on a null String throws NullPointerException. The outer catch handles
                // it, leaving the row blank.
                switch (items.get(position).getXinxi_type()) {
                    case "storefront":
                        ((ItemHolder) holder).a.setVisibility(View.VISIBLE);

                        ((ItemHolder) holder).c.setText(items.get(position).getTitle());
                        if (items.get(position).getManagement() != null) {
                            ((ItemHolder) holder).d.setText(items.get(position).getManagement());
                        } else {
                            ((ItemHolder) holder).d.setVisibility(View.GONE);
                        }
                        if (items.get(position).getState() != null) {
                            ((ItemHolder) holder).e.setText(items.get(position).getState());
                        } else {
                            ((ItemHolder) holder).e.setVisibility(View.GONE);
                        }
                        ((ItemHolder) holder).f.setVisibility(View.GONE);
                        // A rent value that already contains 面议, 万 or 元 is shown unchanged. The
                        // value "0" becomes 面议, and any other value gets 元/月 appended, so "1500"
                        // shows as "1500元/月". A null getMouth_zujin throws here, before the time,
                        // image and click handler are set.
                        if (items.get(position).getMouth_zujin().contains("面议") || items.get(position).getMouth_zujin().contains("万") || items.get(position).getMouth_zujin().contains("元")) {
                            ((ItemHolder) holder).g.setText(items.get(position).getMouth_zujin());
                        } else if (items.get(position).getMouth_zujin().equals("0")) {
                            ((ItemHolder) holder).g.setText("面议");
                        } else {
                            ((ItemHolder) holder).g.setText(items.get(position).getMouth_zujin() + "元/月");
                        }
                        ((ItemHolder) holder).i.setText(items.get(position).getTime());
                        // A pic value containing "http" is loaded as it is. Any other value is
                        // treated as a relative path and prefixed with the media bucket base, so
                        // "a/b.jpg" loads from that base plus "a/b.jpg". A null pic throws here.
                        if (items.get(position).getPic().toString().contains("http")) {
                            RequestBuilder<Drawable> load = Glide.with(context)
                                    .load(items.get(position).getPic());
                            load.apply(CommonUtils.getDefaultOptions());
                            load.into(((ItemHolder) holder).b);
                        } else {
                            RequestBuilder<Drawable> load = Glide.with(context)
                                    .load("https://media-bucket.example/" + items.get(position).getPic());
                            load.apply(CommonUtils.getDefaultOptions());
                            load.into(((ItemHolder) holder).b);
                        }
                        (((ItemHolder) holder).a).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, BusinessTransferActivity.class);
                                intent.putExtra("businessId", items.get(position).getUnique_id());
                                context.startActivity(intent);
                            }
                        });

                        break;
                    case "car":
                        ((ItemHolder) holder).a.setVisibility(View.VISIBLE);

                        ((ItemHolder) holder).c.setText(items.get(position).getTitle());
                        ((ItemHolder) holder).d.setVisibility(View.GONE);
                        if (items.get(position).getLeixing() != null) {
                            ((ItemHolder) holder).e.setText(items.get(position).getLeixing());
                        } else {
                            ((ItemHolder) holder).e.setVisibility(View.GONE);
                        }
                        if (items.get(position).getBiansu() != null) {
                            ((ItemHolder) holder).f.setText(items.get(position).getBiansu());
                        } else {
                            ((ItemHolder) holder).f.setVisibility(View.GONE);
                        }
                        // Car prices without a unit get 万 appended, so "12.5" shows as "12.5万".
                        // Values containing 面议, 万 or 元 are shown unchanged.
                        if (items.get(position).getJiage().toString().contains("面议") || items.get(position).getJiage().toString().contains("万") || items.get(position).getJiage().toString().contains("元")) {
                            ((ItemHolder) holder).g.setText("" + items.get(position).getJiage());
                        } else {
                            ((ItemHolder) holder).g.setText(items.get(position).getJiage() + "万");
                        }
                        ((ItemHolder) holder).i.setText(items.get(position).getTime());
                        if (items.get(position).getPic().toString().contains("http")) {
                            RequestBuilder<Drawable> load = Glide.with(context)
                                    .load(items.get(position).getPic());
                            load.apply(CommonUtils.getDefaultOptions());
                            load.into(((ItemHolder) holder).b);
                        } else {
                            RequestBuilder<Drawable> load = Glide.with(context)
                                    .load("https://media-bucket.example/" + items.get(position).getPic());
                            load.apply(CommonUtils.getDefaultOptions());
                            load.into(((ItemHolder) holder).b);
                        }
                        (((ItemHolder) holder).a).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, UsedCarActivity.class);
                                // The extra key is "carid" for UsedCarActivity.
                                intent.putExtra("carid", items.get(position).getUnique_id());
                                context.startActivity(intent);
                            }
                        });


                        break;
                    case "ershou":
                        ((ItemHolder) holder).a.setVisibility(View.VISIBLE);

                        ((ItemHolder) holder).c.setText(items.get(position).getTitle());
                        if (items.get(position).getXinjiu() != null) {
                            ((ItemHolder) holder).d.setText(items.get(position).getXinjiu());
                        } else {
                            ((ItemHolder) holder).d.setVisibility(View.GONE);
                        }
                        if (items.get(position).getTypes() != null) {
                            ((ItemHolder) holder).e.setText(items.get(position).getTypes());
                        } else {
                            ((ItemHolder) holder).e.setVisibility(View.GONE);
                        }
                        // f shows the raw jiage. The check below formats the same value with a
                        // unit for g.
                        if (items.get(position).getJiage() != null) {
                            ((ItemHolder) holder).f.setText("" + items.get(position).getJiage().toString());
                        } else {
                            ((ItemHolder) holder).f.setVisibility(View.GONE);
                        }
                        // Second-hand prices without a unit get 元 appended, so "80" shows as
                        // "80元". If jiage is null, f is hidden above, but this line then throws
                        // and ends binding for the row.
                        if (items.get(position).getJiage().toString().contains("面议") || items.get(position).getJiage().toString().contains("元") || items.get(position).getJiage().toString().contains("万")) {
                            ((ItemHolder) holder).g.setText("" + items.get(position).getJiage().toString());
                        } else {
                            ((ItemHolder) holder).g.setText(items.get(position).getJiage() + "元");
                        }
                        ((ItemHolder) holder).i.setText(items.get(position).getTime());
                        if (items.get(position).getPic().toString().contains("http")) {
                            RequestBuilder<Drawable> load = Glide.with(context)
                                    .load(items.get(position).getPic());
                            load.apply(CommonUtils.getDefaultOptions());
                            load.into(((ItemHolder) holder).b);
                        } else {
                            RequestBuilder<Drawable> load = Glide.with(context)
                                    .load("https://media-bucket.example/" + items.get(position).getPic());
                            load.apply(CommonUtils.getDefaultOptions());
                            load.into(((ItemHolder) holder).b);
                        }
                        (((ItemHolder) holder).a).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, UsedGoodsActivity.class);
                                // The extra key is "goodsid" for UsedGoodsActivity.
                                intent.putExtra("goodsid", items.get(position).getUnique_id());
                                context.startActivity(intent);
                            }
                        });


                        break;
                    case "zufang":
                        ((ItemHolder) holder).a.setVisibility(View.VISIBLE);

                        ((ItemHolder) holder).c.setText(items.get(position).getTitle());
                        if (items.get(position).getHuxing() != null) {
                            ((ItemHolder) holder).d.setText(items.get(position).getHuxing());
                        } else {
                            ((ItemHolder) holder).d.setVisibility(View.GONE);
                        }
                        ((ItemHolder) holder).e.setVisibility(View.GONE);
                        ((ItemHolder) holder).f.setVisibility(View.GONE);
                        // Rental prices containing 面议 or 元, or exactly equal to "月", are shown
                        // unchanged. "0" becomes 面议, and anything else gets 元/月 appended, so "800"
                        // shows as "800元/月".
                        if (items.get(position).getJiage().toString().contains("面议") || items.get(position).getJiage().toString().contains("元") || items.get(position).getJiage().equals("月")) {
                            ((ItemHolder) holder).g.setText("" + items.get(position).getJiage().toString());
                        } else if (items.get(position).getJiage().equals("0")) {
                            ((ItemHolder) holder).g.setText("面议");
                        } else if (items.get(position).getJiage().equals("0")) {
                            ((ItemHolder) holder).g.setText("面议");
                        } else {
                            ((ItemHolder) holder).g.setText(items.get(position).getJiage() + "元/月");
                        }

                        ((ItemHolder) holder).i.setText(items.get(position).getTime());
                        if (items.get(position).getPic().toString().contains("http")) {
                            RequestBuilder<Drawable> load = Glide.with(context)
                                    .load(items.get(position).getPic());
                            load.apply(CommonUtils.getDefaultOptions());
                            load.into(((ItemHolder) holder).b);
                        } else {
                            RequestBuilder<Drawable> load = Glide.with(context)
                                    .load("https://media-bucket.example/" + items.get(position).getPic());
                            load.apply(CommonUtils.getDefaultOptions());
                            load.into(((ItemHolder) holder).b);
                        }
                        (((ItemHolder) holder).a).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, HomeSellRentalsActivity.class);
                                // zufang and house open the same activity. Both pass the id as a
                                // String inside HomeTypeAndIdModel. Only the second argument
                                // differs: 0 here, 1 for house.
                                intent.putExtra("homeid", new HomeTypeAndIdModel("" + items.get(position).getUnique_id(), 0));
                                context.startActivity(intent);
                            }
                        });

                        break;
                    case "house":
                        ((ItemHolder) holder).a.setVisibility(View.VISIBLE);

                        ((ItemHolder) holder).c.setText(items.get(position).getTitle());
                        if (items.get(position).getHuxing() != null) {
                            ((ItemHolder) holder).d.setText(items.get(position).getHuxing());
                        } else {
                            ((ItemHolder) holder).d.setVisibility(View.GONE);
                        }
                        ((ItemHolder) holder).e.setVisibility(View.GONE);
                        if (items.get(position).getZhuangxiu() != null) {
                            ((ItemHolder) holder).f.setText(items.get(position).getZhuangxiu());
                        } else {
                            ((ItemHolder) holder).f.setVisibility(View.GONE);
                        }
                        // House prices without 面议 or 万 get 万 appended, so "120" shows as "120万".
                        // Unlike the other cases, a price containing 元 still gets 万 appended.
                        if (items.get(position).getJiage().toString().contains("面议") || items.get(position).getJiage().toString().contains("万")) {
                            ((ItemHolder) holder).g.setText("" + items.get(position).getJiage().toString());
                        } else {
                            ((ItemHolder) holder).g.setText(items.get(position).getJiage() + "万");
                        }

                        ((ItemHolder) holder).i.setText(items.get(position).getTime());
                        if (items.get(position).getPic().toString().contains("http")) {
                            RequestBuilder<Drawable> load = Glide.with(context)
                                    .load(items.get(position).getPic());
                            load.apply(CommonUtils.getDefaultOptions());
                            load.into(((ItemHolder) holder).b);
                        } else {
                            RequestBuilder<Drawable> load = Glide.with(context)
                                    .load("https://media-bucket.example/" + items.get(position).getPic());
                            load.apply(CommonUtils.getDefaultOptions());
                            load.into(((ItemHolder) holder).b);
                        }
                        (((ItemHolder) holder).a).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, HomeSellRentalsActivity.class);
                                // Same activity as zufang, but with 1 as the second argument.
                                intent.putExtra("homeid", new HomeTypeAndIdModel("" + items.get(position).getUnique_id(), 1));
                                context.startActivity(intent);
                            }
                        });


                        break;
                    case "job":
                        ((ItemHolder) holder).j.setVisibility(View.VISIBLE);
                        ((ItemHolder) holder).k.setText(items.get(position).getTitle());
                        ((ItemHolder) holder).l.setText(items.get(position).getGongzi());
                        if (items.get(position).getZhiwei() != null) {
                            ((ItemHolder) holder).m.setText(items.get(position).getZhiwei());
                        } else {
                            ((ItemHolder) holder).m.setVisibility(View.GONE);
                        }

                        if (items.get(position).getGongzuo() != null) {
                            ((ItemHolder) holder).n.setText(items.get(position).getGongzuo());
                        } else {
                            ((ItemHolder) holder).n.setVisibility(View.GONE);
                        }

                        if (items.get(position).getXueli() != null) {
                            ((ItemHolder) holder).o.setText(items.get(position).getXueli());
                        } else {
                            ((ItemHolder) holder).o.setVisibility(View.GONE);
                        }
                        ((ItemHolder) holder).p.setText(items.get(position).getTime());
                        ((ItemHolder) holder).j.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, EnterpriseRecruitmentActivity.class);
                                // The extra key is "jobid" for EnterpriseRecruitmentActivity.
                                intent.putExtra("jobid", items.get(position).getUnique_id());
                                context.startActivity(intent);
                            }
                        });

                        break;
                    case "geren":
                        ((ItemHolder) holder).q.setVisibility(View.VISIBLE);

                        ((ItemHolder) holder).r.setText(items.get(position).getName());
                        ((ItemHolder) holder).s.setText(items.get(position).getGongzi());
                        if (items.get(position).getSex() != null) {
                            ((ItemHolder) holder).t.setText(items.get(position).getSex());
                        } else {
                            ((ItemHolder) holder).t.setVisibility(View.GONE);
                        }

                        if (items.get(position).getZhiwei() != null) {
                            ((ItemHolder) holder).u.setText(items.get(position).getZhiwei());
                        } else {
                            ((ItemHolder) holder).u.setVisibility(View.GONE);
                        }

                        if (items.get(position).getXueli() != null) {
                            ((ItemHolder) holder).v.setText(items.get(position).getXueli());
                        } else {
                            ((ItemHolder) holder).v.setVisibility(View.GONE);
                        }

                        ((ItemHolder) holder).w.setText(items.get(position).getZhiwei());

                        ((ItemHolder) holder).x.setText(items.get(position).getTime());
                        ((ItemHolder) holder).q.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, JobWantedActivity.class);
                                // The extra key is "personjobid" for JobWantedActivity.
                                intent.putExtra("personjobid", items.get(position).getUnique_id());
                                context.startActivity(intent);
                            }
                        });

                        break;
                    case "pinche":
                        ((ItemHolder) holder).y.setVisibility(View.VISIBLE);
                        // type stays "" when getJudge() is null, because the inner catch swallows
                        // the NullPointerException. The z label is then empty, and binding
                        // continues.
                        String type = "";
                        try {
                            // Only "0" selects 人找车(乘客). Every other value, including "1" or "2",
                            // selects 车找人(司机).
                            if (items.get(position).getJudge().toString().equals("0")) {
                                type = "人找车(乘客)";
                            } else {
                                type = "车找人(司机)";
                            }
                        } catch (Exception e) {
                        }

                        ((ItemHolder) holder).z.setText(type);
                        // A count that already contains 人 is shown unchanged. Otherwise every ".0"
                        // is removed before 人 is appended, so "3.0" shows as "3人" and "4" shows as
                        // "4人".
                        if (items.get(position).getNumber().toString().contains("人")) {
                            ((ItemHolder) holder).A.setText("" + items.get(position).getNumber().toString());
                        } else {
                            ((ItemHolder) holder).A.setText("" + items.get(position).getNumber().toString().replace(".0", "") + "人");
                        }
                        ((ItemHolder) holder).B.setText(items.get(position).getStart());
                        ((ItemHolder) holder).C.setText(items.get(position).getBourn());
                        ((ItemHolder) holder).D.setText(items.get(position).getGo_time());
                        ((ItemHolder) holder).E.setText(items.get(position).getLinkman());
                        // The time is first treated as a numeric timestamp and passed to
                        // TimeUtils.formatTimestamp. If it does not parse as a long, for example
                        // because it is already a date string or is null, the raw text is shown
                        // instead.
                        try {
                            ((ItemHolder) holder).F.setText(TimeUtils.formatTimestamp(Long.parseLong(items.get(position).getTime())));
                        } catch (Exception e) {
                            ((ItemHolder) holder).F.setText(items.get(position).getTime());
                        }
                        ((ItemHolder) holder).y.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, CarpoolingActivity.class);
                                // The extra key is "carpool" for CarpoolingActivity.
                                intent.putExtra("carpool", items.get(position).getUnique_id());
                                context.startActivity(intent);
                            }
                        });

                        // G is written when pass is non-empty and cleared otherwise. This runs after
                        // the click handler is set, so a null pass throws only once the rest of the
                        // row is bound.
                        if (!items.get(position).getPass().isEmpty()) {
                            ((ItemHolder) holder).G.setText("" + items.get(position).getPass());
                        } else {
                            ((ItemHolder) holder).G.setText("");
                        }

                        break;

                    case "news":
                        ((ItemHolder) holder).H.setVisibility(View.VISIBLE);

                        if (items.get(position).getThumb() == null || items.get(position).getThumb().trim().isEmpty()) {
                            ((ItemHolder) holder).I.setVisibility(View.GONE);
                            ((ItemHolder) holder).N.setVisibility(View.VISIBLE);

                            ((ItemHolder) holder).O.setText(items.get(position).getTitle());
                            ((ItemHolder) holder).P.setText(items.get(position).getLaiyuan());
                            ((ItemHolder) holder).Q.setText(items.get(position).getTime());

                            ((ItemHolder) holder).N.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(context, NewsActivity.class);
                                    // Both news layouts open NewsActivity with the id under
                                    // "newsId".
                                    intent.putExtra("newsId", items.get(position).getUnique_id());
                                    context.startActivity(intent);
                                }
                            });
                        } else {
                            (((ItemHolder) holder).I).setVisibility(View.VISIBLE);
                            ((ItemHolder) holder).N.setVisibility(View.GONE);

                            ((ItemHolder) holder).K.setText(items.get(position).getTitle());
                            ((ItemHolder) holder).L.setText(items.get(position).getLaiyuan());
                            ((ItemHolder) holder).M.setText(items.get(position).getTime());

                            // The same http-or-prefix rule as pic applies. Unlike the other cases,
                            // the thumbnail is loaded without CommonUtils.getDefaultOptions().
                            if (items.get(position).getThumb().contains("http")) {
                                Glide.with(context).load(items.get(position).getThumb()).into(((ItemHolder) holder).J);
                            } else {
                                Glide.with(context).load("https://media-bucket.example/" + items.get(position).getThumb()).into(((ItemHolder) holder).J);
                            }

                            (((ItemHolder) holder).I).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(context, NewsActivity.class);
                                    intent.putExtra("newsId", items.get(position).getUnique_id());
                                    context.startActivity(intent);
                                }
                            });
                        }


                        break;


                    default:
                        break;

                }
            } catch (Exception e) {
            }
        }

    }


    /**
     * Holds every section of item_user_fav_layout. Views found into locals in the constructor,
     * such as czType, user and rb_fav, are not stored, so the adapter never reads or changes them.
     */
    public class ItemHolder extends MainHold {
        /**
         * 转单
         */
        LinearLayout a;
        QMUIRadiusImageView b;
        TextView c;
        TextView d;
        TextView e;
        TextView f;
        TextView g;
        /**
         * h is only ever hidden at the start of onBindViewHolder and is never shown again.
         */
        TextView h;
        TextView i;
        /**
         * 企业招聘
         */
        LinearLayout j;
        TextView k;
        TextView l;
        TextView m;
        TextView n;
        TextView o;
        TextView p;
        /**
         * 个人求职
         */
        LinearLayout q;
        TextView r;
        TextView s;
        TextView t;
        TextView u;
        TextView v;
        TextView w;
        TextView x;
        /**
         * 拼车
         */
        LinearLayout y;
        TextView z;
        TextView A;
        TextView B;
        TextView C;
        TextView D;
        TextView E;
        TextView F;
        /**
         * G is only written when pass is non-empty.
         */
        TextView G;
        /**
         * 资讯新闻
         */
        RelativeLayout H;
        LinearLayout I;
        QMUIRadiusImageView J;
        TextView K;
        TextView L;
        TextView M;

        /**
         * N is the text-only news layout, used when the thumb is null or blank.
         */
        LinearLayout N;
        TextView O;
        TextView P;
        TextView Q;

        public ItemHolder(View itemView) {
            super(itemView);
            /**
             * 转单
             */
            this.a = (LinearLayout) itemView.findViewById(R.id.ll_zd_zr_cs_cz_esc_eswp);
            // b is the image view for the first five cases.
            this.b = (QMUIRadiusImageView) itemView.findViewById(R.id.iv_zd_thumb);
            //转单类型
            TextView czType = itemView.findViewById(R.id.tv_cz_type);
            // Found but not kept, so its visibility is never changed by the adapter.
            View zdLine = itemView.findViewById(R.id.view_cz_type_line);
            //标题
            this.c = (TextView) itemView.findViewById(R.id.tv_title_zd);
            //1具体转单内容
            this.d = (TextView) itemView.findViewById(R.id.tv_tag1_zr);
            //2具体转单内容
            this.e = (TextView) itemView.findViewById(R.id.tv_tag2_zr);
            //3具体转单内容
            this.f = (TextView) itemView.findViewById(R.id.tv_tag3_zr);
            //价格
            this.g = (TextView) itemView.findViewById(R.id.tv_picrice);
            //转单
            this.h = (TextView) itemView.findViewById(R.id.tv_zd);
            //用户姓名
            TextView user = itemView.findViewById(R.id.tv_user_zd);
            //上传时间
            this.i = (TextView) itemView.findViewById(R.id.tv_time_zd);

            /**
             * 企业招聘
             */
            this.j = (LinearLayout) itemView.findViewById(R.id.ll_zd_qyzp);
            this.k = (TextView) itemView.findViewById(R.id.tv_title_job_co);
            this.l = (TextView) itemView.findViewById(R.id.tv_gongzi_qyzp);
            this.m = (TextView) itemView.findViewById(R.id.tv_tag1_qyzp);
            this.n = (TextView) itemView.findViewById(R.id.tv_tag2_qyzp);
            this.o = (TextView) itemView.findViewById(R.id.tv_tag3_qyzp);
            this.p = (TextView) itemView.findViewById(R.id.tv_time_zd_qyzp);
            //企业转单
            TextView zdQyzp = itemView.findViewById(R.id.tv_zd_qyzp);
            //招聘企业名称
            TextView qyName = itemView.findViewById(R.id.tv_qy_name_zd_qyzp);
            //招聘企业发布人
            TextView qyPublish = itemView.findViewById(R.id.tv_publish_zd_qyzp);

            /**
             * 求职
             */
            this.q = (LinearLayout) itemView.findViewById(R.id.ll_zd_grqz);
            this.r = (TextView) itemView.findViewById(R.id.tv_title_grqz);
            this.s = (TextView) itemView.findViewById(R.id.tv_gongzi_grqz);
            this.t = (TextView) itemView.findViewById(R.id.tv_tag1_grqz);
            this.u = (TextView) itemView.findViewById(R.id.tv_tag2_grqz);
            this.v = (TextView) itemView.findViewById(R.id.tv_tag3_grqz);
            /**
             * 个人转单
             */
            TextView grqz = itemView.findViewById(R.id.tv_zd_grqz);
            //招聘企业联系人姓名
            TextView grqzName = itemView.findViewById(R.id.tv_zzhao_name_zd_grqz);
            //要求的职位人名称
            this.w = (TextView) itemView.findViewById(R.id.tv_zw_name_zd_grqz);
            //转单发布人
            TextView grqzPublish = itemView.findViewById(R.id.tv_publish_zd_grqz);
            // x receives the geren time.
            this.x = (TextView) itemView.findViewById(R.id.tv_time_zd_grqz);

            /**
             * 拼车
             */
            this.y = (LinearLayout) itemView.findViewById(R.id.ll_zd_pc);
            //布局显示文字  人找车
            this.z = (TextView) itemView.findViewById(R.id.tv_car_with_person_title);
            //多少人
            this.A = (TextView) itemView.findViewById(R.id.tv_car_with_person_tag);
            //起点类型
            ImageView startLocation = (ImageView) itemView.findViewById(R.id.iv_call_start);
            //起点
            this.B = (TextView) itemView.findViewById(R.id.tv_car_with_person_start_location);
            //终点
            this.C = (TextView) itemView.findViewById(R.id.tv_car_with_person_end_location);
            //出发日期
            this.D = (TextView) itemView.findViewById(R.id.tv_car_with_person_start_time);
            //价格或者半径 公里   布局显示单个文字  人找车    或 车找人
            TextView pcPc = itemView.findViewById(R.id.tv_zd_pche);
            //发布人
            this.E = (TextView) itemView.findViewById(R.id.tv_zzhao_name_zd_pche);
            //发布时间
            this.F = (TextView) itemView.findViewById(R.id.tv_time_zd_pche);
            //依途范围和公里数
            this.G = (TextView) itemView.findViewById(R.id.tv_car_with_person_mi_location);
            /**
             * 收藏按钮
             */
            RadioButton rb_fav = itemView.findViewById(R.id.rb_fav);

            /**
             * 资讯新闻
             */
            this.H = (RelativeLayout) itemView.findViewById(R.id.rl_zixun);
            this.I = (LinearLayout) itemView.findViewById(R.id.ll_info_home);
            this.J = (QMUIRadiusImageView) itemView.findViewById(R.id.iv_info_home_thumb);
            this.K = (TextView) itemView.findViewById(R.id.tv_title_info_home);
            this.L = (TextView) itemView.findViewById(R.id.tv_user_info_home);
            this.M = (TextView) itemView.findViewById(R.id.tv_time_info_home);
            /**
             * 无缩略图的资讯新闻
             */
            this.N = itemView.findViewById(R.id.ll_info_home_more);
            this.O = (TextView) itemView.findViewById(R.id.tv_title_info_home_more);
            this.P = (TextView) itemView.findViewById(R.id.tv_user_info_home_more);
            this.Q = (TextView) itemView.findViewById(R.id.tv_time_info_home_more);

        }

    }


}
