/*
 * Shows the definitions carried by a bitrate value object as selectable text rows. The list comes
 * from the value object at construction or through setBitrateVO. A null value object leaves the
 * previous list in place, and a null or empty list gives zero rows. Each bound row shows the
 * definition name, is marked selected from its hasSelected flag and carries its position as the
 * view tag, so one shared click listener can tell the rows apart.
 */
package com.norretra.xzap.ui.adapter2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.easefun.polyvsdk.live.vo.PolyvLiveBitrateVO;
import com.easefun.polyvsdk.live.vo.PolyvLiveDefinitionVO;
import com.norretra.xzap.R;

import java.util.List;

public class BitrateAdapter extends RecyclerView.Adapter<BitrateAdapter.BitrateViewHolder> {

    private Context context;

    private List<PolyvLiveDefinitionVO> definitions;
    private View.OnClickListener clickListener;

    public BitrateAdapter(PolyvLiveBitrateVO bitrateVO, Context context) {
        this.context = context;
        if (bitrateVO != null)
            this.definitions = bitrateVO.getDefinitions();
    }

    @Override
    public BitrateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the item root's layout params are not resolved against the
        // RecyclerView.
        View view = View.inflate(context, R.layout.polyv_bit_item, null);
        return new BitrateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BitrateViewHolder holder, int position) {
        if (definitions == null || definitions.size() == 0)
            return;

        if (position > definitions.size()) {
            holder.setName("未知");
            return;
        }
        holder.setName(definitions.get(position).definition);
        // A click listener can read this tag back with getTag to find which definition was chosen.
        holder.nameView.setTag(position);
        holder.nameView.setSelected(definitions.get(position).hasSelected);
        // Rows bound before setOnItemClickListener is called get no listener until they are bound
        // again.
        if (clickListener != null)
            holder.nameView.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return (definitions == null || definitions.isEmpty()) ? 0 : definitions.size();
    }

    class BitrateViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public BitrateViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.live_bit_name);
        }

        public void setName(String name) {
            this.nameView.setText(name);
        }
    }

    public void setOnItemClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setBitrateVO(PolyvLiveBitrateVO bitrateVO) {
        if (bitrateVO != null) {
            this.definitions = bitrateVO.getDefinitions();
        }
    }
}
