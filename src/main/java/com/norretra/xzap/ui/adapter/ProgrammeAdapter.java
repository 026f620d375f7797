package com.norretra.xzap.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.norretra.xzap.R;
import com.norretra.xzap.bean.GetProgrammeProtocal;
import com.norretra.xzap.utils.ImageLoader;
import com.norretra.xzap.utils.SharedPrefsUtils;

import java.util.ArrayList;
import java.util.List;

/**

用于处理方案封面和活动项目的RecyclerView的适配器
*/
public class ProgrammeAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Layout ids double as view types, which lets onCreateViewHolder inflate by type and
     * GridSpanSizeLookup switch on the same ids.
     */
    private static final int TYPE_COVER = R.layout.item_scheme_package_cover;
    private static final int TYPE_ACTIVITY = R.layout.item_scheme_package_activity;
    
    Activity activity;
    private List<GetProgrammeProtocal> programmes = new ArrayList();
    
    private CoverImageCallback coverListener;

/**

构造函数，接收Activity和方案数据列表

@param activity 活动上下文

@param protocols 方案数据列表
*/
    public ProgrammeAdapter(Activity activity, List<GetProgrammeProtocal> protocols) {
        this.activity = activity;
        if (protocols != null) {
            this.programmes = protocols;
        }
    }

/**

获取列表的Item数量，包括一个头部项

@return Item数量
*/
    public int getItemCount() {
        // Position 0 is always the cover, so 3 programmes give 4 rows.
        return this.programmes.size() + 1;
    }

/**

获取特定位置的Item类型

@param i 当前位置

@return 当前位置的Item类型
*/
    public int getItemViewType(int i) {
        if (i == 0) {
            return TYPE_COVER;
        }
        return TYPE_ACTIVITY;
    }

/**

绑定ViewHolder到特定位置

根据Item类型，调用不同的处理逻辑

@param baseViewHolder ViewHolder

@param i 位置
*/
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        int itemViewType = getItemViewType(i);
        // With no programmes nothing is bound, not even the cover.
        if (this.programmes.size() < 1) {
            return;
        }
        if (itemViewType == TYPE_COVER) {
            // coverListener must be set before data is bound; a null listener throws
            // NullPointerException here.
            this.coverListener.loadCover((ImageView) baseViewHolder.getView(R.id.iv_cover));
        }
        if (itemViewType == TYPE_ACTIVITY) {
            // Positions are shifted by one for the cover, so position 3 reads programmes index 2.
            GetProgrammeProtocal protocol = this.programmes.get(i - 1);
            String cover = protocol.getCoverImgUrl();
            ImageLoader.Companion.loadDefault(activity,cover, (ImageView) baseViewHolder.getView(R.id.iv_image));
            baseViewHolder.setText(R.id.tv_name, protocol.getChannelName());
            baseViewHolder.setText(R.id.tv_describe, protocol.getDescribe());
            baseViewHolder.setOnClickListener(R.id.relativelayout, new ProgrammeShareListener(this, protocol, baseViewHolder));
            int total = protocol.getNum();
            int read = SharedPrefsUtils.getUnreadCount(activity, protocol.getId(), "0");
            // Example: a total of 5 with 2 read shows "已更新3个". A total of 0, or read at or above
            // total, hides the badge and skips the text.
            if (total <= 0 || total <= read) {
                baseViewHolder.setVisible(R.id.tv_number, false);
                return;
            }
            //显示有几个未读消息
            baseViewHolder.setText(R.id.tv_number, "已更新" + (total - read) + "个");
            baseViewHolder.setVisible(R.id.tv_number, true);
        }
    }

/**

接口定义

用于回调方案封面图的加载
*/
    public interface CoverImageCallback {
        void loadCover(ImageView imageView);
    }

/**

创建ViewHolder

根据Item类型，创建对应的ViewHolder

@param viewGroup ViewGroup

@param i Item类型
*/
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == TYPE_COVER) {
            return new BaseViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.item_scheme_package_cover, viewGroup, false));
        }
        if (i == TYPE_ACTIVITY) {
            return new BaseViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.item_scheme_package_activity, viewGroup, false));
        }
        // Unreachable with the types getItemViewType returns.
        return null;
    }

/**

方法，设置方案封面图的回调监听器
*/
    public void setCoverListener(CoverImageCallback listener) {
        this.coverListener = listener;
    }

/**

将新的方案数据列表设置给适配器，并更新UI
*/
    public void setProgrammes(List<GetProgrammeProtocal> protocols) {
        // protocols must not be null, since getItemCount calls size() on it; only the constructor
        // substitutes an empty list.
        this.programmes = protocols;
        notifyDataSetChanged();
    }

/**
    * 挂载到RecyclerView时，为GridLayoutManager设置各类型Item占据的列数
    *
    * @param recyclerView 挂载的RecyclerView
    */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // 获取RecyclerView的LayoutManager
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        
        // 检查LayoutManager是否是GridLayoutManager的实例
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new com.norretra.xzap.ui.adapter.GridSpanSizeLookup(this));
        }
        
        // The span lookup is installed only when the layout manager is a GridLayoutManager.
        super.onAttachedToRecyclerView(recyclerView);
    }
}
