package l4;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;

import k4.n;

/**
 * Stands for one class in place of com.android.volley.toolbox.JsonArrayRequest (kind 0) and JsonObjectRequest (kind 1):
 * a GET of url whose body is parsed as in those two classes.
 */
public final class h_2 extends JsonRequest<Object> {

    private final int kind;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public h_2(String url, n listener, Response.ErrorListener errorListener, int kind) {
        super(Method.GET, url, null, listener, errorListener);
        this.kind = kind;
    }

    @Override
    protected Response<Object> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));
            // Any kind other than 1, not only 0, is parsed as a JSON array.
            Object parsed = kind == 1 ? new JSONObject(json) : new JSONArray(json);
            return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            return Response.error(new ParseError(e));
        }
    }
}
