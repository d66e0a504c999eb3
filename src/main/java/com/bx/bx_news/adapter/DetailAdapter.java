/*
 * Backs a list of BlackRecordInfo rows, each showing five per-category record counts with a play
 * icon on the right of any category whose detail list is non-empty. setData replaces the backing
 * list and addData appends to it, and both trigger a redraw through notifyDataSetChanged. getView
 * keeps each row's ViewHolder in the view's tag and wires the five row layouts so that a click
 * opens BorrowListActivity with that category's list as the "list" extra. The click handlers read
 * list.get(position) when fired, so they see whatever list the adapter holds at click time.
 */
package com.bx.bx_news.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.bx_news.R;
import com.bx.bx_news.activity.BorrowListActivity;
import com.bx.bx_news.entity.black.BlackRecordInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DetailAdapter extends BaseAdapter {
    Context mcontext;
    LayoutInflater layoutInflater;
    private List<Integer> mSelect = new ArrayList<Integer>();
    /**
     * Starts empty; after setData this is the caller's own list object, so a later addData appends
     * into that caller's list.
     */
    private List<BlackRecordInfo> list;


    public DetailAdapter(Context context)
    {
        this.mcontext = context;
        layoutInflater = LayoutInflater.from(context);
        list = new ArrayList<>();
    }

    /**
     * The passed list is kept, not copied; passing null makes the next getCount throw a
     * NullPointerException.
     */
    public  void setData(List<BlackRecordInfo> mList){
        this.list = mList;
        notifyDataSetChanged();
    }
    /**
     * Needs a mutable backing list: if setData was given an unmodifiable list, addAll throws
     * UnsupportedOperationException.
     */
    public void addData(List<BlackRecordInfo> mList){
        this.list.addAll(mList);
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
        // The id is just the position, so ids shift whenever items are inserted or removed ahead
        // of a row.
        return position;
    }


    public interface OnItemClickListener {

        void onDisposeClick(int position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        mSelect.add(new Integer(position));
        // A position at or beyond the list size skips all binding and returns convertView as
        // passed.
        if (position < list.size()) {
            final ViewHolder holder;
            // A fresh row does the view lookups once and stores the holder in the tag; recycled
            // rows take the else branch and reuse it.
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.item_detail, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Each count is shown followed by the suffix "条记录", so a getBlackTypeA() value of 3
            // displays as "3条记录".
            holder.tvA.setText(list.get(position).getBlackTypeA() + "条记录");
            holder.tvB.setText(list.get(position).getBlackTypeB() + "条记录");
            holder.tvC.setText(list.get(position).getBlackTypeC() + "条记录");
            holder.tvD.setText(list.get(position).getBlackTypeD() + "条记录");
            holder.tvE.setText(list.get(position).getBlackTypeE() + "条记录");

            // The icon is cleared explicitly for empty categories because a recycled row would
            // otherwise keep the icon set for an earlier item.
            if (list.get(position).getTypeAList().size()==0){
                holder.tvA.setCompoundDrawables(null,null,null,null);
            } else {
                // Resource id 0 means no drawable on that side, so only the right side gets the
                // play icon.
                holder.tvA.setCompoundDrawablesWithIntrinsicBounds(0,0,android.R.drawable.ic_media_play,0);
            }
            if (list.get(position).getTypeBList().size()==0){
                holder.tvB.setCompoundDrawables(null,null,null,null);
            } else {
                holder.tvB.setCompoundDrawablesWithIntrinsicBounds(0,0,android.R.drawable.ic_media_play,0);
            }          if (list.get(position).getTypeCList().size()==0){
                holder.tvC.setCompoundDrawables(null,null,null,null);
            } else {
                holder.tvC.setCompoundDrawablesWithIntrinsicBounds(0,0,android.R.drawable.ic_media_play,0);
            }          if (list.get(position).getTypeDList().size()==0){
                holder.tvD.setCompoundDrawables(null,null,null,null);
            } else {
                holder.tvD.setCompoundDrawablesWithIntrinsicBounds(0,0,android.R.drawable.ic_media_play,0);
            }          if (list.get(position).getTypeEList().size()==0){
                holder.tvE.setCompoundDrawables(null,null,null,null);
            } else {
                holder.tvE.setCompoundDrawablesWithIntrinsicBounds(0,0,android.R.drawable.ic_media_play,0);
            }
            // Listeners are set again on every bind, replacing the listener left from the row this
            // view last showed; each one captures the current position.
            holder.llA.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty category ignores the click, matching a row that shows no icon.
                    if (list.get(position).getTypeAList().size()==0){
                        return;
                    }
                    Intent intent=new Intent(mcontext, BorrowListActivity.class);
                    // The category list is passed through the cast; if the runtime list type is
                    // not Serializable, the cast throws ClassCastException before the activity
                    // starts.
                    intent.putExtra("list", (Serializable) list.get(position).getTypeAList());
                    mcontext.startActivity(intent);
                }
            });
            holder.llB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (list.get(position).getTypeBList().size()==0){
                        holder.tvB.setCompoundDrawables(null,null,null,null);
                        return;
                    }
                    Intent intent=new Intent(mcontext, BorrowListActivity.class);
                    intent.putExtra("list", (Serializable) list.get(position).getTypeBList());
                    mcontext.startActivity(intent);
                }
            });
            holder.llC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (list.get(position).getTypeCList().size()==0){
                        return;
                    }
                    Intent intent=new Intent(mcontext, BorrowListActivity.class);
                    intent.putExtra("list", (Serializable) list.get(position).getTypeCList());
                    mcontext.startActivity(intent);
                }
            });
            holder.llD.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (list.get(position).getTypeDList().size()==0){
                        return;
                    }
                    Intent intent=new Intent(mcontext, BorrowListActivity.class);
                    intent.putExtra("list", (Serializable) list.get(position).getTypeDList());
                    mcontext.startActivity(intent);
                }
            });
            holder.llE.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (list.get(position).getTypeEList().size()==0){
                        return;
                    }
                    Intent intent=new Intent(mcontext, BorrowListActivity.class);
                    intent.putExtra("list", (Serializable) list.get(position).getTypeEList());
                    mcontext.startActivity(intent);
                }
            });
        }

        return convertView;
    }

    /**
     * Holds the ten views of one row; ButterKnife.bind fills these package-private fields by id in
     * the constructor.
     */
    static class ViewHolder {
        @Bind(R.id.tv_blackA)
        TextView tvA;
        @Bind(R.id.tv_blackB)
        TextView tvB;
        @Bind(R.id.tv_blackC)
        TextView tvC;
        @Bind(R.id.tv_blackD)
        TextView tvD;
        @Bind(R.id.tv_blackE)
        TextView tvE;

        @Bind(R.id.ll_blackA)
        LinearLayout llA;
        @Bind(R.id.ll_blackB)
        LinearLayout llB;
        @Bind(R.id.ll_blackC)
        LinearLayout llC;
        @Bind(R.id.ll_blackD)
        LinearLayout llD;
        @Bind(R.id.ll_blackE)
        LinearLayout llE;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
