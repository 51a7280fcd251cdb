// Stand-in for an outside event bus, which no registry serves under this name: ljmbV2Mcf(key) gives
// the key's channel; the channel's ljmbV2Mcf(value) hands the value to that key's observers at once,
// on the caller's thread.
package ljmb8He.ljmbpfn.ljmbn8Z;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class ljmb4ijd {
    private static final Map<String, Channel> channels = new HashMap<>();

    public static synchronized Channel ljmbV2Mcf(String key) {
        return channels.computeIfAbsent(key, k -> new Channel());
    }

    public static final class Channel {
        private final List<Consumer<Object>> observers = new CopyOnWriteArrayList<>();

        public void ljmbV2Mcf(Object value) {
            for (Consumer<Object> observer : observers) {
                observer.accept(value);
            }
        }

        public void observeForever(Consumer<Object> observer) {
            observers.add(observer);
        }

        public void removeObserver(Consumer<Object> observer) {
            observers.remove(observer);
        }
    }
}
