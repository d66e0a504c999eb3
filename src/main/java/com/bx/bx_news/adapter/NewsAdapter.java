/*
 * Shows news items in a RecyclerView using three row layouts, and adds a title search. setData
 * replaces the news and ad lists and discards the search snapshot. getItemViewType picks a layout
 * for each position, onCreateViewHolder inflates it, and onBindViewHolder fills it from the news
 * item or, for the ad row, from the first ad. getFilter searches titles on a background thread
 * against a snapshot of the news. It then swaps the matches into list, so the item count, getItem
 * and binding all follow the search, and the banner given to setAdv shows the first match.
 */
package com.bx.bx_news.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.bx_news.R;
import com.bx.bx_news.entity.adv.AdvertiseInfo;
import com.bx.bx_news.entity.news.Data;
import com.bx.bx_news.util.TimeUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable
{
    /**
     * Rows currently shown. setData replaces this list, and so does each published search result.
     */
    private List<Data> list;
    /**
     * Ads list. Only the first entry is ever shown, and while the list is non-null, position 5
     * becomes the ad row.
     */
    private List<AdvertiseInfo> mData;
    /**
     * HEADER_TYPE is the single-image news row, BOTTOM_TYPE is the three-image news row and
     * ADA_TYPE is the ad row.
     */
    private final int HEADER_TYPE = 1, BOTTOM_TYPE = 2, ADA_TYPE = 3;
    private View view1, view2, view3;
    private SimpleDraweeView imgbanner;
    private Context mContext;
    private OnItemClickListener OnItemClickListener;
    /**
     * Each field holds the last holder created for its type. Binding uses the holder RecyclerView
     * passes in, not these fields.
     */
    private ViewHolderOne viewHolder1;
    private ViewHoldertwo viewHolder2;
    private ViewHolderThree viewHolder3;

    private ArrayFilter mFilter;
    /**
     * The full news list that searches run against. It stays null until the first search after
     * setData copies list into it.
     */
    private ArrayList<Data> mOriginalValues;
    /**
     * Guards the copies made into and out of mOriginalValues during filtering.
     */
    private final Object mLock = new Object();

    public NewsAdapter(Context context)
    {
        this.mContext = context;
        list = new ArrayList<>();
    }

    /**
     * Nulling mOriginalValues makes the next search snapshot the new news rather than the old
     * list. Passing a null advList turns the ad row off.
     */
    public void setData(List<Data> list, List<AdvertiseInfo> advList)
    {
        this.list = list;
        mOriginalValues = null;
        this.mData = advList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        switch (viewType)
        {
            case HEADER_TYPE:
                view1 = inflater.inflate(R.layout.item_news, parent, false);
                viewHolder1 = new ViewHolderOne(view1);
                return viewHolder1;

            case BOTTOM_TYPE:
                view2 = inflater.inflate(R.layout.item_news_msg, parent, false);
                viewHolder2 = new ViewHoldertwo(view2);
                return viewHolder2;

            case ADA_TYPE:
                view3 = inflater.inflate(R.layout.item_news_adv, parent, false);
                viewHolder3 = new ViewHolderThree(view3);
                return viewHolder3;
        }
        // Reached only for a type outside the three above, and getItemViewType returns none
        // outside them.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
    {
        //单图item
        if (holder.getItemViewType() == HEADER_TYPE)
        {
            ViewHolderOne viewHolder1 = (ViewHolderOne) holder;
            viewHolder1.tvTitle.setText(list.get(position).getTitle());
            viewHolder1.tvAuthon.setText(list.get(position).getAuthor_name());
            viewHolder1.imgNews.setImageURI(Uri.parse(list.get(position).getThumbnail_pic_s()));
            // Single-image rows hide the view counter.
            viewHolder1.tvCount.setVisibility(View.GONE);
            // TimeUtil turns the item's date string into seconds and then into the label shown in
            // tvState.
            Long time = TimeUtil.timeStrToSecond(list.get(position).getDate());
            viewHolder1.tvState.setText(TimeUtil.getSpaceTime(time));
            // The click listener is attached only if one was set before this bind. The position is
            // fixed at bind time, so a moved row reports its new position only after it is bound
            // again.
            if (OnItemClickListener != null)
            {
                viewHolder1.itemView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        OnItemClickListener.onItemClick(position);
                    }
                });
            }
        }

        //三图item
        else if (holder.getItemViewType() == BOTTOM_TYPE)
        {
            ViewHoldertwo viewHolder2 = (ViewHoldertwo) holder;
            viewHolder2.tvTitle.setText(list.get(position).getTitle());
            viewHolder2.tvAuthon.setText(list.get(position).getAuthor_name());
            viewHolder2.imgNews1.setImageURI(Uri.parse(list.get(position).getThumbnail_pic_s()));
            viewHolder2.imgNews2.setImageURI(Uri.parse(list.get(position).getThumbnail_pic_s02()));
            viewHolder2.imgNews3.setImageURI(Uri.parse(list.get(position).getThumbnail_pic_s03()));
            // Math.random() is below 1, so the cast always gives 6875. Because count + position is
            // added before the text is appended, row 3 shows 6878浏览.
            int count = (int) (Math.random() + 6875);
            viewHolder2.tvCount.setText(String.valueOf(count + position + "浏览"));
            Long time = TimeUtil.timeStrToSecond(list.get(position).getDate());
            viewHolder2.tvState.setText(TimeUtil.getSpaceTime(time));
            if (OnItemClickListener != null)
            {
                viewHolder2.itemView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        OnItemClickListener.onItemClick(position);
                    }
                });
            }
        }
        else
        {
            // Without ads this branch binds nothing, and the holder keeps whatever it showed
            // before.
            if (mData == null) return;
            ViewHolderThree viewHolder3 = (ViewHolderThree) holder;
            // Every ad row shows the first ad. Each of its three images forwards its own callback
            // with the row position.
            viewHolder3.tvTitle.setText(mData.get(0).getTitle());
            viewHolder3.imgNews1.setImageURI(Uri.parse(mData.get(0).getImg1()));
            viewHolder3.imgNews2.setImageURI(Uri.parse(mData.get(0).getImg2()));
            viewHolder3.imgNews3.setImageURI(Uri.parse(mData.get(0).getImg3()));

            if (OnItemClickListener != null)
            {
                viewHolder3.imgNews1.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        OnItemClickListener.onImg01(position);
                    }
                });

                viewHolder3.imgNews2.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        OnItemClickListener.onImg02(position);
                    }
                });

                viewHolder3.imgNews3.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        OnItemClickListener.onImg03(position);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount()
    {
        // The ad row takes a position inside this count. While ads are set, the news at index 5 is
        // not shown, and with fewer than six news items there is no ad row.
        return list.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        //有广告时第6个位置显示广告
        if (position == 5 && mData != null)
        {
            return ADA_TYPE;
        }
        // A news item whose third thumbnail is the empty string gets the single-image layout, and
        // every other item gets the three-image layout. getThumbnail_pic_s03 must not return null
        // here.
        if (list.get(position).getThumbnail_pic_s03().equals(""))
        {
            return HEADER_TYPE;
        }

        return BOTTOM_TYPE;
    }

    /** The news shown at this row, after the search filter. */
    public Data getItem(int position)
    {
        return list.get(position);
    }

    /**
     * The banner given here is repainted after each search, with the first result's thumbnail or
     * with the error image when nothing matched.
     */
    public void setAdv(SimpleDraweeView imgbanner)
    {
        this.imgbanner = imgbanner;
    }

    /**
     * News rows call onItemClick, and the ad row's three images call onImg01 to onImg03. Each call
     * passes the row position captured at bind time.
     */
    public interface OnItemClickListener
    {
        void onItemClick(int position);

        void onImg01(int position);

        void onImg02(int position);

        void onImg03(int position);

    }


    public void setOnItemClickListener(OnItemClickListener listener)
    {
        this.OnItemClickListener = listener;
    }


    @Override
    public Filter getFilter()
    {
        // The filter is created on first request and then reused, so every search shares the same
        // snapshot handling.
        if (mFilter == null)
        {
            mFilter = new ArrayFilter();
        }
        return mFilter;
    }

    private class ArrayFilter extends Filter
    {
        /**
         * 执行过滤操作
         *
         * @param constraint：输入框中的内容
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint)
        {
            FilterResults results = new FilterResults();
            // The snapshot is taken on the first filter after setData. Later filters search this
            // copy until setData brings new news.
            if (mOriginalValues == null)
            {
                synchronized (mLock)
                {
                    //将list的数据 拷贝到mOriginalValues中
                    mOriginalValues = new ArrayList<>(list);
                }
            }

            //如果未搜索，则不进行过滤
            if (constraint == null || constraint.length() == 0)
            {
                // An empty or null query publishes a copy of the whole snapshot, which restores
                // the full list after a search.
                synchronized (mLock)
                {
                    ArrayList<Data> list = new ArrayList<>(mOriginalValues);
                    results.values = list;
                    results.count = list.size();
                }
            } else
            {
                //搜索内容不为null
                String prefixString = constraint.toString().toLowerCase();
                ArrayList<Data> values;
                synchronized (mLock)
                {
                    // The scan runs on its own copy, so the lock is held only while copying.
                    values = new ArrayList<>(mOriginalValues);
                }

                // An item is kept when its lowercase title contains the lowercase query. For the
                // query "Mars", the title "Life on mars" is kept. Kept items stay in snapshot
                // order.
                final int count = values.size();
                ArrayList<Data> newValues = new ArrayList<>();
                for (int i = 0; i < count; i++)
                {
                    Data value = values.get(i);
                    // getTitle() must not return null, or the search fails on this item.
                    String valueText = value.getTitle().toString().toLowerCase();

                    //First match against the whole, non-splitted value
                    if (valueText.startsWith(prefixString) || valueText.indexOf(prefixString.toString()) != -1)
                    {
                        newValues.add(value);
                    } else
                    {
                        //把标题按空格拆分成单词再进行匹配，筛选数据
                        final String[] words = valueText.split(" ");
                        final int wordCount = words.length;
                        for (int k = 0; k < wordCount; k++)
                        {
                            if (words[k].startsWith(prefixString))
                            {
                                newValues.add(value);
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

        /**
         * 发布过滤后的值
         */
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results)
        {
            // Filter publishes on the UI thread, so swapping list here and notifying keeps the
            // count and the bound rows consistent until the next search or setData.
            list = (List<Data>) results.values;
            // The data is refreshed in both branches. Only the banner differs: it shows the first
            // match, or the error image when the result is empty.
            if (results.count > 0)
            {
                if (imgbanner != null)
                {
                    imgbanner.setImageURI(Uri.parse(list.get(0).getThumbnail_pic_s()));
                }
                notifyDataSetChanged();
            } else
            {
                if (imgbanner != null)
                {
                    imgbanner.setImageResource(R.mipmap.error);
                }
                notifyDataSetChanged();
            }
        }
    }

    class ViewHolderOne extends RecyclerView.ViewHolder
    {
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_state)
        TextView tvState;
        @Bind(R.id.tv_authon)
        TextView tvAuthon;
        @Bind(R.id.tv_count)
        TextView tvCount;
        @Bind(R.id.img_news)
        SimpleDraweeView imgNews;

        public ViewHolderOne(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Three-image news row. Its fields are filled by ButterKnife.bind in the constructor, and the
     * ids must exist in item_news_msg.
     */
    class ViewHoldertwo extends RecyclerView.ViewHolder
    {
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_state)
        TextView tvState;
        @Bind(R.id.tv_authon)
        TextView tvAuthon;
        @Bind(R.id.tv_count)
        TextView tvCount;
        @Bind(R.id.img_news_01)
        SimpleDraweeView imgNews1;
        @Bind(R.id.img_news_02)
        SimpleDraweeView imgNews2;
        @Bind(R.id.img_news_03)
        SimpleDraweeView imgNews3;
        @Bind(R.id.ll_msg)
        LinearLayout llMsg;

        public ViewHoldertwo(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Ad row with a title and three images, all filled from the first ad. Each image carries its
     * own click callback.
     */
    class ViewHolderThree extends RecyclerView.ViewHolder
    {
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.img_news_01)
        SimpleDraweeView imgNews1;
        @Bind(R.id.img_news_02)
        SimpleDraweeView imgNews2;
        @Bind(R.id.img_news_03)
        SimpleDraweeView imgNews3;

        public ViewHolderThree(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
