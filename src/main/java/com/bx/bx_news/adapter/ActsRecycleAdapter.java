/*
 * Shows a list of Acts entries in a RecyclerView, one row per entry, with the entry's name as text
 * and its image loaded from a parsed URI string. setData swaps in a new list and redraws.
 * onCreateViewHolder inflates item_acts, and ButterKnife binds its views. onBindViewHolder fills a
 * row and, when a listener is set, reports taps by adapter position.
 */
package com.bx.bx_news.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.bx_news.R;
import com.bx.bx_news.entity.movie.Acts;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class ActsRecycleAdapter extends RecyclerView.Adapter <ActsRecycleAdapter.ViewHolder> {
    private Context mContext;
    private List <Acts> list;

    /**
     * Holds only the most recently inflated row, because each onCreateViewHolder call overwrites
     * it.
     */
    private View view;

    private OnItemClickListener OnItemClickListener;

    /**
     * 接口类
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(ActsRecycleAdapter.OnItemClickListener listener) {
        this.OnItemClickListener = listener;
    }

    public ActsRecycleAdapter(Context context) {
        mContext = context;
        list = new ArrayList <>();
    }

    /**
     * Keeps the caller's list reference rather than a copy, and the full refresh rebinds every
     * visible row.
     */
    public void setData(List <Acts> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(mContext).inflate(R.layout.item_acts, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvActName.setText(list.get(position).getName());

        holder.imgAct.setImageURI(Uri.parse(list.get(position).getImage()));

        // The click handler is attached at bind time, so rows bound before setOnItemClickListener
        // stay unclickable until they are bound again.
        if (OnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OnItemClickListener.onItemClick(position);
                }
            });
        }

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_act)
        SimpleDraweeView imgAct;
        @Bind(R.id.tv_act_name)
        TextView tvActName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
