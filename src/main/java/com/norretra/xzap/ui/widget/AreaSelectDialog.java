/*
 * Bottom-sheet dialog that lets the user pick a first, second and optional third area level from
 * three linked wheels, and reports the choice as one comma-joined string. The constructor sizes
 * the window, inflates the layout and calls loadData. loadData reads the "area" asset as JSON,
 * builds a name list for the first level and two name-keyed maps for the lower levels, then gives
 * them to the wheels. The build methods must run in that order, because the second level looks
 * names up by the first level's list index. Confirm reads the three wheel selections and passes
 * them to the listener that was set; cancel notifies the listener and closes.
 */
package com.norretra.xzap.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.wx.wheelview.widget.WheelView;
import com.norretra.xzap.R;
import com.norretra.xzap.bean.GetAllAreaProtocal;
import com.norretra.xzap.utils.JsonUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**自定义地区选择dialog
 */
public class AreaSelectDialog extends Dialog implements View.OnClickListener {

    /**
     * First-level names in the same order as areaData.data, so index i in both refers to the same
     * entry.
     */
    private ArrayList<String> districts;
    /**
     * Maps a first-level name to its second-level names. An entry without children maps to a
     * one-item list holding an empty string, so the second wheel always has a row.
     */
    private HashMap<String, List<String>> subDistricts;
    private GetAllAreaProtocal areaData;
    /**
     * Maps a second-level name to its third-level names, with the same empty-string placeholder.
     * Keys are names, so two second-level entries with the same name share one slot and the later
     * one wins.
     */
    private HashMap<String, List<String>> childDistricts;

    private Activity activity;
    private View contentView;
    private WheelView mainWheel;
    private WheelView subWheel;
    private WheelView childWheel;
    /**
     * Written by both setOnAreaSelectedListener overloads, so whichever overload is called last
     * replaces the other.
     */
    private AreaSelectListener listener;
    private TextView cancelButton;
    private TextView sureButton;

    private String mainSelection;
    private String subSelection;
    private String childSelection;
    private String selectedResult;


    public AreaSelectDialog(@NonNull Activity activity) {
        super(activity, R.style.ActionSheetDialogStyle);
        this.activity = activity;
        // The asset read, JSON parse and wheel setup all happen here on the calling thread, so the
        // view is complete before show and onCreate only attaches it.
        setupWindow();
        initView();
    }

    /**构建第一级菜单
     */
    private List<String> buildDistricts() {
        // Creates a fresh list on every call, so the repeated calls in setupWheels replace the
        // field with a new copy of the same names.
        districts = new ArrayList<>();
        for (int i = 0; i < areaData.data.size(); i++) {
            if (areaData.data.get(i).dist_name != null) {
                districts.add(areaData.data.get(i).dist_name);
            } else {
                districts.add(areaData.data.get(i).dist_name);
            }
        }
        return districts;
    }

    /**构建第二级菜单
     */
    private HashMap<String, List<String>> buildSubDistricts() {
        // Relies on districts already being built: districts.get(i) is taken as the name of
        // areaData.data entry i.
        subDistricts = new HashMap<String, List<String>>();
        for (int i = 0; i < districts.size(); i++) {
            ArrayList<String> mDistrict = new ArrayList<>();
            if (areaData.data.get(i).children != null && areaData.data.get(i).children.size() > 0) {
                for (int j = 0; j < areaData.data.get(i).children.size(); j++) {
                    mDistrict.add(areaData.data.get(i).children.get(j).dist_name);
                    subDistricts.put(districts.get(i), mDistrict);
                }
            } else {
                // No children (null or empty) gives a single empty string, e.g. a first-level
                // entry with no second level yields [""].
                mDistrict.add("");
                subDistricts.put(districts.get(i), mDistrict);
            }
        }
        return subDistricts;
    }

    /**构建第三级菜单
     */
    private HashMap<String, List<String>> buildChildDistricts() {
        childDistricts = new HashMap<String, List<String>>();
        for (int i = 0; i < areaData.data.size(); i++) {
            // First-level entries whose children list is null add nothing to this map.
            if (areaData.data.get(i).children != null) {
                for (int m = 0; m < areaData.data.get(i).children.size(); m++) {
                    ArrayList<String> mDistrict2 = new ArrayList<>();
                    if (areaData.data.get(i).children.get(m).children != null && areaData.data.get(i).children.get(m).children.size() > 0) {
                        for (int j = 0; j < areaData.data.get(i).children.get(m).children.size(); j++) {
                            mDistrict2.add(areaData.data.get(i).children.get(m).children.get(j).dist_name);
                            childDistricts.put(areaData.data.get(i).children.get(m).dist_name, mDistrict2);
                        }
                    } else {
                        // A second-level entry without children gets [""]; that empty selection is
                        // what makes onClick build the two-part result.
                        mDistrict2.add("");
                        childDistricts.put(areaData.data.get(i).children.get(m).dist_name, mDistrict2);
                    }
                }
            }
        }
        return childDistricts;
    }

    /**初始化View
     */
    private void initView() {
        // Inflated without a parent; it is attached later in onCreate through setContentView.
        contentView = LayoutInflater.from(activity).inflate(R.layout.activity_selected_area, null);
        cancelButton = (TextView) contentView.findViewById(R.id.tv_cancel);
        sureButton = (TextView) contentView.findViewById(R.id.tv_sure);
        mainWheel = (WheelView) contentView.findViewById(R.id.main_weelview);
        subWheel = (WheelView) contentView.findViewById(R.id.sub_weelview);
        childWheel = (WheelView) contentView.findViewById(R.id.child_weelview);
        //监听按钮
        cancelButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);
        loadData();
    }

    /**加载主要数据
     */
    private void loadData() {
        // Reads assets/area.txt. If reading fails, the returned text is a fixed error message
        // rather than JSON, and it still goes to the parser below.
        String s = readAssetFile(activity, "area");
        // Logs the whole raw file text.
        com.orhanobut.logger.Logger.i(s, new Object[0]);
        // The three build calls below fill the fields, and setupWheels calls them again when it
        // hands data to the wheels.
        areaData = JsonUtils.fromJson(s, GetAllAreaProtocal.class);
        buildDistricts();
        buildSubDistricts();
        buildChildDistricts();

        setupWheels();
    }

    /**配置视图
     */
    private void setupWheels() {
        mainWheel.setWheelAdapter(new d.i.a.a.a_2(activity));
        subWheel.setWheelAdapter(new d.i.a.a.a_2(activity));
        childWheel.setWheelAdapter(new d.i.a.a.a_2(activity));

        mainWheel.setWheelSize(3);
        subWheel.setWheelSize(3);
        childWheel.setWheelSize(3);

        WheelView.d_2 style = new WheelView.d_2();

        int showTextSizeSelect = 16;
        int showTextSize = 14;

        int showTextColorSelectSticker = activity.getResources().getColor(R.color.setting_font_color_g);
        int showTextColorSticker = activity.getResources().getColor(R.color.setting_font_color);
        int divillerColor = activity.getResources().getColor(R.color.personal_setting_normal);

        style.f = showTextSizeSelect;
        style.c = showTextColorSelectSticker;
        style.d = showTextColorSticker;
        style.e = showTextSize;
        style.b = divillerColor;

        mainWheel.setStyle(style);
        subWheel.setStyle(style);
        childWheel.setStyle(style);
        mainWheel.setSkin(WheelView.Skin.Holo);
        subWheel.setSkin(WheelView.Skin.Holo);
        childWheel.setSkin(WheelView.Skin.Holo);


        mainWheel.a(subWheel);
        subWheel.a(childWheel);

        // The second wheel starts with the children of the first wheel's current item, and the
        // third with the children of the second wheel's current item. With both selections at 0,
        // that is childDistricts.get(subDistricts.get(districts.get(0)).get(0)).
        mainWheel.setWheelData(buildDistricts());
        subWheel.setWheelData(buildSubDistricts().get(buildDistricts().get(mainWheel.getSelection())));
        childWheel.setWheelData(buildChildDistricts()
                .get(buildSubDistricts().get(buildDistricts().get(mainWheel.getSelection())).get(subWheel.getSelection())));

        mainWheel.a(buildSubDistricts());
        subWheel.a(buildChildDistricts());
    }

    /**配置窗口
     */
    private void setupWindow() {
        // Full screen width, height wrapping the content, pinned to the bottom edge.
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.BOTTOM | Gravity.START | Gravity.END);
        window.setAttributes(lp);
    }

    public String readAssetFile(Context context, String fileName) {
        try {
            // Opens fileName plus ".txt" from the app's assets.
            InputStream is = context.getAssets().open(fileName + ".txt");
            // The buffer is sized from available() and filled with one read; the bytes are then
            // decoded as UTF-8.
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            String result = new String(buffer, "utf-8");
            return result;

        } catch (IOException e) {
            e.printStackTrace();
            // Returned instead of the file contents when the asset cannot be opened or read.
            return "读取错误，请检查文件名";
        }
    }

    @Override
    public void onClick(View view) {
        // Both button branches notify the listener first and then close the dialog.
        switch (view.getId()) {
            case R.id.tv_cancel: {
                listener.onCancel();
                dismiss();
            }
            break;
            case R.id.tv_sure: {
                mainSelection = (String) mainWheel.getSelectionItem();
                subSelection = (String) subWheel.getSelectionItem();
                childSelection = (String) childWheel.getSelectionItem();

                // An empty or null third selection, which is the "" placeholder for a second level
                // without children, yields only two parts: "A,B" instead of "A,B,C".
                if (!TextUtils.isEmpty(childSelection)) {
                    selectedResult = mainSelection + "," + subSelection + "," + childSelection;
                } else {
                    selectedResult = mainSelection + "," + subSelection;
                }

                listener.onSelected(selectedResult);
                dismiss();
            }
            break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the view that the constructor already inflated and filled.
        setContentView(contentView);
    }

    /**地区选择dialog监听器
     */
    public interface AreaSelectListener {
        /**
         * Called when cancel is tapped, before the dialog closes.
         */
        void onCancel();

        /**
         * Receives "first,second" or "first,second,third", as built in onClick.
         */
        void onSelected(String result);
    }

    /**设置选取监听
     * @param listener 监听
     */
    public void setOnAreaSelectedListener(AreaSelectListener listener) {
        this.listener = listener;
    }

    /**分开回调省、市、区的监听器
     */
    public interface OnAreaSelectedListener {
        void onAreaSelected(String province, String city, String district);
    }

    /**设置选取监听，结果按“,”拆成省、市、区（没有区时为空串）
     * @param listener 监听
     */
    public void setOnAreaSelectedListener(OnAreaSelectedListener listener) {
        // Wraps the three-argument listener in an AreaSelectListener whose cancel does nothing.
        this.listener = new AreaSelectListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onSelected(String result) {
                // Appending a comma guarantees at least three parts. "A,B" becomes "A,B," and
                // splits to [A, B, ""], while "A,B,C" becomes "A,B,C," and splits to [A, B, C,
                // ""]. The limit of -1 keeps the trailing empty strings that split would otherwise
                // drop.
                String[] parts = (result + ",").split(",", -1);
                listener.onAreaSelected(parts[0], parts[1], parts[2]);
            }
        };
    }
}
