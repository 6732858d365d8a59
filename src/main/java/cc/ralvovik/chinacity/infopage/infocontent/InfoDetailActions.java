/*
 * Holds static helpers shared by detail screens. One places a marker on a MapView and centres the
 * map on it. Two others send a follow or a favourite request on an IO thread and update the tapped
 * button or icon on the main thread from the answer. Neither request keeps its Disposable, so each
 * runs to its end even if the calling screen closes. The server's answer, not the caller, decides
 * the new state.
 */
package cc.ralvovik.chinacity.infopage.infocontent;

import android.app.Activity;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cc.ralvovik.chinacity.api.HomeApi;
import cc.ralvovik.chinacity.api.InfoApi;
import cc.ralvovik.chinacity.model.homepage.news.FollowState;
import cc.ralvovik.chinacity.model.infopage.InfoFavModel;
import cc.ralvovik.chinacity.utils.CommonUtils;
import cc.ralvovik.chinacity.utils.PrefUtils;
import cc.ralvovik.chinacity.utils.RetrofitClient;

import cn.weixianyu.xianyushichuang.R;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The map marker, follow button and favourite icon of the business transfer, job opening and
 * house detail screens.
 */
public final class InfoDetailActions {

    /**
     * No instances; every member is static.
     */
    private InfoDetailActions() {
    }

    /**
     * Puts a marker on the post's coordinates. Unparsable coordinates leave the map as it is.
     */
    public static void showLocation(MapView mapView, String lat, String lng) {
        try {
            BaiduMap map = mapView.getMap();
            // Double.parseDouble throws on null or non-numeric text, and the catch turns that into
            // no change to the map.
            LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
            // Each call adds another marker, and nothing here removes earlier ones.
            map.addOverlay(new MarkerOptions().position(latLng)
                    .visible(true)
                    .perspective(true)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_gcoding)));
            MapStatus.Builder builder = new MapStatus.Builder();
            // The camera is centred on the marker at zoom 18.
            builder.target(latLng).zoom(18.0f);
            map.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        } catch (Exception e) {
        }
    }

    public static void followUser(final Activity activity, final TextView followButton, String otherOpenid) {
        // The request carries the signed-in user's openid, the other user's openid and the account
        // id. The useratt value in the answer sets the button, so the same call can follow or
        // unfollow.
        RetrofitClient.getRetrofit()
                .create(HomeApi.class)
                .followUser("192", "0", "3.2", "wxapp", "entry", "wxapp", "user_attention", "zh_tcwq", PrefUtils.getOpenId(), otherOpenid, "attention", PrefUtils.getAccountId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FollowState>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FollowState value) {
                        try {
                            // Only code "200" shows the server message and changes the button; any
                            // exception while reading the answer is swallowed.
                            if (value.getCode().equals("200")) {
                                Toast.makeText(activity, value.getMsg(), Toast.LENGTH_SHORT).show();
                                if (value.getDatas().getUseratt().equals("1")) {
                                    followButton.setText("已关注");
                                    followButton.setTextColor(Color.parseColor("#D0D0D0"));
                                    followButton.setBackgroundResource(R.drawable.bg_fllow_circle_hui);
                                    // Points are updated only when the answer reports a follow,
                                    // not an unfollow.
                                    CommonUtils.updateIntegral(activity, "7");
                                } else {
                                    followButton.setText("+关注");
                                    followButton.setTextColor(Color.parseColor("#ff3c3c"));
                                    followButton.setBackgroundResource(R.drawable.bg_fllow_circle);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse failures only show 稍后再试, and the button keeps its
                        // state.
                        Toast.makeText(activity, "稍后再试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public static void toggleFavorite(final Activity activity, final ImageView favIcon, String type, String uniqueId) {
        // type selects the kind of post, such as "xinxi_job" from the job screen, and uniqueId
        // selects the post.
        RetrofitClient.getRetrofit()
                .create(InfoApi.class)
                .loadInfoFavList("192", "0", "3.2", "wxapp", "entry", "wxapp", "scang", "zh_tcwq", "shouc", PrefUtils.getAccountId(), PrefUtils.getOpenId(), uniqueId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InfoFavModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(InfoFavModel value) {
                        // The server message is shown for every answer, even when the code is not
                        // 200.
                        Toast.makeText(activity, value.getMsg(), Toast.LENGTH_SHORT).show();
                        try {
                            if (value.getCode().equals("200")) {
                                // The icon changes only on an exact 收藏成功 or 取消成功 message; any
                                // other text leaves it as it was.
                                if (value.getMsg().equals("收藏成功")) {
                                    favIcon.setImageResource(R.drawable.faved);
                                } else if (value.getMsg().equals("取消成功")) {
                                    favIcon.setImageResource(R.drawable.fav);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(activity, "稍后再试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
