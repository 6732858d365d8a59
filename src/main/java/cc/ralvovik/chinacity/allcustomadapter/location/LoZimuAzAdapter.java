/*
 * Renders a fixed index of 22 capital letters as tappable items. A tap passes the letter's index
 * in the letters array to LocationSelectActivity.scrollToLetter, so the activity must read
 * positions in the same order as this array.
 */
package cc.ralvovik.chinacity.allcustomadapter.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cc.ralvovik.chinacity.allcustomadapter.MainHold;
import cc.ralvovik.chinacity.homepage.location.LocationSelectActivity;

import cn.weixianyu.xianyushichuang.R;

public class LoZimuAzAdapter extends RecyclerView.Adapter<MainHold> {
    private Context context;

    // A到Z的字母
    private String[] letters = {
            "A", "B", "C", "D", "E", "F", "G", "H", "J", "K", "L",
            "M", "N", "P", "Q", "R", "S", "T", "W", "X", "Y", "Z"
    };

    private LocationSelectActivity locationActivity;
    public LoZimuAzAdapter(Context context, LocationSelectActivity locationActivity) {
        this.context = context;
        this.locationActivity = locationActivity;
    }

    @Override
    public int getItemCount() {
        // The array has 22 entries and leaves out I, O, U and V, so position 8 is J rather than I.
        return letters.length;
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every item uses the same single-letter layout.
        MainHold holder = new ItemHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_text_a_z_layout, viewGroup, false));
        return holder;
    }

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @Override
    public void onBindViewHolder(@NonNull MainHold mainHold, final int position) {
        if (mainHold instanceof ItemHolder) {
            ItemHolder holder = (ItemHolder) mainHold;
            // position serves directly as the array index, which stays in range because
            // getItemCount returns the array length.
            holder.letterText.setText(letters[position]);

            // 为字母绑定点击事件
            holder.letterText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the index, not the letter text; for example, tapping W sends 18.
                    locationActivity.scrollToLetter(position);
                }
            });
        }
    }

    /**
     * Holds the one text view that shows a letter and receives the tap.
     */
    public class ItemHolder extends MainHold {
        TextView letterText;
        public ItemHolder(View itemView) {
            super(itemView);
            letterText = itemView.findViewById(R.id.tv_zimu);
        }
    }
}
