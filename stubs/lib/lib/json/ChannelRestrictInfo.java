// Stand-in for lib.json.ChannelRestrictInfo, a JSON object type of the Polyv live SDK (not served): hands on to org.json.
package lib.json;

import org.json.JSONException;
import org.json.JSONObject;

public class ChannelRestrictInfo extends JSONObject {
    public ChannelRestrictInfo(String json) throws JSONException {
        super(json);
    }

    public ChannelRestrictInfo getObject(String name) throws JSONException {
        return new ChannelRestrictInfo(getJSONObject(name).toString());
    }

    public LiveEventListener getArray(String name) throws JSONException {
        return new LiveEventListener(getJSONArray(name).toString());
    }
}
