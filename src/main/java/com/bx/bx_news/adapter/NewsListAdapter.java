/*
 * Backs a news list with a list of Data rows plus optional advertisement data, and narrows that
 * list by title search through its Filter. setData replaces both lists and drops the saved
 * unfiltered copy. The first filter pass after that copies the current list as its source, and
 * publishResults swaps the displayed list for the filtered one. getCount and getItem read
 * whichever list is current, and getItemViewType picks a row kind from the position and the third
 * thumbnail value.
 */
package com.bx.bx_news.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.bx_news.R;
import com.bx.bx_news.entity.adv.AdvertiseInfo;
import com.bx.bx_news.entity.news.Data;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class NewsListAdapter extends BaseAdapter implements Filterable {
    /**
     * Rows shown now; after a filter pass this is the filtered result, not the full data.
     */
    private List<Data> list;
    /**
     * Advertisement data; here only whether it is null is read, in getItemViewType.
     */
    private List<AdvertiseInfo> mData;
    private Context mContext;
    private View view;
    private View view1;
    private View view2;
    private View view3;
    private ViewHolderOne viewHolder1;
    private OnItemClickListener OnItemClickListener;
    private ViewHoldertwo viewHolder2;
    private ViewHolderThree viewHolder3;
    private int HEADER_TYPE= 1;
    private int BOTTOM_TYPE=2;
    private int ADA_TYPE=3;
    final int itemLength = 30;
    private int[] clickedList = new int[itemLength];
    /**
     * Full list snapshot used as the filtering source; null means none has been taken since the
     * last setData.
     */
    private ArrayList<Data> mOriginalValues;
    /**
     * Guards copies to and from mOriginalValues, because performFiltering runs on the Filter's
     * worker thread while the list changes on the main thread.
     */
    private final Object mLock =  new Object();
    private ArrayFilter mFilter;

    public NewsListAdapter(Context mContext){
        this.mContext=mContext;
        list=new ArrayList<>();
    }
    public void setData(List<Data> list,List<AdvertiseInfo> data){
        this.list=list;
        // Clearing the snapshot makes the next filter pass start from the new list instead of old
        // data.
        mOriginalValues = null;
        mData=data;
        notifyDataSetChanged();
    }

    // 返回列表项个数，列表项由Adapter来维护，数量和具体内容都由Adapter维护
    @Override
    public int getCount() {
        return list.size(); // 返回列表项个数
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        return null;
    }

    // 返回当前列表项数据
    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 5 is an ad slot only while ad data is set; with mData null, row 5 falls through
        // to the thumbnail test like any other row.
        if(position==5&&mData!=null){
            return ADA_TYPE;
        }else{
            // An empty third thumbnail selects HEADER_TYPE; any other value selects BOTTOM_TYPE.
            if(list.get(position).getThumbnail_pic_s03().equals("")){
                return HEADER_TYPE;
            }else{
                return BOTTOM_TYPE;
            }
        }

    }

    /**
     * Item点击监听
     */
    public interface OnItemClickListener {
        /**
         * Callbacks for a tap on a row and on each of its three thumbnails, each given the row
         * position.
         */
        void onItemClick(int position);
        void onImg01(int position);
        void onImg02(int position);
        void onImg03(int position);
    }

    /**
     * 设置Item点击
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.OnItemClickListener = onItemClickListener;
    }
    @Override
    public Filter getFilter() {
        // The filter is created on first request and reused, so every caller shares one instance.
        if (mFilter == null) {
            mFilter = new ArrayFilter();
        }
        return mFilter;
    }
    private class ArrayFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            // The unfiltered source is taken from the current list once per setData. Every later
            // filter pass starts from this snapshot, not from the filtered list.
            if (mOriginalValues == null) {
                synchronized (mLock) {
                    mOriginalValues = new ArrayList<Data>(list);
                }
            }

            // A null or empty query returns a copy of the full snapshot, which restores the
            // unfiltered list.
            if (prefix == null || prefix.length() == 0) {
                ArrayList<Data> list;
                synchronized (mLock) {
                    list = new ArrayList<Data>(mOriginalValues);
                }
                results.values = list;
                results.count = list.size();
            } else {
                // Matching ignores case because both the query and each title are lowercased.
                String prefixString = prefix.toString().toLowerCase();

                ArrayList<Data> values;
                synchronized (mLock) {
                    values = new ArrayList<Data>(mOriginalValues);
                }

                final int count = values.size();
                final ArrayList<Data> newValues = new ArrayList<Data>();

                for (int i = 0; i < count; i++) {
                    final Data value = values.get(i);
                    final String valueText = value.getTitle().toString().toLowerCase();

                    // First match against the whole, non-splitted value
                    if (valueText.startsWith(prefixString) || !(valueText.indexOf(prefixString) == -1)) {
                        newValues.add(value);
                    } else {
                        final String[] words = valueText.split(" ");
                        final int wordCount = words.length;

                        for (int k = 0; k < wordCount; k++) {
                            if (words[k].startsWith(prefixString)) {
                                newValues.add(value);
                                // The break stops a row from being added once for every matching
                                // word.
                                break;
                            }
                        }
                    }
                }

                results.values = newValues;
                results.count = newValues.size();
            }

            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The published list replaces list directly, so getCount and getItem read the filtered
            // rows until the next setData or filter pass.
            list = (List<Data>) results.values;
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetChanged();
            }
        }
    }
    class ViewHolderThree extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.img_news_01)
        SimpleDraweeView imgNews1;
        @Bind(R.id.img_news_02)
        SimpleDraweeView imgNews2;
        @Bind(R.id.img_news_03)
        SimpleDraweeView imgNews3;

        public ViewHolderThree(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Holder for a row with four text fields, three images and the ll_msg layout.
     */
    class ViewHoldertwo extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_title)TextView tvTitle;
        @Bind(R.id.tv_state)TextView tvState;
        @Bind(R.id.tv_authon)TextView tvAuthon;
        @Bind(R.id.tv_count)TextView tvCount;
        @Bind(R.id.img_news_01)
        SimpleDraweeView imgNews1;
        @Bind(R.id.img_news_02)
        SimpleDraweeView imgNews2;
        @Bind(R.id.img_news_03)
        SimpleDraweeView imgNews3;
        @Bind(R.id.ll_msg)
        LinearLayout llMsg;
        public ViewHoldertwo(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Holder for a row with four text fields and a single image.
     */
    class ViewHolderOne extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_title)TextView tvTitle;
        @Bind(R.id.tv_state)TextView tvState;
        @Bind(R.id.tv_authon)TextView tvAuthon;
        @Bind(R.id.tv_count)TextView tvCount;
        @Bind(R.id.img_news)
        SimpleDraweeView imgNews;
        public ViewHolderOne(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }
}
