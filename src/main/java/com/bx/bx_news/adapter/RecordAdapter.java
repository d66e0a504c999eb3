/*
 * Feeds an AdapterView with black-record entries. Each row shows a name, mobile number and ID
 * card, a count for each of five categories A to E, and a selection icon. setData replaces the
 * backing list and addData appends to it; both call notifyDataSetChanged so that getView redraws.
 * setViewVisibility(true) turns on edit mode: the icon is shown, and tapping a row toggles that
 * entry's click flag, while setDataAll sets every flag at once. Tapping a category that has
 * entries opens BorrowListActivity with that category's list.
 */
package com.bx.bx_news.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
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

public class RecordAdapter extends BaseAdapter {
    /**
     * Starts as an empty ArrayList. After setData it is the caller's list object itself, so
     * addData, setDataAll and row taps all modify that list, and getData returns it.
     */
    private List<BlackRecordInfo> mData;
    Context mContext;
    /**
     * Edit mode: decides whether imgBianji is shown and whether a row tap toggles selection.
     */
    private boolean visibility;
    private OnItemClickListener onItemClickListener;

    public RecordAdapter(Context mContext) {
        this.mContext = mContext;
        mData = new ArrayList<>();
    }

    public void setData(List<BlackRecordInfo> list) {
        this.mData = list;
        notifyDataSetChanged();
    }

    public void addData(List<BlackRecordInfo> list) {
        // A null list makes addAll throw NullPointerException before any refresh happens.
        this.mData.addAll(list);
        notifyDataSetChanged();
    }

    public void setViewVisibility(boolean visibility) {
        this.visibility = visibility;
        notifyDataSetChanged();
    }

    public void setDataAll(boolean isSelect) {
        // The icon image follows these flags on the next redraw, but it is visible only while
        // visibility is true.
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setClickFlag(isSelect);
        }
        notifyDataSetChanged();
    }

    public List<BlackRecordInfo> getData() {
        return mData;
    }

    public interface OnItemClickListener {
        void onDisposeClick(int position);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so an entry's id changes whenever the list is replaced or
        // its order shifts.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // A recycled row arrives as view, and its holder comes back from the tag, which skips the
        // view lookups. Inflating with a null parent means the layout root's layout_ attributes
        // are not applied.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.adapter_record, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final BlackRecordInfo recordInfo = mData.get(position);
        holder.tvName.setText(mData.get(position).getName());
        holder.tvOrderId.setText(mData.get(position).getMobile());
        holder.tvIdcode.setText(mData.get(position).getIdCard());

        // The count text comes from getBlackTypeA to E. The arrow decision below uses a different
        // field, the size of getTypeAList to getTypeEList. For example, a count of 3 is displayed
        // as 3 followed by the fixed suffix.
        holder.tvA.setText(mData.get(position).getBlackTypeA() + "条记录");
        holder.tvB.setText(mData.get(position).getBlackTypeB() + "条记录");
        holder.tvC.setText(mData.get(position).getBlackTypeC() + "条记录");
        holder.tvD.setText(mData.get(position).getBlackTypeD() + "条记录");
        holder.tvE.setText(mData.get(position).getBlackTypeE() + "条记录");

        // A category with no entries gets no compound drawable, and its click handler below
        // ignores taps; one with entries gets its indicator back on a recycled row.
        if (mData.get(position).getTypeAList().size() == 0) {
            holder.tvA.setCompoundDrawables(null, null, null, null);
        } else {
            holder.tvA.setCompoundDrawablesWithIntrinsicBounds(0, 0, android.R.drawable.ic_media_play, 0);
        }
        if (mData.get(position).getTypeBList().size() == 0) {
            holder.tvB.setCompoundDrawables(null, null, null, null);
        } else {
            holder.tvB.setCompoundDrawablesWithIntrinsicBounds(0, 0, android.R.drawable.ic_media_play, 0);
        }
        if (mData.get(position).getTypeCList().size() == 0) {
            holder.tvC.setCompoundDrawables(null, null, null, null);
        } else {
            holder.tvC.setCompoundDrawablesWithIntrinsicBounds(0, 0, android.R.drawable.ic_media_play, 0);
        }
        if (mData.get(position).getTypeDList().size() == 0) {
            holder.tvD.setCompoundDrawables(null, null, null, null);
        } else {
            holder.tvD.setCompoundDrawablesWithIntrinsicBounds(0, 0, android.R.drawable.ic_media_play, 0);
        }
        if (mData.get(position).getTypeEList().size() == 0) {
            holder.tvE.setCompoundDrawables(null, null, null, null);
        } else {
            holder.tvE.setCompoundDrawablesWithIntrinsicBounds(0, 0, android.R.drawable.ic_media_play, 0);
        }

        // Both branches set the property because rows are recycled. Without the else, a reused row
        // would keep the previous row's visibility or icon.
        if (visibility) {
            holder.imgBianji.setVisibility(View.VISIBLE);
        } else {
            holder.imgBianji.setVisibility(View.GONE);
        }
        if (recordInfo.getClickFlag()) {
            holder.imgBianji.setImageResource(R.mipmap.xuanze04);
        } else {
            holder.imgBianji.setImageResource(R.mipmap.xuanze03);
        }
        // Listeners are replaced on every bind, so a recycled row's handlers use the position it
        // shows now. The list is cast to Serializable for the extra, so getTypeAList must return a
        // Serializable list such as ArrayList, or the cast throws ClassCastException.
        holder.llA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mData.get(position).getTypeAList().size() == 0)
                    return;
                // No FLAG_ACTIVITY_NEW_TASK is added, so mContext must be an Activity context for
                // startActivity to succeed.
                Intent intent = new Intent(mContext, BorrowListActivity.class);
                intent.putExtra("list", (Serializable) mData.get(position).getTypeAList());
                mContext.startActivity(intent);
            }
        });
        holder.llB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mData.get(position).getTypeBList().size() == 0)
                    return;
                Intent intent = new Intent(mContext, BorrowListActivity.class);
                intent.putExtra("list", (Serializable) mData.get(position).getTypeBList());
                mContext.startActivity(intent);
            }
        });
        holder.llC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mData.get(position).getTypeCList().size() == 0)
                    return;
                Intent intent = new Intent(mContext, BorrowListActivity.class);
                intent.putExtra("list", (Serializable) mData.get(position).getTypeCList());
                mContext.startActivity(intent);
            }
        });
        holder.llD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mData.get(position).getTypeDList().size() == 0)
                    return;
                Intent intent = new Intent(mContext, BorrowListActivity.class);
                intent.putExtra("list", (Serializable) mData.get(position).getTypeDList());
                mContext.startActivity(intent);
            }
        });
        holder.llE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mData.get(position).getTypeEList().size() == 0)
                    return;
                Intent intent = new Intent(mContext, BorrowListActivity.class);
                intent.putExtra("list", (Serializable) mData.get(position).getTypeEList());
                mContext.startActivity(intent);
            }
        });

        // recordInfo is the entry object held in mData, so the toggle writes straight into the
        // list. notifyDataSetChanged redraws every row whether or not edit mode is on, which
        // refreshes the icon.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (visibility)
                    recordInfo.setClickFlag(!recordInfo.getClickFlag());
                notifyDataSetChanged();
            }
        });
        return view;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Holds one row's views. The constructor fills them through ButterKnife.bind. The fields are
     * package-private so that the binder class in this package can assign them.
     */
    static class ViewHolder {
        @Bind(R.id.tv_record_name)
        TextView tvName;
        @Bind(R.id.tv_record_idcode)
        TextView tvIdcode;
        @Bind(R.id.tv_record_orderid)
        TextView tvOrderId;
        @Bind(R.id.img_bianji)
        ImageView imgBianji;
        @Bind(R.id.tv_record_blackA)
        TextView tvA;
        @Bind(R.id.tv_record_blackB)
        TextView tvB;
        @Bind(R.id.tv_record_blackC)
        TextView tvC;
        @Bind(R.id.tv_record_blackD)
        TextView tvD;
        @Bind(R.id.tv_record_blackE)
        TextView tvE;
        @Bind(R.id.ll_record_blackA)
        LinearLayout llA;
        @Bind(R.id.ll_record_blackB)
        LinearLayout llB;
        @Bind(R.id.ll_record_blackC)
        LinearLayout llC;
        @Bind(R.id.ll_record_blackD)
        LinearLayout llD;
        @Bind(R.id.ll_record_blackE)
        LinearLayout llE;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
