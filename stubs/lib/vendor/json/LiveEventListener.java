// Stand-in for vendor.json.LiveEventListener, a JSON array type of the Polyv live SDK (not served): hands on to org.json.
package vendor.json;

import org.json.JSONArray;
import org.json.JSONException;

public class LiveEventListener extends JSONArray {
    public LiveEventListener(String json) throws JSONException {
        super(json);
    }

    public ChannelRestrictInfo getObject(int index) throws JSONException {
        return new ChannelRestrictInfo(getJSONObject(index).toString());
    }
}
