/*
 * Builds a dynamic proxy for any interface that appends each call to calls. It answers from
 * answers, looked up by method name only, so overloads share one answer.
 */
package app.delegate;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Test double for interfaces: records each call as name + argument list, answers from answers or with defaults. */
public final class Recorder {

    public final List<String> calls = new ArrayList<>();
    public final Map<String, Object> answers = new HashMap<>();

    public <T> T of(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            // equals and hashCode go by identity, and toString gives the interface's simple name.
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getSimpleName();
            }
            // Each call is recorded as the name plus the argument list, such as onSuspended[3], or
            // onConnected[] when there are no arguments.
            calls.add(method.getName() + (args == null ? "[]" : Arrays.asList(args)));
            Class<?> r = method.getReturnType();
            Object answer = answers.get(method.getName());
            // Without a set answer, object and void methods get null, and boolean and long methods
            // get false and 0L.
            if (answer != null || !r.isPrimitive() || r == void.class) {
                return answer;
            }
            return r == boolean.class ? (Object) false : r == long.class ? (Object) 0L : (Object) 0;
        }));
    }
}
