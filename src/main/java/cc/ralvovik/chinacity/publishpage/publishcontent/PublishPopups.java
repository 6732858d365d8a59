/*
 * Builds the small pop-up pieces that the publish forms share: a helper that makes two loose radio
 * buttons act as one choice, and three EasyPopup builders that inflate a layout, wire its buttons
 * inside initViews and show the popup at once. The two pickers write the chosen text straight into
 * a TextView the caller passes, so the caller reads the choice back from that view rather than
 * from a return value. Nothing is kept between calls; each call builds and shows a new popup.
 */
package cc.ralvovik.chinacity.publishpage.publishcontent;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;
import cn.weixianyu.xianyushichuang.R;

import com.zyyoona7.popup.EasyPopup;

import java.util.Calendar;

/**
 * The radio pairs, bottom pickers and tip dialog of the carpool, used-car, resume and
 * work-experience forms.
 */
final class PublishPopups {

    /**
     * Private so the class is used only through its static methods.
     */
    private PublishPopups() {
    }

    /**
     * The two buttons sit in no RadioGroup, so each unchecks the other by hand, as on the sibling
     * publish forms.
     */
    static void pairRadios(final RadioButton first, final RadioButton second) {
        // One listener is shared by both buttons and tells them apart by reference; setting it
        // replaces any listener either button already had, since a CompoundButton keeps only one.
        CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                // Unchecking the other button calls this listener again with isChecked false,
                // which does nothing, so the pair settles after one round instead of looping.
                if (isChecked) {
                    (button == first ? second : first).setChecked(false);
                }
            }
        };
        first.setOnCheckedChangeListener(listener);
        second.setOnCheckedChangeListener(listener);
    }

    /**
     * Bottom picker with one wheel; the chosen value goes into target on confirm.
     */
    static void showPicker(Activity activity, View anchor, final String[] values, final TextView target) {
        // The popup fills the screen width, dims the rest to 0.3 and sits on the bottom edge of
        // the anchor's window; the anchor only supplies that window and must already be attached.
        EasyPopup.create()
                .setContentView(activity, R.layout.item_bottom_publish_popup_layout)
                .setAnimationStyle(R.style.RightTopPopAnim)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.3f)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup popup) {
                        // The wheel shows values by index; getContentByCurrValue later turns the
                        // picked index back into its string.
                        final NumberPickerView picker = view.findViewById(R.id.or_picker);
                        picker.refreshByNewDisplayedValues(values);
                        // Closing leaves target unchanged.
                        view.findViewById(R.id.tv_close_fotter_popup).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popup.dismiss();
                            }
                        });
                        view.findViewById(R.id.tv_ok_fotter_popup).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Writes the string of the wheel's current entry, e.g. the third
                                // element of values when the wheel stopped on index 2.
                                popup.dismiss();
                                target.setText(picker.getContentByCurrValue());
                            }
                        });
                    }
                })
                .setWidth(LinearLayout.LayoutParams.MATCH_PARENT)
                .apply()
                .showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Bottom picker for a month: ten years ahead to thirty years back, then the month, shown as
     * "2020-05".
     */
    static void showMonthPicker(Activity activity, View anchor, final TextView target) {
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // The 41 entries run downward from ten years ahead: with the current year Y, index 0 holds
        // Y+10, index 10 holds Y and index 40 holds Y-30.
        final String[] years = new String[41];
        for (int i = 0; i < years.length; i++) {
            years[i] = (thisYear + 10 - i) + "";
        }
        // Two-digit month strings give results such as Y-03, not Y-3.
        final String[] months = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
        EasyPopup.create()
                .setContentView(activity, R.layout.item_bottom_twoline_publish_popup_layout)
                .setAnimationStyle(R.style.RightTopPopAnim)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.3f)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup popup) {
                        final NumberPickerView yearPicker = view.findViewById(R.id.or_picker);
                        final NumberPickerView monthPicker = view.findViewById(R.id.or_picker_2);
                        yearPicker.refreshByNewDisplayedValues(years);
                        // Starts on the current year.
                        yearPicker.setValue(10);
                        monthPicker.refreshByNewDisplayedValues(months);
                        view.findViewById(R.id.tv_close_fotter_popup).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popup.dismiss();
                            }
                        });
                        view.findViewById(R.id.tv_ok_fotter_popup).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popup.dismiss();
                                // The result is the year, a hyphen and the month; choosing year Y
                                // and the fifth month gives "Y-05".
                                target.setText(yearPicker.getContentByCurrValue() + "-" + monthPicker.getContentByCurrValue());
                            }
                        });
                    }
                })
                .setWidth(LinearLayout.LayoutParams.MATCH_PARENT)
                .apply()
                .showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shows a one-button tip centred on the view.
     */
    static void showTipDialog(Activity activity, View view, final String tip) {
        // Unlike the pickers, the tip is centred in the anchor's window rather than placed at its
        // bottom.
        EasyPopup.create()
                .setContentView(activity, R.layout.item_pop_dialog_layout)
                .setAnimationStyle(R.style.RightTopPopAnim)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.3f)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup popup) {
                        // Here view is the inflated dialog content, which hides the method's own
                        // view parameter; hiding the two-button row leaves tv_button as the single
                        // button.
                        view.findViewById(R.id.ll_bt_two).setVisibility(View.GONE);
                        TextView bt = view.findViewById(R.id.tv_button);
                        // The button reads 确定 and the title 提示 whatever tip is passed; only the
                        // content text varies.
                        bt.setText("确定");
                        ((TextView) view.findViewById(R.id.tv_title_dialog)).setText("提示");
                        ((TextView) view.findViewById(R.id.tv_content_dialog)).setText(tip);
                        bt.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popup.dismiss();
                            }
                        });
                    }
                })
                .setWidth(LinearLayout.LayoutParams.MATCH_PARENT)
                .apply()
                .showAtLocation(view, Gravity.CENTER, 0, 0);
    }
}
