/*
 * Shows a static rules screen: onCreate inflates the layout, then sets up the titled top bar and a
 * white status bar.
 */
package cc.ralvovik.chinacity.homepage.qiandao

import android.os.Bundle
import android.support.v7.app.AppCompatActivity

import cc.ralvovik.chinacity.utils.CommonUtils
import cn.weixianyu.xianyushichuang.R
import kotlinx.android.synthetic.main.activity_sourerule.*

class SoureruleActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sourerule)
        // Runs after setContentView, because qtop_role comes from the inflated layout.
        CommonUtils.initTopBar(this, qtop_role, "积分规则")
        CommonUtils.setWhiteStatusBar(this)

    }
}
