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
import com.bx.bx_news.entity.movie.VideoRec;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists VideoRec entries in a RecyclerView. Each item shows a title and a cover image that
 * SimpleDraweeView, from Fresco, loads from the parsed cover URI. setData replaces the list and
 * refreshes it. Item taps report the position to the listener registered through
 * setOnItemClickListener.
 */
public class VideoRecAdapter extends RecyclerView.Adapter<VideoRecAdapter.ViewHolder> {
    private List<VideoRec> list;
    private Context mContext;
    /**
     * Holds only the most recently inflated item view, and each onCreateViewHolder overwrites it.
     */
    private View view;

    public VideoRecAdapter(Context context) {
        mContext = context;
        list = new ArrayList<>();
    }

    public void setData(List<VideoRec> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(mContext).inflate(R.layout.item_acts, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvActName.setText(list.get(position).getTitle());
        // A null cover string makes Uri.parse throw NullPointerException.
        holder.imgAct.setImageURI(Uri.parse(list.get(position).getCover()));

        // Holders bound while the listener is null get no click handler until they are bound
        // again.
        if (OnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Named like the interface, so the bare name OnItemClickListener in the expressions above
     * refers to this field.
     */
    private OnItemClickListener OnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        OnItemClickListener = listener;
    }
}
