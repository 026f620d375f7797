// Stand-in for vendor.json.ChannelRestrictInfo, a JSON object type of the Polyv live SDK (not served): hands on to org.json.
package vendor.json;

import org.json.JSONException;
import org.json.JSONObject;

public class ChannelRestrictInfo extends JSONObject {
    public ChannelRestrictInfo(String json) throws JSONException {
        super(json);
    }

    // getString and getBoolean are also read inside callbacks that declare no exception (NetUtilOnListener.on()),
    // so they fail unchecked, as the look-alike's callers expect.
    @Override
    public String getString(String name) {
        try {
            return super.getString(name);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean getBoolean(String name) {
        try {
            return super.getBoolean(name);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public ChannelRestrictInfo getObject(String name) throws JSONException {
        return new ChannelRestrictInfo(getJSONObject(name).toString());
    }

    public LiveEventListener getArray(String name) throws JSONException {
        return new LiveEventListener(getJSONArray(name).toString());
    }
}
