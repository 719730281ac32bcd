package k4;

import com.android.volley.Response;

/** Stands for com.android.volley.Response.Listener: a = onResponse. */
public interface n<T> extends Response.Listener<T> {

    void a(T response);

    @Override
    default void onResponse(T response) {
        a(response);
    }
}
