/*
 * Builds a bottom sheet of text rows, one per added string, plus a cancel row at the end. Strings
 * are only collected until build, which turns each one into a 45dp white row in a vertical
 * container and wraps that container in a QMUIBottomSheet. A tap dismisses the sheet and hands the
 * tapped TextView to the click callback. The callback must therefore be set, and build called,
 * before any row is tapped.
 */
package cc.ralvovik.chinacity.customview

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import cn.weixianyu.xianyushichuang.R
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

class ActionSheetBuilder(private val context: Context) {
    /**
     * Wraps the caller's function. It reads dialog only when a row is tapped, so it may be set
     * before build.
     */
    private lateinit var onClickCallback: (TextView)->Unit
    private var items: MutableList<String> = ArrayList()
    private var container: LinearLayout = LinearLayout(context)
    private var containerParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    private lateinit var dialog : QMUIBottomSheet
    private var showCancel = true


    fun setOnClickCallback(func: (tv: TextView) -> Unit): ActionSheetBuilder {
        onClickCallback = { tv: TextView -> dialog.dismiss(); func(tv) }
        return this
    }

    // The names the Java adapters use for setOnClickCallback and addItems.
    fun setOnItemClick(func: (tv: TextView) -> Unit) = setOnClickCallback(func)

    fun setOnItemClickListener(func: (tv: TextView) -> Unit) = setOnClickCallback(func)

    fun setItemClickListener(func: (tv: TextView) -> Unit) = setOnClickCallback(func)

    /**
     * Java callers see this method as addItemView.
     */
    @JvmName("addItemView")
    fun addItem(s: String) = addItems(s)

    init {
        container.orientation = LinearLayout.VERTICAL
        containerParams.gravity = Gravity.CENTER
        // The grey background shows through the 1dp top margins between the white rows and draws
        // thin separators.
        container.setBackgroundResource(R.color.colorHui)
        container.layoutParams = containerParams
    }

    /**
     * Strings are kept in order, and duplicates are kept too, so each one becomes its own row.
     */
    fun addItems(vararg textAndTags : String) : ActionSheetBuilder{
        for(str in textAndTags){
            items.add(str)
        }
        return this
    }

    private fun addItemView(s:String) : TextView{
        var tv = TextView(context)
        var lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        tv.height = QMUIDisplayHelper.dp2px(context,45)
        tv.linksClickable
        lp.gravity = Gravity.CENTER
        lp.topMargin = QMUIDisplayHelper.dp2px(context,1)
        tv.layoutParams = lp
        tv.gravity = Gravity.CENTER
        tv.text = s
        tv.setBackgroundResource(R.color.colorWhite)
        tv.setOnClickListener({
            // The cancel row goes through the same callback, so callers get it as a TextView too,
            // and the sheet is dismissed either way.
            onClickCallback(tv)
        })
        container.addView(tv)
        return tv
    }

    fun build() : QMUIBottomSheet{
        for (s in items){
            addItemView(s)
        }
        // A 5dp margin instead of 1dp sets the cancel row apart from the items.
        if(showCancel)
            (addItemView("取消").layoutParams as LinearLayout.LayoutParams).topMargin = QMUIDisplayHelper.dp2px(context,5)
        dialog = QMUIBottomSheet(context)
        dialog.setContentView(container,containerParams)
        return dialog
    }
}
