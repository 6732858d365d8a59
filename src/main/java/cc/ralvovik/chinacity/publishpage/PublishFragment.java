/*
 * Presents the publish page as eight tappable tiles, one per listing category. A tap opens that
 * category's publishing screen, or the login screen when no open id is stored. initViews binds the
 * tile fields through ButterKnife and registers this fragment as the one click listener for all of
 * them, so onClick tells the tiles apart only by view id. The binding made there is kept in
 * unbinder and released in onDestroy, after which the tile fields are null. onCustomHidden resets
 * the host activity's status bar to transparent.
 */
package cc.ralvovik.chinacity.publishpage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cc.ralvovik.chinacity.customview.TotalCustomFragment;
import cc.ralvovik.chinacity.mainactivity.MainActivity;
import cc.ralvovik.chinacity.publishpage.publishcontent.PublishCarPoolingActivity;
import cc.ralvovik.chinacity.publishpage.publishcontent.PublishCarSellActivity;
import cc.ralvovik.chinacity.publishpage.publishcontent.PublishChuZuActivity;
import cc.ralvovik.chinacity.publishpage.publishcontent.PublishChushouActivity;
import cc.ralvovik.chinacity.publishpage.publishcontent.PublishJobWantedActivity;
import cc.ralvovik.chinacity.publishpage.publishcontent.PublishQyJobActivity;
import cc.ralvovik.chinacity.publishpage.publishcontent.PublishStoreActivity;
import cc.ralvovik.chinacity.publishpage.publishcontent.PublishUsedGoodsActivity;
import cc.ralvovik.chinacity.userpage.UserLoginActivity;
import cc.ralvovik.chinacity.utils.PrefUtils;

import cn.weixianyu.xianyushichuang.R;

import com.githang.statusbar.StatusBarCompat;

@SuppressLint("ValidFragment")
public class PublishFragment extends TotalCustomFragment implements View.OnClickListener {

    /**
     * Tile views, one per category; they stay null until initViews binds them and become null
     * again after unbind.
     */
    RelativeLayout rl_syzr;
    RelativeLayout rl_fwcz, rl_pczx, rl_grqz, rl_eswp, rl_fwcs, rl_esc, rl_qyzp;
    /**
     * Handle returned by ButterKnife.bind; onDestroy needs it to clear the tile fields.
     */
    private Unbinder unbinder;

    /**
     * Public no-arg constructor, which Android uses when it re-creates the fragment from saved
     * state.
     */
    public PublishFragment() {
    }

    /**
     * Accepts the hosting activity but keeps nothing from it; the annotation silences the lint
     * check on non-default fragment constructors, and a re-created instance comes through the
     * no-arg constructor instead.
     */
    @SuppressLint("ValidFragment")
    public PublishFragment(MainActivity activity) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing the container still lets the layout's root parameters resolve.
        View view = inflater.inflate(R.layout.fragment_publish, container,
                false);

        initViews(view);

        return view;
    }

    private void initViews(View view) {
        // Must run before the setOnClickListener calls below, because the tile fields are null
        // until the binding assigns them; a tile missing from the layout makes bind throw.
        unbinder = ButterKnife.bind(this, view);

        rl_fwcs.setOnClickListener(this);
        rl_fwcz.setOnClickListener(this);
        rl_qyzp.setOnClickListener(this);
        rl_eswp.setOnClickListener(this);
        rl_grqz.setOnClickListener(this);
        rl_syzr.setOnClickListener(this);
        rl_pczx.setOnClickListener(this);
        rl_esc.setOnClickListener(this);

    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulls all eight tile fields; unbind throws if called a second time, so this must stay
        // the only place the binding is released.
        unbinder.unbind();
    }


    @Override
    public void onClick(View v) {
        // Each case applies the same rule: an empty stored open id counts as logged out and opens
        // UserLoginActivity, otherwise the tile's own publish activity starts. No request code is
        // used, so no result returns to this fragment. For example, tapping rl_esc while logged in
        // starts PublishCarSellActivity.
        switch (v.getId()) {

            case R.id.rl_syzr:

                if (PrefUtils.getOpenId().isEmpty()){
                    Intent intent = new Intent(getActivity(), UserLoginActivity.class);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(getActivity(), PublishStoreActivity.class);
                    getActivity().startActivity(intent);
                }

                break;

            case R.id.rl_fwcz:

                if (PrefUtils.getOpenId().isEmpty()){
                    Intent intent2 = new Intent(getActivity(), UserLoginActivity.class);
                    startActivity(intent2);
                }else {
                    Intent intent1 = new Intent(getActivity(), PublishChuZuActivity.class);
                    getActivity().startActivity(intent1);
                }
                break;

            case R.id.rl_qyzp:
                if (PrefUtils.getOpenId().isEmpty()){
                    Intent intent2 = new Intent(getActivity(), UserLoginActivity.class);
                    startActivity(intent2);
                }else {
                    Intent intent4 = new Intent(getActivity(), PublishQyJobActivity.class);
                    getActivity().startActivity(intent4);
                }
                break;

            case R.id.rl_grqz:
                if (PrefUtils.getOpenId().isEmpty()){
                    Intent intent2 = new Intent(getActivity(), UserLoginActivity.class);
                    startActivity(intent2);
                }else {
                    Intent intent5 = new Intent(getActivity(), PublishJobWantedActivity.class);
                    getActivity().startActivity(intent5);
                }
                break;

            case R.id.rl_pczx:
                if (PrefUtils.getOpenId().isEmpty()){
                    Intent intent2 = new Intent(getActivity(), UserLoginActivity.class);
                    startActivity(intent2);
                }else {
                    Intent intent3 = new Intent(getActivity(), PublishCarPoolingActivity.class);
                    getActivity().startActivity(intent3);
                }
                break;

            case R.id.rl_esc:
                if (PrefUtils.getOpenId().isEmpty()){
                    Intent intent2 = new Intent(getActivity(), UserLoginActivity.class);
                    startActivity(intent2);
                }else {
                    Intent intent3 = new Intent(getActivity(), PublishCarSellActivity.class);
                    getActivity().startActivity(intent3);
                }
                break;

            case R.id.rl_eswp:
                if (PrefUtils.getOpenId().isEmpty()){
                    Intent intent2 = new Intent(getActivity(), UserLoginActivity.class);
                    startActivity(intent2);
                }else {
                    Intent intent6 = new Intent(getActivity(), PublishUsedGoodsActivity.class);
                    getActivity().startActivity(intent6);
                }
                break;

            case R.id.rl_fwcs:
                if (PrefUtils.getOpenId().isEmpty()){
                    Intent intent2 = new Intent(getActivity(), UserLoginActivity.class);
                    startActivity(intent2);
                }else {
                    Intent intent7 = new Intent(getActivity(), PublishChushouActivity.class);
                    getActivity().startActivity(intent7);
                }
                break;

            // Only the eight tiles register this listener, so any other id does nothing.
            default:
                break;
        }
    }

    @Override
    public void onCustomHidden() {
        // "#00000000" parses to a fully transparent ARGB color; the final true is
        // StatusBarCompat's light-status-bar flag, asking for dark status icons.
        StatusBarCompat.setStatusBarColor(getActivity(), Color.parseColor("#00000000"), true);
    }
}
