/*
 * Settings screen that routes every row and switch to one click handler and restores the two
 * switch states from PrefUtils. It shows the cache size and clears the cache on request. It signs
 * out by blanking the stored user strings. The bind-phone row checks the stored openid, which the
 * exit row empties, so after exit that row opens the login screen instead.
 */
package cc.ralvovik.chinacity.userpage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cc.ralvovik.chinacity.utils.AssetReader;
import cc.ralvovik.chinacity.utils.CommonUtils;
import cc.ralvovik.chinacity.utils.PrefUtils;

import cn.weixianyu.xianyushichuang.R;

import com.qmuiteam.qmui.widget.QMUITopBar;

public class UserSettingActivity extends AppCompatActivity implements View.OnClickListener {
    QMUITopBar qtop_settings;
    LinearLayout ll_bind_tel;
    LinearLayout ll_txtsize;
    Switch sw_download_pic;
    Switch sw_natication;
    Switch sw_wav;
    LinearLayout ll_clear_cache;
    LinearLayout ll_about;
    TextView tv_exit;
    TextView tv_sizeofcache;
    LinearLayout ll_check_new;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_setting);
        initView();
    }

    private void initView() {
        ButterKnife.bind(this);
        CommonUtils.setStatusBarColor(this);

        qtop_settings.setTitle("设置");
        // The back arrow in the top bar only closes the screen.
        qtop_settings.addLeftImageButton(R.drawable.zuojiantou, R.id.iv_clsoe_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // This activity is the shared listener; onClick tells the sources apart by view id.
        ll_bind_tel.setOnClickListener(UserSettingActivity.this);
        ll_txtsize.setOnClickListener(UserSettingActivity.this);
        sw_download_pic.setOnClickListener(UserSettingActivity.this);
        sw_natication.setOnClickListener(UserSettingActivity.this);
        sw_wav.setOnClickListener(UserSettingActivity.this);
        ll_clear_cache.setOnClickListener(UserSettingActivity.this);
        ll_about.setOnClickListener(UserSettingActivity.this);
        tv_exit.setOnClickListener(UserSettingActivity.this);
        ll_check_new.setOnClickListener(UserSettingActivity.this);
        // If the size cannot be read, the label keeps its existing text.
        try {
            tv_sizeofcache.setText(AssetReader.getCacheSize(getCacheDir()));
        } catch (Exception e) {
        }
        // Restores the switch states from preferences; with no stored value, both switches start
        // off.
        sw_natication.setChecked(PrefUtils.getBoolean("weixianyu_TSTZ", false));
        sw_wav.setChecked(PrefUtils.getBoolean("weixianyu_TSSY", false));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_bind_tel:
                String openId = PrefUtils.getOpenId();
                // An empty openid means no signed-in user, so this opens login and closes settings
                // instead of opening the bind screen.
                if (!openId.equals("")) {
                    Intent intent = new Intent(UserSettingActivity.this, UserBindActivity.class);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(UserSettingActivity.this, UserLoginActivity.class));
                    finish();
                }

                break;
            case R.id.sw_natication:
                // A Switch toggles before its click listener runs, so isChecked() here is already
                // the new state to store.
                PrefUtils.putValue("weixianyu_TSTZ", sw_natication.isChecked());
                break;
            case R.id.sw_wav:
                PrefUtils.putValue("weixianyu_TSSY", sw_wav.isChecked());
                break;
            case R.id.ll_clear_cache:
                // The internal cache is always cleared; the external cache is cleared only when
                // external storage is mounted.
                AssetReader.deleteFolder(getCacheDir());
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    AssetReader.deleteFolder(UserSettingActivity.this.getExternalCacheDir());
                }
                try {
                    // Re-reads the size after deleting, so the label shows what remains.
                    tv_sizeofcache.setText(AssetReader.getCacheSize(getCacheDir()));
                } catch (Exception e) {
                }
                break;
            case R.id.tv_exit:
                // Sign-out blanks the four stored user strings; an openid of "" is what the
                // bind-phone row treats as signed out.
                PrefUtils.putString("weixianyu_openid", "");
                PrefUtils.putString("weixianyu_uid", "");
                PrefUtils.putString("weixianyu_name", "");
                PrefUtils.putString("weixianyu_avg", "");
                finish();
                break;
            case R.id.ll_check_new:
                Toast.makeText(UserSettingActivity.this, "暂无新版本", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
