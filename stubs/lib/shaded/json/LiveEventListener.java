// Stand-in for shaded.json.LiveEventListener, a JSON array type of the Polyv live SDK (not served): hands on to org.json.
package shaded.json;

import org.json.JSONArray;
import org.json.JSONException;

public class LiveEventListener extends JSONArray {
    public LiveEventListener(String json) throws JSONException {
        super(json);
    }

    public ChannelRestrictInfo optJsonObject(int index) {
        return ChannelRestrictInfo.of(optJSONObject(index));
    }
}
