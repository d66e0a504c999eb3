/*
 * Shows a list of RecordInfo feedback entries, each with its time, state, content and a reply
 * line. setData replaces the backing list with the caller's list and addData appends to it, both
 * followed by notifyDataSetChanged. getView reuses the ViewHolder stored in the row's tag and
 * picks the state color and reply text from the state string.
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
import com.bx.bx_news.entity.feedback.RecordInfo;

import java.util.ArrayList;
import java.util.List;

public class FeedBackAdapters extends BaseAdapter {
    Context mContext;
    private List<RecordInfo> list;


    public FeedBackAdapters(Context context)
    {
        this.mContext = context;
        list = new ArrayList<>();

    }

    /**
     * Keeps the given list itself; a later addData appends into it, and a null list makes getCount
     * throw.
     */
    public  void setData(List<RecordInfo> mList){
        this.list = mList;
        notifyDataSetChanged();
    }
    public void addData(List<RecordInfo> mList){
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
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView==null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_feeback, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        // All three text fields and the reply line are written on every bind so recycled rows
        // never show a previous item's values.
        holder.mTvTime.setText(list.get(position).getAddtime());
        holder.mTvState.setText(list.get(position).getState());
        holder.mTvContent.setText(list.get(position).getContent());
        // getState() must be non-null here or toString throws. "待处理" gets the main color and a
        // fixed in-progress reply, "已处理" gets gray with the stored reply content, and any other
        // state gets gray with the fixed in-progress text.
        if (list.get(position).getState().toString().equals("待处理")){
            holder.mTvState.setTextColor(mContext.getResources().getColor(R.color.main));
            holder.mTvReplay.setText("客服正在处理中。。。");
        }else if (list.get(position).getState().toString().equals("已处理")){
            holder.mTvState.setTextColor(mContext.getResources().getColor(R.color.gray));
            holder.mTvReplay.setText(list.get(position).getReplaycontent());
        }else{
            holder.mTvState.setTextColor(mContext.getResources().getColor(R.color.gray));
            holder.mTvReplay.setText("客服正在处理中。。。");
        }
        return convertView;
    }

    static   class ViewHolder{
        @Bind(R.id.tv_addtime)
        TextView mTvTime;
        @Bind(R.id.tv_state)
        TextView mTvState;
        @Bind(R.id.tv_content)
        TextView mTvContent;
        @Bind(R.id.tv_replaycontent)
        TextView mTvReplay;
        /**
         * ButterKnife.bind fills all four fields from the row view at construction.
         */
        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
