// Stand-in for shaded.json.ChannelRestrictInfo, a JSON object type of the Polyv live SDK (not served): hands on to org.json.
package shaded.json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChannelRestrictInfo extends JSONObject {
    ChannelRestrictInfo(String json) throws JSONException {
        super(json);
    }

    public ChannelRestrictInfo optJsonObject(String name) {
        return of(optJSONObject(name));
    }

    public LiveEventListener optJsonArray(String name) {
        JSONArray a = optJSONArray(name);
        try {
            return a == null ? null : new LiveEventListener(a.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e); // a parsed array prints as valid JSON
        }
    }

    static ChannelRestrictInfo of(JSONObject o) {
        try {
            return o == null ? null : new ChannelRestrictInfo(o.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e); // a parsed object prints as valid JSON
        }
    }
}
