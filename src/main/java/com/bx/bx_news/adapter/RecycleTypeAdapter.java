/*
 * Shows type names as RecyclerView items, each a TextView styled either highlighted (border
 * drawable, white text) or plain (white background, text_blank colour). setColor's check flag
 * decides whether item 0 is highlighted. Any other item is highlighted when its position equals
 * clickTemp, which setSelection records. setSelection does not refresh anything, so a caller needs
 * notifyDataSetChanged, or a call to setColor, setDefSelect or setData, before the change appears.
 * Taps report the position to the listener registered through setOnItemClickListener.
 */
package com.bx.bx_news.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.bx_news.R;
import com.bx.bx_news.entity.TypeEntity;

import java.util.ArrayList;
import java.util.List;

public class RecycleTypeAdapter extends RecyclerView.Adapter<RecycleTypeAdapter.ViewHolder> {

    private List<TypeEntity> list;
    private Context mContext;
    private int defItem;//默认
    private boolean check;
    final int itemLength = 30;
    /**
     * Sized by itemLength, 30 slots. The constructor fills it with 0, meaning not selected.
     */
    private int[] clickedList = new int[itemLength];
    /**
     * -1 matches no position, so at first no item after item 0 is highlighted.
     */
    private int clickTemp = -1;

    public RecycleTypeAdapter(Context context) {
        mContext = context;
        list = new ArrayList<>();
        //默认值初始化为0，即未选中
        for (int i = 0; i < itemLength; i++) {
            clickedList[i] = 0;
        }
    }

    public void setSelection(int position) {
        clickTemp = position;
    }

    public void setData(List<TypeEntity> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setDefSelect(int position) {
        defItem = position;
        notifyDataSetChanged();
    }

    public void setColor(boolean isSelect){
        check = isSelect;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvType.setText(list.get(position).getName());
        // Item 0 depends only on check and ignores clickTemp, so setSelection(0) changes nothing.
        // Every branch sets both background and text colour, because holders are recycled.
        if (position == 0){
            if (check){
                holder.tvType.setBackground(mContext.getResources().getDrawable(R.drawable.shape_text_border));
                holder.tvType.setTextColor(mContext.getResources().getColor(R.color.white));
            }else {
                holder.tvType.setBackground(mContext.getResources().getDrawable(R.color.white));
                holder.tvType.setTextColor(mContext.getResources().getColor(R.color.text_blank));
            }
        }else {
            if (clickTemp == position) {
                holder.tvType.setBackground(mContext.getResources().getDrawable(R.drawable.shape_text_border));
                holder.tvType.setTextColor(mContext.getResources().getColor(R.color.white));
            }
            else {
                holder.tvType.setBackground(mContext.getResources().getDrawable(R.color.white));
                holder.tvType.setTextColor(mContext.getResources().getColor(R.color.text_blank));
            }
        }

        // Holders bound while no listener is registered get no click handler, so set the listener
        // before data is shown.
        if (OnItemClickListener != null) {
            holder.tvType.setOnClickListener(new View.OnClickListener() {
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
        @Bind(R.id.tv_type)
        TextView tvType;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * The field has the same name as the interface, so inside this class the bare name
     * OnItemClickListener used in an expression refers to this field.
     */
    private OnItemClickListener OnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        OnItemClickListener = listener;
    }
}
