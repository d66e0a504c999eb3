/*
 * Shows a list of RecordInfo entries through a BaseAdapter, one adapter_detail row per entry with
 * up to six labelled values. setData swaps in a list and addData appends to it, and each then
 * triggers a redraw. getView reuses a recycled row through the ViewHolder stored in its tag. For
 * each value, it hides the block and its divider when the value is the empty string, and otherwise
 * shows both and sets the text.
 */
package com.bx.bx_news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.bx_news.R;
import com.bx.bx_news.entity.black.RecordInfo;

import java.util.ArrayList;
import java.util.List;

public class BorrowListAdapter extends BaseAdapter {
    Context mcontext;
    LayoutInflater layoutInflater;
    private List <RecordInfo> list;
    /**
     * Gains one entry per getView call, duplicates included. For example, drawing positions 0 and
     * 1 twice yields [0, 1, 0, 1].
     */
    private List <Integer> mSelect = new ArrayList <>();

    public BorrowListAdapter(Context context) {
        mcontext = context;
        layoutInflater = LayoutInflater.from(mcontext);
        list = new ArrayList <>();
    }


    public void setData(List <RecordInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends into the list held now, which after setData is the caller's own list object, so that
     * list grows too. The redraw then shows the longer list.
     */
    public void addData(List <RecordInfo> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        mSelect.add(new Integer(position));

        // For a position at or past the end of the list, the incoming view is returned unchanged,
        // which is null when no recycled view was passed in.
        if (position < list.size()) {
            // A new row is inflated and its ViewHolder stored as the tag only when nothing was
            // recycled. A recycled row must already carry the tag from an earlier call.
            if (view == null) {
                view = layoutInflater.inflate(R.layout.adapter_detail, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            //不良记录类型
            if (list.get(position).getBlackFactsType().equals("")) {
                // The facts-type block has no divider, so only its container is toggled. For
                // example, an empty type hides this block while the other five follow their own
                // values.
                holder.llFactsType.setVisibility(View.GONE);
            } else {
                // Every branch sets visibility both ways, because a recycled row may still carry
                // GONE or VISIBLE from the entry it showed before.
                holder.llFactsType.setVisibility(View.VISIBLE);
                holder.tvFactsType.setText(list.get(position).getBlackFactsType());
            }
            //不良记录详情
            if (list.get(position).getBlackFacts().equals("")) {
                holder.llFacts.setVisibility(View.GONE);
                // view1 is hidden together with the facts block. For example, an entry with facts
                // "" and amount "500" shows the amount block and view2, but neither the facts
                // block nor view1.
                holder.view1.setVisibility(View.GONE);
            } else {
                holder.view1.setVisibility(View.VISIBLE);
                holder.llFacts.setVisibility(View.VISIBLE);
                holder.tvFacts.setText(list.get(position).getBlackFacts());
            }
            //不良记录金额
            if (list.get(position).getBlackAmt().equals("")) {
                holder.llAmt.setVisibility(View.GONE);
                holder.view2.setVisibility(View.GONE);
            } else {
                holder.view2.setVisibility(View.VISIBLE);
                holder.llAmt.setVisibility(View.VISIBLE);
                holder.tvAmt.setText(list.get(position).getBlackAmt());
            }

            //不良记录发生时间
            if (list.get(position).getBlackHappenDate().equals("")) {
                holder.llHappenDate.setVisibility(View.GONE);
                holder.view3.setVisibility(View.GONE);
            } else {
                holder.view3.setVisibility(View.VISIBLE);
                holder.llHappenDate.setVisibility(View.VISIBLE);
                holder.tvHappenDate.setText(list.get(position).getBlackHappenDate());
            }

            //不良记录持续时间
            if (list.get(position).getBlackDurationTime().equals("")) {
                holder.llDurationTime.setVisibility(View.GONE);
                holder.view4.setVisibility(View.GONE);
            } else {
                holder.view4.setVisibility(View.VISIBLE);
                holder.llDurationTime.setVisibility(View.VISIBLE);
                holder.tvDurationTime.setText(list.get(position).getBlackDurationTime());
            }
            //不良记录发布来源
            if (list.get(position).getBlackPublishSource().equals("")) {
                holder.llSource.setVisibility(View.GONE);
                holder.view5.setVisibility(View.GONE);
            } else {
                holder.view5.setVisibility(View.VISIBLE);
                holder.llSource.setVisibility(View.VISIBLE);
                holder.tvSource.setText(list.get(position).getBlackPublishSource());
            }
        }
        return view;
    }

    static class ViewHolder {
        @Bind(R.id.tv_blackFactsType)
        TextView tvFactsType;
        @Bind(R.id.tv_blackFacts)
        TextView tvFacts;
        @Bind(R.id.tv_blackAmt)
        TextView tvAmt;
        @Bind(R.id.tv_blackHappenDate)
        TextView tvHappenDate;
        @Bind(R.id.tv_blackDurationTime)
        TextView tvDurationTime;
        @Bind(R.id.tv_blackPublishSource)
        TextView tvSource;

        @Bind(R.id.ll_blackFactsType)
        LinearLayout llFactsType;
        @Bind(R.id.ll_blackFacts)
        LinearLayout llFacts;
        @Bind(R.id.ll_blackAmt)
        LinearLayout llAmt;
        @Bind(R.id.ll_blackHappenDate)
        LinearLayout llHappenDate;
        @Bind(R.id.ll_blackDurationTime)
        LinearLayout llDurationTime;
        @Bind(R.id.ll_blackPublishSource)
        LinearLayout llSource;

        @Bind(R.id.view_1)
        View view1;
        @Bind(R.id.view_2)
        View view2;
        @Bind(R.id.view_3)
        View view3;
        @Bind(R.id.view_4)
        View view4;
        @Bind(R.id.view_5)
        View view5;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }


    /**
     * 接口类
     */
    public interface OnItemClickListener {
        void onDisposeClick(int position);
    }

}
