/*
 * Shows a grid of strings in item_grid_carnum cells, styling marked cells with shape_orange_border
 * and white text and the rest with shape_text_border and text_gray. The first cell's look follows
 * the check flag set by setColor. Every other cell is marked only when its position equals
 * clickTemp, set by setSelection. A tap on any cell goes to the registered OnItemGridClickListener
 * with the position and that cell's TextView.
 */
package com.bx.bx_news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.bx_news.R;

import java.util.ArrayList;
import java.util.List;

public class CarGridAdapter extends BaseAdapter {
    private int[] clickedList;
    private List <String> list;
    private int defItem;
    private boolean check;
    Context mContext;
    /**
     * Fixes clickedList at 30 entries, all zeroed in the constructor, no matter how many strings
     * the list holds.
     */
    final int itemLength = 30;
    private CarGridAdapter.OnItemGridClickListener onItemGridClickListener;
    /**
     * -1 matches no position, since positions start at 0, so no cell after the first is marked
     * until setSelection runs.
     */
    private int clickTemp = -1;

    public CarGridAdapter(Context mContext) {
        this.mContext = mContext;
        list = new ArrayList <>();
        clickedList = new int[itemLength];
        for (int i = 0; i < itemLength; i++) {
            clickedList[i] = 0;
        }
    }

    public void setData(List <String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void addData(List <String> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void setDefSelect(int position) {
        this.defItem = position;
        notifyDataSetChanged();
    }

    //    设置所有被选定的颜色
    public void setColor(boolean isSelect) {
        this.check = isSelect;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // These null checks let setData(null) produce an empty grid instead of failing in
        // getCount.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        if (list == null) {
            return null;
        }
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        if (list == null) {
            return 0;
        }
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_grid_carnum, null);
            holder = new CarGridAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CarGridAdapter.ViewHolder) convertView.getTag();
        }

        // Position 0 is decided by check alone, so setSelection(0) never marks it. For example,
        // after setSelection(3) and setColor(false), cell 3 is orange and cells 0, 1 and 2 are
        // plain.
        if (position == 0) {
            if (check) {
                holder.tvCarNum.setBackground(mContext.getResources().getDrawable(R.drawable.shape_orange_border));
                holder.tvCarNum.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                holder.tvCarNum.setBackground(mContext.getResources().getDrawable(R.drawable.shape_text_border));
                holder.tvCarNum.setTextColor(mContext.getResources().getColor(R.color.text_gray));
            }
        } else {
            if (clickTemp == position) {

                holder.tvCarNum.setBackground(mContext.getResources().getDrawable(R.drawable.shape_orange_border));
                holder.tvCarNum.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                holder.tvCarNum.setBackground(mContext.getResources().getDrawable(R.drawable.shape_text_border));
                holder.tvCarNum.setTextColor(mContext.getResources().getColor(R.color.text_gray));
            }
        }


        // A new listener is set on each bind, so the captured position matches the cell's current
        // position. setOnItemGridClickListener must run before the first tap, because the listener
        // is called without a null check.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemGridClickListener.onClick(position, holder.tvCarNum);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_car_num)
        TextView tvCarNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 接口类
     */
    public interface OnItemGridClickListener {
        void onClick(int position, TextView tvCarNum);
    }

    public void setOnItemGridClickListener(CarGridAdapter.OnItemGridClickListener onItemGridClickListener) {
        this.onItemGridClickListener = onItemGridClickListener;
    }

    /**
     * Only stores the position without a redraw, so the mark moves on the next getView, for
     * example after the caller's notifyDataSetChanged or a setColor call.
     */
    public void setSelection(int position) {
        clickTemp = position;
    }
}
