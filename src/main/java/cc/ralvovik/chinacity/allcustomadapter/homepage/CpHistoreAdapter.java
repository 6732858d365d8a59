/*
 * Shows a list of history strings in a RecyclerView, one text row per entry, using a single holder
 * type whose text view is filled from the list by position.
 */
package cc.ralvovik.chinacity.allcustomadapter.homepage;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cc.ralvovik.chinacity.allcustomadapter.MainHold;

import cn.weixianyu.xianyushichuang.R;

import java.util.ArrayList;

public class CpHistoreAdapter extends RecyclerView.Adapter<MainHold> {

    private Context context;
    /**
     * Both the row count and each row's text come from this list, so its size must cover every
     * position the view asks to bind.
     */
    private ArrayList<String> historyList;

    @Override
    public void onBindViewHolder(@NonNull MainHold holder, int position) {
        if (holder instanceof ItemHolder){
            ((ItemHolder) holder).historyText.setText(historyList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return historyList.size();
    }

    public class ItemHolder extends MainHold{

        TextView historyText;
        public ItemHolder(View itemView) {
            super(itemView);
            // Finds the text view once per holder, so binding only has to set text.
            historyText = (TextView) itemView.findViewById(R.id.tv_history_item);
        }
    }

    @NonNull
    @Override
    public MainHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_history_tel_layout, parent, false));
    }
}
