/*
 * Shows a list of PlayLinksEntity items in a RecyclerView, with one item_playlinks row each
 * holding a title and an image. setData replaces the list and refreshes it. onCreateViewHolder
 * inflates a row whose holder binds its views by id, and onBindViewHolder then fills the row and
 * attaches the click callback if one is set.
 */
package com.bx.bx_news.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.bx_news.R;
import com.bx.bx_news.entity.movie.PlayLinksEntity;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class PlayLinksAdapter extends RecyclerView.Adapter<PlayLinksAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Holds only the most recently inflated row; each row's views are reached through its own
     * holder.
     */
    private View view;
    private List<PlayLinksEntity> list;
    private PlayLinksAdapter.OnItemClickListener OnItemClickListener;

    public PlayLinksAdapter(Context mContext) {
        this.mContext=mContext;
        list=new ArrayList<>();
    }
    public void setData(List<PlayLinksEntity> list){
        // The caller's list is kept as given rather than copied, so later changes to it show on
        // the next refresh.
        this.list=list;
        notifyDataSetChanged();
    }
    @Override
    public PlayLinksAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and false takes the parent's layout params without attaching
        // the row, because RecyclerView attaches rows itself.
        view = LayoutInflater.from(mContext).inflate(R.layout.item_playlinks, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final  int position) {
        holder.tvActName.setText(list.get(position).getTitle());
        // getImage is passed as a drawable resource id, not as an image address.
        holder.imgAct.setImageResource(list.get(position).getImage());
        Log.v("playlink","playlink==="+list.get(position).getUrl());
        // A listener set after a row is bound reaches that row only when it is bound again, and
        // the click reports the position captured at bind time.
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
    /**
     * Item点击监听
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * 设置Item点击
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.OnItemClickListener = onItemClickListener;
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_play)
        SimpleDraweeView imgAct;
        @Bind(R.id.tv_play_title)
        TextView tvActName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
